/*
 * Binds one entry of the question_item_dir layout: a ConstraintLayout root with top and bottom
 * divider views and two TextViews for an order label and directory content. The layout is inflated
 * through inflate, or an existing view is given to bind. bind checks the four children in field
 * order and throws on the first one it cannot find. A successful call returns an instance whose
 * fields all reference live children of the root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionItemDirBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is typed as a plain View, and bind stores it without a cast. Any widget class
     * carrying this id is accepted, and only its presence is enforced.
     */
    @NonNull
    public final View viewBottomDiv;

    @NonNull
    public final TextView viewDirContent;

    @NonNull
    public final TextView viewOrder;

    /**
     * This field follows the same rule as viewBottomDiv: the lookup result is stored uncast, so
     * its only requirement is to exist.
     */
    @NonNull
    public final View viewTopDiv;

    public QuestionItemDirBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBottomDiv,
            @NonNull TextView viewDirContent, @NonNull TextView viewOrder,
            @NonNull View viewTopDiv) {
        this.rootView = rootView;
        this.viewBottomDiv = viewBottomDiv;
        this.viewDirContent = viewDirContent;
        this.viewOrder = viewOrder;
        this.viewTopDiv = viewTopDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionItemDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionItemDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes from R.layout.question_item_dir. parent only guides its layout params
        // unless attachToParent adds it afterward.
        View root = inflater.inflate(R.layout.question_item_dir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionItemDirBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets each failed lookup jump straight to the error path with id already
        // naming the missing child. No separate flag is needed.
        missingId: {
            id = R.id.viewBottomDiv;
            View viewBottomDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDiv == null) {
                break missingId;
            }

            id = R.id.viewDirContent;
            TextView viewDirContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewDirContent == null) {
                break missingId;
            }

            id = R.id.viewOrder;
            TextView viewOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewOrder == null) {
                break missingId;
            }

            id = R.id.viewTopDiv;
            View viewTopDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDiv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. A view of another class passed to
            // bind would throw ClassCastException here, after every child lookup has succeeded.
            return new QuestionItemDirBinding((ConstraintLayout) rootView, viewBottomDiv,
                    viewDirContent, viewOrder, viewTopDiv);
        }
        // The code after the labeled block runs only when a lookup returned null. It converts id
        // to a resource name and throws, so bind returns no partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
