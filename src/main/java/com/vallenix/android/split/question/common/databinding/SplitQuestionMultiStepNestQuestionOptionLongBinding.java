/*
 * Binds the long option layout of the multi-step nested question: a FrameLayout root holding two
 * RoundCornerButtons, one for the omit icon and one for the option itself. Both inflate overloads
 * build the layout and hand it to bind. bind finds the omit button before the option button and
 * throws for the first one absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionMultiStepNestQuestionOptionLongBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * Same class as optionButton, so only the id tells the two apart during lookup.
     */
    @NonNull
    public final RoundCornerButton omitIcon;

    @NonNull
    public final RoundCornerButton optionButton;

    public SplitQuestionMultiStepNestQuestionOptionLongBinding(@NonNull FrameLayout root,
            @NonNull RoundCornerButton omitIcon, @NonNull RoundCornerButton optionButton) {
        this.root = root;
        this.omitIcon = omitIcon;
        this.optionButton = optionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionMultiStepNestQuestionOptionLongBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Because omit_icon is checked first, a layout missing both buttons reports omit_icon.
            id = R.id.omit_icon;
            RoundCornerButton omitIcon = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
            if (omitIcon == null) {
                break missingId;
            }

            id = R.id.option_button;
            RoundCornerButton optionButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
            if (optionButton == null) {
                break missingId;
            }

            // The root is cast only after both buttons are found, so a missing button is reported
            // before a wrong root type.
            return new SplitQuestionMultiStepNestQuestionOptionLongBinding((FrameLayout) view, omitIcon, optionButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionMultiStepNestQuestionOptionLongBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionMultiStepNestQuestionOptionLongBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater still creates layout params from it even though
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.split_question_multi_step_nest_question_option_long, parent, false);
        if (attachToParent) {
            // addView uses the layout params created during inflation, so the view keeps the
            // sizing the layout declared relative to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
