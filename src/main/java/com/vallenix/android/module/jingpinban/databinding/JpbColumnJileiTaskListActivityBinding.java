/*
 * Holds typed references to a screen's back image, list container frame and title text, rooted at
 * a LinearLayout. The inflate overloads create the layout and pass it to bind, and bind can also
 * wrap a view inflated elsewhere. Every lookup must succeed before the holder is built; the first
 * missing child stops the search and is reported by its resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnJileiTaskListActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView back;

    /**
     * Typed as a FrameLayout, so callers can add or replace content inside it without a cast.
     */
    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final TextView title;

    public JpbColumnJileiTaskListActivityBinding(@NonNull LinearLayout root, @NonNull ImageView back, @NonNull FrameLayout listContainer, @NonNull TextView title) {
        this.root = root;
        this.back = back;
        this.listContainer = listContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbColumnJileiTaskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnJileiTaskListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so the value passed to bind is the
        // LinearLayout root even when a parent is given.
        View root = inflater.inflate(R.layout.jpb_column_jilei_task_list_activity, parent, false);
        // A true flag with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnJileiTaskListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back, list_container, title; if back and title are both absent, only back is
        // reported, because the block is left at the first failure.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.list_container;
            FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout at the top of the layout; another type throws
            // ClassCastException.
            return new JpbColumnJileiTaskListActivityBinding((LinearLayout) rootView, back, listContainer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a holder with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
