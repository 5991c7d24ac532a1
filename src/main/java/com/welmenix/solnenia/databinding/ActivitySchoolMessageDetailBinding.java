/*
 * Binds the activity_school_message_detail layout, exposing three TextViews as final fields.
 * Either inflate overload inflates the layout and hands the root to bind. bind checks the three
 * ids in a fixed order and either returns the binding or throws, naming the first id that was not
 * found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivitySchoolMessageDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to LinearLayout only after all three lookups succeed, so
     * a root of another type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so every instance comes through bind with all three views already checked.
     */
    private ActivitySchoolMessageDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params that suit parent
        // without attaching it yet.
        View root = inflater.inflate(R.layout.activity_school_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolMessageDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order decides what is reported. If txt_time and txt_title are both missing, txt_content
        // is found, id becomes R.id.txt_time, that lookup returns null, and only txt_time appears
        // in the message.
        missingId: {
            id = R.id.txt_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views.
            return new ActivitySchoolMessageDetailBinding((LinearLayout) rootView, contentText,
                    timeText, titleText);
        }
        // getResourceName gives the readable package:type/entry form of the failing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
