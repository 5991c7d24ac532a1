/*
 * Binds the activity_school_class_list layout, exposing its tab strip and pager as final fields.
 * The inflate overloads inflate the layout, attach it to parent only when asked, and pass the root
 * to bind. bind finds both views by id and throws, naming the first one that is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySchoolClassListBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts to LinearLayout only after both lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout myClassTabs;

    @NonNull
    public final ViewPager myClassPager;

    /**
     * Reachable only from bind, so both views are known to be non-null here.
     */
    private ActivitySchoolClassListBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout myClassTabs, @NonNull ViewPager myClassPager) {
        this.rootView = rootView;
        this.myClassTabs = myClassTabs;
        this.myClassPager = myClassPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolClassListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to by the inflater itself; the
        // attachToParent branch does that.
        View root = inflater.inflate(R.layout.activity_school_class_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolClassListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Two lookups share this exit. If tab_my_class is present but vp_my_class is not, id holds
        // R.id.vp_my_class when the break happens, and that name ends up in the message.
        missingId: {
            id = R.id.tab_my_class;
            TabLayout myClassTabs = rootView.findViewById(id);
            if (myClassTabs == null) {
                break missingId;
            }

            id = R.id.vp_my_class;
            ViewPager myClassPager = rootView.findViewById(id);
            if (myClassPager == null) {
                break missingId;
            }

            return new ActivitySchoolClassListBinding((LinearLayout) rootView, myClassTabs,
                    myClassPager);
        }
        // Converts the id to its resource name so the NullPointerException says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
