/*
 * Shows a lesson's detail page in a web view, with the address built from the lesson id that
 * newInstance stores in the arguments.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.net.Uri;
import android.os.Bundle;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.fragment.common.BaseWebFragment;

public class LessonDetailH5Fragment extends BaseWebFragment {
    public static LessonDetailH5Fragment newInstance(String lid) {
        LessonDetailH5Fragment fragment = new LessonDetailH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId", lid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getUrl() {
        String id = getArguments().getString("lessonId");

        // Builds a relative address from the lesson id with type fixed at 1. For lesson id 42 the
        // result is course_info?id=42&type=1.
        Uri.Builder builder = Uri.parse("course_info").buildUpon();
        builder.appendQueryParameter("id", id)
                .appendQueryParameter("type", "1");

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
