/*
 * Shows one package's details in a web page whose address is built from the package id stored in
 * the fragment's arguments; the layout and web view ids are supplied for the base class to use.
 */
package com.welmenix.solnenia.ui.fragment.lessonpkg;

import android.net.Uri;
import android.os.Bundle;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.fragment.common.BaseWebFragment;

public class LessonPackageDetailH5Fragment extends BaseWebFragment {

    public static LessonPackageDetailH5Fragment newInstance(int id) {
        LessonPackageDetailH5Fragment fragment = new LessonPackageDetailH5Fragment();
        Bundle args = new Bundle();
        args.putInt("packageId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getUrl() {
        // Reads the id that newInstance stored, so the fragment must be created through
        // newInstance; an id of 42 yields "package_info?packageId=42".
        int packageId = getArguments().getInt("packageId");
        Uri.Builder builder = Uri.parse("package_info").buildUpon();
        builder.appendQueryParameter("packageId", packageId + "");
        return builder.build().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_common_scroll_web_view;
    }

    @Override
    protected int getWebViewId() {
        return R.id.webview;
    }
}
