/*
 * Binds the split_question_word_weight_question layout: a ConstraintLayout root containing two
 * Space views, two RoundCornerButton views, four ImageView views and a nested ConstraintLayout.
 * The inflate overloads build the tree and pass it to bind, which looks up the nine children in a
 * fixed order: left_pan_anchor, left_word, right_pan_anchor, right_word, scale_body, scale_pan,
 * scale_pan_group, scale_pointer, scale_pointer_base. The first absent child ends the lookups and
 * causes a NullPointerException naming it; otherwise the binding holds all nine as final fields.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionWordWeightQuestionBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as Space, so the view under left_pan_anchor must be a Space; a view of another
     * class fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final Space leftPanAnchor;

    @NonNull
    public final RoundCornerButton leftWord;

    @NonNull
    public final Space rightPanAnchor;

    @NonNull
    public final RoundCornerButton rightWord;

    @NonNull
    public final ImageView scaleBody;

    @NonNull
    public final ImageView scalePan;

    /**
     * Same type as the root, but found through findChildViewById, which searches the root's
     * descendants and not the root itself, so this is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout scalePanGroup;

    @NonNull
    public final ImageView scalePointer;

    @NonNull
    public final ImageView scalePointerBase;

    /**
     * Arguments follow the order bind finds them; several share a type, so swapping two of them,
     * such as the pan anchors, would still compile.
     */
    public SplitQuestionWordWeightQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space leftPanAnchor, @NonNull RoundCornerButton leftWord,
            @NonNull Space rightPanAnchor, @NonNull RoundCornerButton rightWord,
            @NonNull ImageView scaleBody, @NonNull ImageView scalePan,
            @NonNull ConstraintLayout scalePanGroup, @NonNull ImageView scalePointer,
            @NonNull ImageView scalePointerBase) {
        this.rootView = rootView;
        this.leftPanAnchor = leftPanAnchor;
        this.leftWord = leftWord;
        this.rightPanAnchor = rightPanAnchor;
        this.rightWord = rightWord;
        this.scaleBody = scaleBody;
        this.scalePan = scalePan;
        this.scalePanGroup = scalePanGroup;
        this.scalePointer = scalePointer;
        this.scalePointerBase = scalePointerBase;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionWordWeightQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionWordWeightQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent only for layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.split_question_word_weight_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionWordWeightQuestionBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Example: a layout missing scale_pan passes the first five checks, breaks at the
            // sixth with id equal to scale_pan's ID, and never looks up scale_pan_group,
            // scale_pointer or scale_pointer_base.
            id = R.id.left_pan_anchor;
            Space leftPanAnchor = ViewBindings.findChildViewById(rootView, id);
            if (leftPanAnchor == null) {
                break missingId;
            }

            id = R.id.left_word;
            RoundCornerButton leftWord = ViewBindings.findChildViewById(rootView, id);
            if (leftWord == null) {
                break missingId;
            }

            id = R.id.right_pan_anchor;
            Space rightPanAnchor = ViewBindings.findChildViewById(rootView, id);
            if (rightPanAnchor == null) {
                break missingId;
            }

            id = R.id.right_word;
            RoundCornerButton rightWord = ViewBindings.findChildViewById(rootView, id);
            if (rightWord == null) {
                break missingId;
            }

            id = R.id.scale_body;
            ImageView scaleBody = ViewBindings.findChildViewById(rootView, id);
            if (scaleBody == null) {
                break missingId;
            }

            id = R.id.scale_pan;
            ImageView scalePan = ViewBindings.findChildViewById(rootView, id);
            if (scalePan == null) {
                break missingId;
            }

            id = R.id.scale_pan_group;
            ConstraintLayout scalePanGroup = ViewBindings.findChildViewById(rootView, id);
            if (scalePanGroup == null) {
                break missingId;
            }

            id = R.id.scale_pointer;
            ImageView scalePointer = ViewBindings.findChildViewById(rootView, id);
            if (scalePointer == null) {
                break missingId;
            }

            id = R.id.scale_pointer_base;
            ImageView scalePointerBase = ViewBindings.findChildViewById(rootView, id);
            if (scalePointerBase == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens only after all nine lookups succeed; a
            // different root type then throws ClassCastException.
            return new SplitQuestionWordWeightQuestionBinding((ConstraintLayout) rootView,
                    leftPanAnchor, leftWord, rightPanAnchor, rightWord, scaleBody, scalePan,
                    scalePanGroup, scalePointer, scalePointerBase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
