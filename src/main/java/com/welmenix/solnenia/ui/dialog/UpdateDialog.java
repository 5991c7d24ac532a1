/*
 * Update prompt shown as a DialogFragment with update, ignore and close buttons: update opens the
 * given url through UrlUtil, while ignore and close dismiss. newInstance stores url and
 * forceUpdate both in fields and in the arguments bundle. onViewCreated reloads them from the
 * bundle, so they survive the fragment being recreated. A forced update hides both dismiss buttons
 * and turns off cancelling.
 */
package com.welmenix.solnenia.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welmenix.solnenia.databinding.ViewUpdateBinding;
import com.solnenia.commonutil.UrlUtil;

/**
 * 更新提示弹出框
 */
public class UpdateDialog extends DialogFragment {

    private String url;
    private boolean forceUpdate = false;
    ViewUpdateBinding binding;

    /**
     * Create the dialog through this method rather than the constructor: a recreated fragment gets
     * its values only from the arguments set here.
     */
    public static UpdateDialog newInstance(String url, boolean forceUpdate) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.url = url;
        dialog.forceUpdate = forceUpdate;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("forceUpdate", forceUpdate);
        dialog.setArguments(args);
        // With forceUpdate true, the back key and outside touches cannot close the dialog.
        dialog.setCancelable(!forceUpdate);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = ViewUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments take priority over the fields, which a recreated instance would have at their
        // defaults.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            forceUpdate = args.getBoolean("forceUpdate", false);
        }
        if (forceUpdate) {
            binding.ignoreButton.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.ignoreButton.setVisibility(View.VISIBLE);
        }

        binding.closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss, so a forced dialog stays up after the link is opened.
                UrlUtil.open(getActivity(), url);
            }
        });

        binding.ignoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消更新
                dismiss();
            }
        });
    }

    @Override
    public void show( FragmentManager manager,  String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {

        }
    }
}
