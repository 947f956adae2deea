/*
 * Binds the split_question_argument_page_item layout, a NestedScrollView root holding a flow
 * layout, a linear layout, a question TextView and a StepProgressView. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and then hand it to bind. bind
 * resolves the four children in a fixed order and throws on the first one it cannot find, so every
 * field of an instance it returns is non-null. Call bind only on a tree whose root is a
 * NestedScrollView, since the root is cast to that type last.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.argument.StepProgressView;
import com.vallenix.android.ui.FbFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionArgumentPageItemBinding implements RootViewProvider {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final FbFlowLayout optionsFlow;

    @NonNull
    public final LinearLayout optionsLinear;

    @NonNull
    public final TextView questionContent;

    @NonNull
    public final StepProgressView stepProgress;

    public SplitQuestionArgumentPageItemBinding(@NonNull NestedScrollView root,
            @NonNull FbFlowLayout optionsFlow, @NonNull LinearLayout optionsLinear,
            @NonNull TextView questionContent, @NonNull StepProgressView stepProgress) {
        this.root = root;
        this.optionsFlow = optionsFlow;
        this.optionsLinear = optionsLinear;
        this.questionContent = questionContent;
        this.stepProgress = stepProgress;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionArgumentPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root gets no layout parameters from a container; use the
        // three-argument form when the root will live inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionArgumentPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent without adding the view, which the check below does only on request.
        View root = inflater.inflate(R.layout.split_question_argument_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionArgumentPageItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // The lookup order is options_flow, options_linear, question_content, then
            // step_progress. If options_linear and step_progress are both absent, only
            // options_linear is reported, because the first failed lookup leaves the block.
            id = R.id.options_flow;
            FbFlowLayout optionsFlow = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsFlow == null) {
                break missingId;
            }

            id = R.id.options_linear;
            LinearLayout optionsLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLinear == null) {
                break missingId;
            }

            id = R.id.question_content;
            TextView questionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.step_progress;
            // The cast happens before the null check, so a view with this id of another class
            // fails with ClassCastException, not the missing-view message.
            StepProgressView stepProgress = (StepProgressView) ViewBindings.findChildViewById(rootView, id);
            if (stepProgress == null) {
                break missingId;
            }

            // The root cast comes after all child lookups: a root of the wrong type is only
            // detected once every child has been found.
            return new SplitQuestionArgumentPageItemBinding((NestedScrollView) rootView, optionsFlow,
                    optionsLinear, questionContent, stepProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
