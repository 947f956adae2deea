/*
 * Binds the moment_lecture_item_content layout, a ConstraintLayout root with a background view and
 * title and subtitle labels. inflate creates the tree and passes its root to bind, which requires
 * all three children and throws naming the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLectureItemContentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the view with ID bg, not from an ID named background.
     */
    @NonNull
    public final View background;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    public MomentLectureItemContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull View background,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.background = background;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentLectureItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLectureItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value for bind; the parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.moment_lecture_item_content, parent, false);
        // attachToParent true requires a non-null parent, since the add is done here by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLectureItemContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            // No cast is applied, so the background may be any View subclass.
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background != null) {
                id = R.id.sub_title;
                TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subTitle != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root is cast to ConstraintLayout only once all children are found.
                        return new MomentLectureItemContentBinding((ConstraintLayout) rootView, background, subTitle, title);
                    }
                }
            }
            break missingId;
        }
        // id still holds the ID of the failed lookup, so a missing sub_title, for example, is
        // reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
