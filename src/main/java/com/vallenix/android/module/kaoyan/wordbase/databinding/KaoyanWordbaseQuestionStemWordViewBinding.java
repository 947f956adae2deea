/*
 * Binds the word question stem layout, a ConstraintLayout with a word TextView and an audio
 * ImageView, to typed fields. inflate builds the tree and passes it to bind, which finds word and
 * then word_audio, throwing with the first missing id's resource name; otherwise it wraps the root
 * and both views.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseQuestionStemWordViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView word;

    /**
     * Same R.id.word_audio as in the keyword item and question word layouts; lookups are scoped to
     * each rootView, so each binding gets its own view.
     */
    @NonNull
    public final ImageView wordAudio;

    public KaoyanWordbaseQuestionStemWordViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView word, @NonNull ImageView wordAudio) {
        this.root = root;
        this.word = word;
        this.wordAudio = wordAudio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemWordViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemWordViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the stem root as the inflated result; parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_stem_word_view, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemWordViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.word;
            // findChildViewById skips rootView itself, so the word view must be a descendant.
            TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            id = R.id.word_audio;
            ImageView wordAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordAudio == null) {
                break missingId;
            }

            return new KaoyanWordbaseQuestionStemWordViewBinding((ConstraintLayout) rootView, word,
                    wordAudio);
        }
        // If word exists but word_audio does not, id holds word_audio here and getResourceName
        // returns its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
