/*
 * Wraps the cet_question_scan_writing_item layout, a LinearLayout root holding two ShadowButton
 * views with the IDs translate_answer and write_answer. inflate forwards the new root to bind.
 * bind looks up translate_answer and then write_answer, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionScanWritingItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShadowButton translateAnswerButton;

    /**
     * This is the same view as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ShadowButton writeAnswerButton;

    public CetQuestionScanWritingItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ShadowButton translateAnswerButton, @NonNull LinearLayout containerLayout,
            @NonNull ShadowButton writeAnswerButton) {
        this.rootLayout = rootLayout;
        this.translateAnswerButton = translateAnswerButton;
        this.containerLayout = containerLayout;
        this.writeAnswerButton = writeAnswerButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionScanWritingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionScanWritingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root. A given parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.cet_question_scan_writing_item, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionScanWritingItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the thrown message can name it.
        int id;
        missingId: {
            id = R.id.translate_answer;
            ShadowButton translateAnswerButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (translateAnswerButton == null) {
                break missingId;
            }

            // Cast from the root between the two lookups. It needs no ID, so id still holds
            // translate_answer until the next assignment.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.write_answer;
            ShadowButton writeAnswerButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (writeAnswerButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CetQuestionScanWritingItemBinding((LinearLayout) rootView, translateAnswerButton,
                    containerLayout, writeAnswerButton);
        }
        // This is reached only through a break from a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
