/*
 * Binds an option step item: a ConstraintLayout root holding a flag text and an option view of
 * type RoundCornerButton. inflate creates the views from the layout resource and delegates to
 * bind. bind looks up flag, then option, casts each to its declared type, and constructs the
 * binding only when both exist. If either lookup returns null, bind throws a NullPointerException
 * that names the missing resource.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAnnaysisArgumentOptionStepItemBinding implements RootViewProvider {
    /**
     * This is the view passed to bind; the cast there requires the layout's top element to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView flag;

    /**
     * bind's cast requires the view with id option to be a RoundCornerButton or a subclass of it.
     */
    @NonNull
    public final RoundCornerButton option;

    public QuestionAnnaysisArgumentOptionStepItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView flag, @NonNull RoundCornerButton option) {
        this.root = rootView;
        this.flag = flag;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionAnnaysisArgumentOptionStepItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionAnnaysisArgumentOptionStepItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the item root itself. If attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.question_annaysis_argument_option_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionAnnaysisArgumentOptionStepItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // flag is found first, so a layout lacking both views reports flag and never tries option.
        missingId: {
            id = R.id.flag;
            TextView flag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.option;
            RoundCornerButton option = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new QuestionAnnaysisArgumentOptionStepItemBinding((ConstraintLayout) rootView, flag,
                    option);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
