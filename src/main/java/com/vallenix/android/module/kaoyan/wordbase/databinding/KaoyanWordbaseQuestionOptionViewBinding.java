/*
 * Binds one question option layout, whose root is a ShadowConstraintLayout, to its result icon and
 * two text views. inflate builds the tree, adds it to a parent if asked, and hands it to bind.
 * bind resolves answer_result, word_paraphrase and word_type in that order and throws naming the
 * first missing id. Each inflate call makes a separate view tree and a separate binding.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseQuestionOptionViewBinding implements RootViewProvider {
    /**
     * bind casts the root to ShadowConstraintLayout, so the layout's top element must be that
     * class or a subclass.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView answerResult;

    /**
     * The keyword item binding uses the same id name, but each lookup is confined to its own
     * rootView, so the two do not collide.
     */
    @NonNull
    public final TextView wordParaphrase;

    @NonNull
    public final TextView wordType;

    public KaoyanWordbaseQuestionOptionViewBinding(@NonNull ShadowConstraintLayout root,
            @NonNull ImageView answerResult, @NonNull TextView wordParaphrase,
            @NonNull TextView wordType) {
        this.root = root;
        this.answerResult = answerResult;
        this.wordParaphrase = wordParaphrase;
        this.wordType = wordType;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionOptionViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionOptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the option root, not the parent, comes back; parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_option_view, parent, false);
        // A true attachToParent with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionOptionViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.answer_result;
            // A null here jumps to the throw before word_paraphrase or word_type are searched for.
            ImageView answerResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (answerResult == null) {
                break missingId;
            }

            id = R.id.word_paraphrase;
            TextView wordParaphrase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordParaphrase == null) {
                break missingId;
            }

            id = R.id.word_type;
            TextView wordType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordType == null) {
                break missingId;
            }

            return new KaoyanWordbaseQuestionOptionViewBinding((ShadowConstraintLayout) rootView,
                    answerResult, wordParaphrase, wordType);
        }
        // e.g. a layout lacking word_type yields a message ending in ":id/word_type".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
