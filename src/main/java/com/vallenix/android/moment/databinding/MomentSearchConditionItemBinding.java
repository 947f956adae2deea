/*
 * Binds one moment_search_condition_item row: a title text, a content text and an arrow image
 * under a ConstraintLayout. inflate creates the row unattached and optionally adds it to the
 * parent. bind finds the three children by id and throws a NullPointerException naming the first
 * missing one.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSearchConditionItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    /**
     * content and title are both TextViews, so swapping their constructor arguments would compile
     * and silently exchange the two fields.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    public MomentSearchConditionItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView arrow, @NonNull TextView content, @NonNull TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSearchConditionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps parent's layout params on the row; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.moment_search_condition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSearchConditionItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run arrow, content, title, so if both text views are missing the error names
        // content.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts the row's top view to ConstraintLayout; any other root type throws
            // ClassCastException.
            return new MomentSearchConditionItemBinding((ConstraintLayout) rootView, arrow, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
