/*
 * Binds the solution_answer_smartpen layout to typed fields; the layout is a ConstraintLayout
 * holding a content frame, a divider, a SubsamplingScaleImageView and a mark-image container. bind
 * resolves each child in order and throws naming the first ID it cannot find. The inflate
 * overloads create the tree from the resource and funnel into bind, and getRoot returns the
 * ConstraintLayout root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionAnswerSmartpenBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout answerSmartpenContent;
    @NonNull
    public final View answerSmartpenDivider;
    @NonNull
    public final SubsamplingScaleImageView solutionAnswerImage;
    @NonNull
    public final FrameLayout solutionAnswerMarkImageContainer;
    @NonNull
    public final ConstraintLayout rootView;

    public SolutionAnswerSmartpenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull SubsamplingScaleImageView subsamplingScaleImageView, @NonNull FrameLayout frameLayout2) {
        this.rootView = constraintLayout;
        this.answerSmartpenContent = frameLayout;
        this.answerSmartpenDivider = view;
        this.solutionAnswerImage = subsamplingScaleImageView;
        this.solutionAnswerMarkImageContainer = frameLayout2;
    }

    @NonNull
    public static SolutionAnswerSmartpenBinding bind(@NonNull View view) {
        int id2 = R.id.answer_smartpen_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id2);
        if (frameLayout != null) {
            id2 = R.id.answer_smartpen_divider;
            // The divider is kept as a plain View, so no cast is applied and any view type with
            // this ID is accepted.
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, id2);
            if (findViewByIdRecursive != null) {
                id2 = R.id.solution_answer_image;
                SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(view, id2);
                if (subsamplingScaleImageView != null) {
                    id2 = R.id.solution_answer_mark_image_container;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id2);
                    if (frameLayout2 != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a wrong root type surfaces as ClassCastException rather than
                        // as the missing-view message.
                        return new SolutionAnswerSmartpenBinding((ConstraintLayout) view, frameLayout, findViewByIdRecursive, subsamplingScaleImageView, frameLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }

    @NonNull
    public static SolutionAnswerSmartpenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience form with no parent: the layout is inflated without parent layout params and
        // is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SolutionAnswerSmartpenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than the parent, which is what bind expects. Attaching is then done by addView when z is
        // true, so z true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.solution_answer_smartpen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
