/*
 * Wraps the cet_question_scan_choice_item layout and exposes its root, an answers container and an
 * index text as typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the two child views and throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionScanChoiceItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout answersContainer;

    @NonNull
    public final TextView indexText;

    /**
     * This is the same object as rootLayout, because bind fills both from the root view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public CetQuestionScanChoiceItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout answersContainer, @NonNull TextView indexText,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.answersContainer = answersContainer;
        this.indexText = indexText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionScanChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionScanChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, because attaching there would return the parent
        // and not the new root that bind needs. A parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.cet_question_scan_choice_item, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionScanChoiceItemBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so the failure path can report it.
        int id;
        missingId: {
            id = R.id.container_answers;
            FrameLayout answersContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (answersContainer == null) {
                break missingId;
            }

            id = R.id.text_index;
            TextView indexText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            // This is the root view itself, so it needs no lookup and cannot be missing.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new CetQuestionScanChoiceItemBinding((LinearLayout) rootView, answersContainer,
                    indexText, contentLayout);
        }
        // This is reached only through a break, and id then holds the ID whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
