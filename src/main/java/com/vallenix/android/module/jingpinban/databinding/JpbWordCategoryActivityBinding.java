/*
 * Binds a LinearLayout screen whose root holds a title bar and a second LinearLayout. inflate
 * builds the tree, and bind finds save_contents, then titleBar. bind returns the holder only when
 * both are present; otherwise it throws a NullPointerException with the first missing ID's
 * resource name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbWordCategoryActivityBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested LinearLayout, a separate object from rootView even though both have the same type.
     */
    @NonNull
    public final LinearLayout saveContents;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Assigns the references without checks; the argument order must match bind's call.
     */
    public JpbWordCategoryActivityBinding(@NonNull LinearLayout rootView1,
            @NonNull LinearLayout saveContents, @NonNull TitleBar titleBar) {
        this.rootView = rootView1;
        this.saveContents = saveContents;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbWordCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbWordCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so bind receives the root; a given parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.jpb_word_category_activity, parent, false);
        // Requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbWordCategoryActivityBinding bind(@NonNull View rootView1) {
        int id;
        // Any null lookup breaks to the throw, with id still naming it.
        missingId: {
            id = R.id.save_contents;
            LinearLayout saveContents = (LinearLayout) ViewBindings.findChildViewById(rootView1, id);
            if (saveContents == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView1, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new JpbWordCategoryActivityBinding((LinearLayout) rootView1, saveContents,
                    titleBar);
        }
        // If save_contents is missing, titleBar is never looked up, and the message ends in
        // :id/save_contents.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
