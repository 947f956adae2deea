/*
 * Holds the views of one option row built from the kaoyan_english_question_option_item_view
 * layout. inflate creates the layout and passes it to bind. bind looks up the option container and
 * the UbbView content by id and wraps them together with the root, which getRoot returns. A failed
 * lookup ends in a NullPointerException naming the missing id, so a caller gets either a complete
 * binding or none.
 */
package com.vallenix.android.module.kaoyan.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanEnglishQuestionOptionItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final UbbView optionContent;

    public KaoyanEnglishQuestionOptionItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout optionContainer, @NonNull UbbView optionContent) {
        this.rootView = rootView;
        this.optionContainer = optionContainer;
        this.optionContent = optionContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanEnglishQuestionOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanEnglishQuestionOptionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_english_question_option_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanEnglishQuestionOptionItemViewBinding bind(@NonNull View rootView) {
        // Falls through to report the first view that could not be found.
        int id;
        // Each view that is found moves id on to the next one to look up, so when the block is
        // left id holds the first id whose lookup returned null.
        missingId: {
            id = R.id.option_container;
            LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionContainer != null) {
                id = R.id.option_content;
                UbbView optionContent = ViewBindings.findChildViewById(rootView, id);
                if (optionContent != null) {
                    // The root must be a ConstraintLayout. Any other view type fails this cast
                    // after both children were found.
                    return new KaoyanEnglishQuestionOptionItemViewBinding((ConstraintLayout) rootView, optionContainer, optionContent);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
