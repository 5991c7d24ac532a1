/*
 * Binds the activity_search layout, giving typed access to two TextViews, a FrameLayout and an
 * EditText. Callers inflate through either inflate overload, which attaches to parent only on
 * request and then calls bind, or call bind on an existing tree. bind looks up the four ids in
 * order and throws, naming the first that is absent.
 */
package com.welmenix.solnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenix.solnenia.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot; bind casts to LinearLayout as its last
     * step.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText searchInput;

    /**
     * Private; bind is the only caller and passes four views it has already null-checked.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
            @NonNull TextView cancelText, @NonNull FrameLayout container,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.backText = backText;
        this.cancelText = cancelText;
        this.container = container;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching is left to the attachToParent
        // branch.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Four lookups share one exit. If R.id.container is missing while back and cancel are
        // found, id holds R.id.container at the break, and that name is reported.
        missingId: {
            id = R.id.back;
            TextView backText = rootView.findViewById(id);
            if (backText == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.search_key;
            // The assignment requires the view with search_key to be an EditText or a subclass;
            // any other type throws ClassCastException here rather than the missing-view
            // exception.
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views.
            return new ActivitySearchBinding((LinearLayout) rootView, backText, cancelText,
                    container, searchInput);
        }
        // Turns the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
