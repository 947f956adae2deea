/*
 * Binds the split_question_ubb_select_menu layout: a LinearLayout root with three TextView
 * children looked up by the IDs copy, copy_to_note and highlight. The inflate overloads feed the
 * inflated tree to bind, which checks the children in that order and throws a NullPointerException
 * for the first one absent.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionUbbSelectMenuBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from ID copy; the field names add a View suffix that the IDs copy, copy_to_note and
     * highlight do not have.
     */
    @NonNull
    public final TextView copyView;

    @NonNull
    public final TextView copyToNoteView;

    @NonNull
    public final TextView highlightView;

    public SplitQuestionUbbSelectMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView copyView, @NonNull TextView copyToNoteView,
            @NonNull TextView highlightView) {
        this.rootView = rootView;
        this.copyView = copyView;
        this.copyToNoteView = copyToNoteView;
        this.highlightView = highlightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionUbbSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionUbbSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only shapes the root's layout params;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.split_question_ubb_select_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionUbbSelectMenuBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Example: a layout holding copy and highlight but not copy_to_note breaks at the
            // second check, so highlight is never looked up and the message names copy_to_note.
            id = R.id.copy;
            TextView copyView = ViewBindings.findChildViewById(rootView, id);
            if (copyView == null) {
                break missingId;
            }

            id = R.id.copy_to_note;
            TextView copyToNoteView = ViewBindings.findChildViewById(rootView, id);
            if (copyToNoteView == null) {
                break missingId;
            }

            id = R.id.highlight;
            TextView highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded; the cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new SplitQuestionUbbSelectMenuBinding((LinearLayout) rootView, copyView,
                    copyToNoteView, highlightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
