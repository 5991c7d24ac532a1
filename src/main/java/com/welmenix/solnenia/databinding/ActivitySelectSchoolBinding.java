/*
 * Binds the activity_select_school layout, whose only required child is a CantactsListView. Either
 * inflate overload inflates the layout, attaches it to parent if asked, then calls bind. bind
 * returns the binding or throws, naming view_cantacts_list when it is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.ui.view.contactsListView.CantactsListView;

public final class ActivitySelectSchoolBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to RelativeLayout after the lookup succeeds.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CantactsListView contactsListView;

    /**
     * Private, so the single view is always checked by bind first.
     */
    private ActivitySelectSchoolBinding(@NonNull RelativeLayout rootView,
            @NonNull CantactsListView contactsListView) {
        this.rootView = rootView;
        this.contactsListView = contactsListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // attaching it.
        View root = inflater.inflate(R.layout.activity_select_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectSchoolBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With a single lookup, the only way to reach the throw is a missing view_cantacts_list.
        missingId: {
            id = R.id.view_cantacts_list;
            CantactsListView contactsListView = rootView.findViewById(id);
            if (contactsListView == null) {
                break missingId;
            }

            return new ActivitySelectSchoolBinding((RelativeLayout) rootView, contactsListView);
        }
        // getResourceName makes the message show the id's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
