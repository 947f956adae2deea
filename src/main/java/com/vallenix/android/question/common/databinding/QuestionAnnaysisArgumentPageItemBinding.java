/*
 * Binds a page layout: a NestedScrollView root containing a depict button, an optionsLinear
 * container and a stepProgress view. inflate makes the views from the layout and hands the root to
 * bind. bind looks up the three children in order, casts each to its declared type, and constructs
 * the binding only when all three are found. The first missing child ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.argument.StepProgressView;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnnaysisArgumentPageItemBinding implements RootViewProvider {
    /**
     * This is the scrolling root itself. bind casts the given view to NestedScrollView, so the
     * layout's top element must be one.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RoundCornerButton depict;

    /**
     * Nothing in this class adds children to this container; filling it is left to callers.
     */
    @NonNull
    public final LinearLayout optionsLinear;

    /**
     * The cast in bind needs the view with id step_progress to be a StepProgressView.
     */
    @NonNull
    public final StepProgressView stepProgress;

    public QuestionAnnaysisArgumentPageItemBinding(@NonNull NestedScrollView rootView,
            @NonNull RoundCornerButton depict, @NonNull LinearLayout optionsLinear,
            @NonNull StepProgressView stepProgress) {
        this.root = rootView;
        this.depict = depict;
        this.optionsLinear = optionsLinear;
        this.stepProgress = stepProgress;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static QuestionAnnaysisArgumentPageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, layout params on the root element are not generated until a caller
        // places the view in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionAnnaysisArgumentPageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the NestedScrollView root. Attaching is done
        // below only when asked, and it requires a non-null parent.
        View root = inflater.inflate(R.layout.question_annaysis_argument_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnnaysisArgumentPageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order is depict, options_linear, step_progress. If options_linear and step_progress
        // are both absent, id equals R.id.options_linear at the break, and that is the name in the
        // exception.
        missingId: {
            id = R.id.depict;
            RoundCornerButton depict = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (depict == null) {
                break missingId;
            }

            id = R.id.options_linear;
            LinearLayout optionsLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLinear == null) {
                break missingId;
            }

            id = R.id.step_progress;
            StepProgressView stepProgress = (StepProgressView) ViewBindings.findChildViewById(rootView, id);
            if (stepProgress == null) {
                break missingId;
            }

            // The NestedScrollView cast happens only after the three lookups, so a missing child
            // is reported before a wrong root type would be.
            return new QuestionAnnaysisArgumentPageItemBinding((NestedScrollView) rootView, depict,
                    optionsLinear, stepProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
