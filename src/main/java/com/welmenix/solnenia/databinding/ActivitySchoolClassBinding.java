/*
 * Holds typed references to the views of the activity_school_class layout so callers can reach
 * them without looking each one up again. An instance comes from either inflate overload, which
 * inflates the layout and passes the root to bind, or from calling bind directly on a tree that is
 * already inflated. bind looks up each required view by id in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Every view field is final and set once, so a binding always points into the tree it was built
 * from.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnenia.commonView.roundimageview.RoundedImageView;

public final class ActivitySchoolClassBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the passed view to CoordinatorLayout only after every
     * lookup has succeeded, so a root of another type fails with ClassCastException at that last
     * step.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RoundedImageView teacherHead;

    @NonNull
    public final ImageView overtimeIcon;

    @NonNull
    public final TabLayout classTabs;

    @NonNull
    public final TextView classEndTime;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView classQq;

    @NonNull
    public final TextView classStartTime;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView teacherQq;

    @NonNull
    public final TextView teacherTel;

    @NonNull
    public final TextView teacherWeixin;

    @NonNull
    public final ViewPager classPager;

    /**
     * Private, so bind is the only way to build one, and bind has already null-checked every
     * argument.
     */
    private ActivitySchoolClassBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull RoundedImageView teacherHead,
            @NonNull ImageView overtimeIcon, @NonNull TabLayout classTabs,
            @NonNull TextView classEndTime, @NonNull TextView className,
            @NonNull TextView classQq, @NonNull TextView classStartTime,
            @NonNull TextView teacherName, @NonNull TextView teacherQq,
            @NonNull TextView teacherTel, @NonNull TextView teacherWeixin,
            @NonNull ViewPager classPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.teacherHead = teacherHead;
        this.overtimeIcon = overtimeIcon;
        this.classTabs = classTabs;
        this.classEndTime = classEndTime;
        this.className = className;
        this.classQq = classQq;
        this.classStartTime = classStartTime;
        this.teacherName = teacherName;
        this.teacherQq = teacherQq;
        this.teacherTel = teacherTel;
        this.teacherWeixin = teacherWeixin;
        this.classPager = classPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from for the root, and
     * nothing is attached.
     */
    @NonNull
    public static ActivitySchoolClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchoolClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // parent without attaching the view. Attaching, if asked for, happens on the next lines,
        // before the binding is created.
        View root = inflater.inflate(R.layout.activity_school_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchoolClassBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block gives all thirteen lookups one shared error path. A failed check jumps
        // straight to the throw below while id still holds the id that failed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first in the
            // sequence is reported. For example, if img_teach_head and txt_class_qq are both
            // absent, con_appbar is found, then id becomes R.id.img_teach_head. That lookup
            // returns null, and the exception names img_teach_head.
            id = R.id.con_appbar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.img_teach_head;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. Assigning the result to RoundedImageView depends on the layout declaring
            // that type; otherwise a ClassCastException is thrown here.
            RoundedImageView teacherHead = rootView.findViewById(id);
            if (teacherHead == null) {
                break missingId;
            }

            id = R.id.iv_overtime_icon;
            ImageView overtimeIcon = rootView.findViewById(id);
            if (overtimeIcon == null) {
                break missingId;
            }

            id = R.id.tb_school_class;
            TabLayout classTabs = rootView.findViewById(id);
            if (classTabs == null) {
                break missingId;
            }

            id = R.id.txt_class_end_time;
            TextView classEndTime = rootView.findViewById(id);
            if (classEndTime == null) {
                break missingId;
            }

            id = R.id.txt_class_name;
            TextView className = rootView.findViewById(id);
            if (className == null) {
                break missingId;
            }

            id = R.id.txt_class_qq;
            TextView classQq = rootView.findViewById(id);
            if (classQq == null) {
                break missingId;
            }

            id = R.id.txt_class_start_time;
            TextView classStartTime = rootView.findViewById(id);
            if (classStartTime == null) {
                break missingId;
            }

            id = R.id.txt_teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.txt_teacher_qq;
            TextView teacherQq = rootView.findViewById(id);
            if (teacherQq == null) {
                break missingId;
            }

            id = R.id.txt_teacher_tel;
            TextView teacherTel = rootView.findViewById(id);
            if (teacherTel == null) {
                break missingId;
            }

            id = R.id.txt_teacher_weixin;
            TextView teacherWeixin = rootView.findViewById(id);
            if (teacherWeixin == null) {
                break missingId;
            }

            id = R.id.vp_class_con_list;
            ViewPager classPager = rootView.findViewById(id);
            if (classPager == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views.
            return new ActivitySchoolClassBinding((CoordinatorLayout) rootView, appBar, teacherHead,
                    overtimeIcon, classTabs, classEndTime, className, classQq, classStartTime,
                    teacherName, teacherQq, teacherTel, teacherWeixin, classPager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable. The exception signals a layout that lacks a view this binding
        // requires.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
