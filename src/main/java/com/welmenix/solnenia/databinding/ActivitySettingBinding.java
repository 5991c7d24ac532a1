/*
 * Binds the activity_setting layout, exposing a clickable RelativeLayout, an arrow ImageView and
 * three TextViews as final fields. An instance comes from either inflate overload, which inflates,
 * attaches to parent only on request and calls bind, or from bind on an already inflated tree.
 * bind looks up five ids in a fixed order and either builds the binding or throws, naming the
 * first id not found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to LinearLayout only after all five lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RelativeLayout because the btn_clear_cache view in the layout is a container, not a
     * TextView like the other buttons here.
     */
    @NonNull
    public final RelativeLayout clearCacheButton;

    @NonNull
    public final TextView removeAccountButton;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView totalSizeText;

    /**
     * Private; bind is the only caller, so all five views are non-null here.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout clearCacheButton, @NonNull TextView removeAccountButton,
            @NonNull ImageView arrowIcon, @NonNull TextView logoutButton,
            @NonNull TextView totalSizeText) {
        this.rootView = rootView;
        this.clearCacheButton = clearCacheButton;
        this.removeAccountButton = removeAccountButton;
        this.arrowIcon = arrowIcon;
        this.logoutButton = logoutButton;
        this.totalSizeText = totalSizeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching is done by the attachToParent
        // branch.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Five lookups share this exit. If icon_arrow and logout are both absent, the first two
        // lookups succeed, id becomes R.id.icon_arrow, and only icon_arrow is reported.
        missingId: {
            id = R.id.btn_clear_cache;
            RelativeLayout clearCacheButton = rootView.findViewById(id);
            if (clearCacheButton == null) {
                break missingId;
            }

            id = R.id.btn_remove_account;
            TextView removeAccountButton = rootView.findViewById(id);
            if (removeAccountButton == null) {
                break missingId;
            }

            id = R.id.icon_arrow;
            ImageView arrowIcon = rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.logout;
            TextView logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.txt_total_size;
            TextView totalSizeText = rootView.findViewById(id);
            if (totalSizeText == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new ActivitySettingBinding((LinearLayout) rootView, clearCacheButton,
                    removeAccountButton, arrowIcon, logoutButton, totalSizeText);
        }
        // Converts the failing id into its package:type/entry name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
