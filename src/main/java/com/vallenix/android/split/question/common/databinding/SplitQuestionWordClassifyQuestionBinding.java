/*
 * Binds the split_question_word_classify_question layout: a ConstraintLayout root with three
 * RoundCornerButton children and an FbFlowLayout. The inflate overloads create the view and
 * delegate to bind, which looks up bad_word, good_word, not_good_not_bad_word and words in that
 * order and builds the binding only if all four exist. Each field is final and public, so callers
 * read the views directly after binding.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionWordClassifyQuestionBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton badWord;

    @NonNull
    public final RoundCornerButton goodWord;

    @NonNull
    public final RoundCornerButton notGoodNotBadWord;

    @NonNull
    public final FbFlowLayout words;

    /**
     * Stores the views as given without checking them; calling this directly skips the presence
     * checks that bind performs.
     */
    public SplitQuestionWordClassifyQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton badWord, @NonNull RoundCornerButton goodWord,
            @NonNull RoundCornerButton notGoodNotBadWord, @NonNull FbFlowLayout words) {
        this.rootView = rootView;
        this.badWord = badWord;
        this.goodWord = goodWord;
        this.notGoodNotBadWord = notGoodNotBadWord;
        this.words = words;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionWordClassifyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionWordClassifyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only provides layout params; addView below attaches it when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.split_question_word_classify_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionWordClassifyQuestionBinding bind(@NonNull View rootView) {
        // On a missing view the block is left with id holding that view's ID.
        int id;
        missingId: {
            // Example: if good_word is missing, bad_word is found first, then id is set to
            // good_word's ID and the break skips the remaining two lookups, so the message names
            // good_word.
            id = R.id.bad_word;
            RoundCornerButton badWord = ViewBindings.findChildViewById(rootView, id);
            if (badWord == null) {
                break missingId;
            }

            id = R.id.good_word;
            RoundCornerButton goodWord = ViewBindings.findChildViewById(rootView, id);
            if (goodWord == null) {
                break missingId;
            }

            id = R.id.not_good_not_bad_word;
            RoundCornerButton notGoodNotBadWord = ViewBindings.findChildViewById(rootView, id);
            if (notGoodNotBadWord == null) {
                break missingId;
            }

            id = R.id.words;
            FbFlowLayout words = ViewBindings.findChildViewById(rootView, id);
            if (words == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; another root type throws ClassCastException here.
            return new SplitQuestionWordClassifyQuestionBinding((ConstraintLayout) rootView,
                    badWord, goodWord, notGoodNotBadWord, words);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
