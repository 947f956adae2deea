/*
 * Binds the smartpen answer header: a RelativeLayout root holding an ImageView icon and a
 * ShadowButton for waiting on marking. inflate creates the root and hands it to bind. bind looks
 * up both children by id and returns the holder, or throws a NullPointerException naming the first
 * id it does not find.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerHeaderSmartpenBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under answer_header_smartpen and cast to ImageView.
     */
    @NonNull
    public final ImageView smartpenIcon;

    /**
     * Found under answer_header_wait_marking. The cast requires the view to be a ShadowButton.
     */
    @NonNull
    public final ShadowButton waitMarkingButton;

    /**
     * Stores references only and checks nothing; bind is the path that guarantees both children
     * exist.
     */
    public SplitSolutionAnswerHeaderSmartpenBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView smartpenIcon, @NonNull ShadowButton waitMarkingButton) {
        this.rootView = rootView;
        this.smartpenIcon = smartpenIcon;
        this.waitMarkingButton = waitMarkingButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionAnswerHeaderSmartpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnswerHeaderSmartpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added below only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_answer_header_smartpen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionAnswerHeaderSmartpenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The icon is checked first. If both children are missing, id still holds
            // R.id.answer_header_smartpen when the block is left, and that is the name reported.
            id = R.id.answer_header_smartpen;
            ImageView smartpenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smartpenIcon == null) {
                break missingId;
            }

            id = R.id.answer_header_wait_marking;
            ShadowButton waitMarkingButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (waitMarkingButton == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so another root type throws a ClassCastException
            // here instead of the missing-id error.
            return new SplitSolutionAnswerHeaderSmartpenBinding((RelativeLayout) rootView, smartpenIcon,
                waitMarkingButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
