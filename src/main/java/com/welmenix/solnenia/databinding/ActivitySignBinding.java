/*
 * Binds the activity_sign layout, exposing two ImageView buttons, three TextViews and a
 * CalendarView as final fields. Either inflate overload inflates the layout, attaches it to parent
 * only on request, then calls bind. bind can also be called directly on a tree that is already
 * inflated. It looks up six ids in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id not found.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.haibin.calendarview.CalendarView;

public final class ActivitySignBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to LinearLayout only after all six lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * btn_back is an ImageView in this layout, while the shop cart binding reads the same id as a
     * TextView. Each bind searches only its own tree, so the type follows this layout alone.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView signButton;

    @NonNull
    public final TextView signDayInfoText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView signDayText;

    /**
     * Typed with the CalendarView from the com.haibin.calendarview library, not the platform
     * widget of the same simple name.
     */
    @NonNull
    public final CalendarView calendarView;

    /**
     * Private; bind is the only caller and passes six views it has already null-checked.
     */
    private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView signButton, @NonNull TextView signDayInfoText,
            @NonNull TextView monthText, @NonNull TextView signDayText,
            @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.signButton = signButton;
        this.signDayInfoText = signDayInfoText;
        this.monthText = monthText;
        this.signDayText = signDayText;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done by the attachToParent
        // branch.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Six lookups share one exit. If txt_month is missing, btn_back, btn_sign and
        // info_sign_day are found, id becomes R.id.txt_month, and that name is reported even if
        // view_calendar is missing too.
        missingId: {
            id = R.id.btn_back;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_sign;
            ImageView signButton = rootView.findViewById(id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.info_sign_day;
            TextView signDayInfoText = rootView.findViewById(id);
            if (signDayInfoText == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView monthText = rootView.findViewById(id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.txt_sign_day;
            TextView signDayText = rootView.findViewById(id);
            if (signDayText == null) {
                break missingId;
            }

            id = R.id.view_calendar;
            CalendarView calendarView = rootView.findViewById(id);
            // A view with view_calendar that is not this CalendarView type fails at the assignment
            // above with ClassCastException rather than reaching this null check.
            if (calendarView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views.
            return new ActivitySignBinding((LinearLayout) rootView, backButton, signButton,
                    signDayInfoText, monthText, signDayText, calendarView);
        }
        // Turns the failing id into its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
