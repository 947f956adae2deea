/*
 * Wraps the yingyu_home_lecture_guide layout in an object that holds direct references to its
 * anchor image, body container and message text. Both inflate overloads end in bind. bind looks up
 * the three required children in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The references are final, so the binding never changes after construction.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeLectureGuideBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView anchor;
    @NonNull
    public final ConstraintLayout bodyView;
    @NonNull
    public final TextView message;
    @NonNull
    public final ConstraintLayout rootLayout;

    public YingyuHomeLectureGuideBinding(@NonNull ConstraintLayout root, @NonNull ImageView anchor,
            @NonNull ConstraintLayout bodyView, @NonNull TextView message,
            @NonNull ConstraintLayout rootLayout) {
        this.root = root;
        this.anchor = anchor;
        this.bodyView = bodyView;
        this.message = message;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomeLectureGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomeLectureGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params that
        // suit the parent without adding the view yet.
        View root = inflater.inflate(R.layout.yingyu_home_lecture_guide, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, so parent must then be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuHomeLectureGuideBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.anchor;
            // id is stored before each lookup so that, after a break, it names the view that was
            // missing. A view of the wrong class fails the cast with a ClassCastException instead.
            ImageView anchor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.bodyView;
            ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so no lookup is needed. A root that is not a
            // ConstraintLayout fails this cast.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new YingyuHomeLectureGuideBinding((ConstraintLayout) rootView, anchor,
                    bodyView, message, rootLayout);
        }
        // getResourceName returns a name such as com.vallenix.android.yingyu:id/message, so a
        // missing message view produces "Missing required view with ID:
        // com.vallenix.android.yingyu:id/message".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
