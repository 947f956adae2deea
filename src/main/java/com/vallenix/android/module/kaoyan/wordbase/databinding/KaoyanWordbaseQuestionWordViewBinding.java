/*
 * Binds the question word layout, a ConstraintLayout with a TextView for the word and an ImageView
 * for audio, to typed fields. inflate builds the tree and passes it to bind, which finds
 * question_word and then word_audio and throws with the first missing id's name; otherwise it
 * wraps the root and the two views.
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

public final class KaoyanWordbaseQuestionWordViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView questionWord;

    /**
     * Found under R.id.word_audio, an id other layouts also use; the search is limited to this
     * rootView, so it resolves to this layout's view.
     */
    @NonNull
    public final ImageView wordAudio;

    public KaoyanWordbaseQuestionWordViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView questionWord, @NonNull ImageView wordAudio) {
        this.root = root;
        this.questionWord = questionWord;
        this.wordAudio = wordAudio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionWordViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no container layout params after inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionWordViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when present, supplies layout params; attachToRoot false keeps the item root as
        // the inflated result.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_word_view, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionWordViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.question_word;
            // The search covers only descendants of rootView; a null result ends the lookups with
            // id set to question_word.
            TextView questionWord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionWord == null) {
                break missingId;
            }

            id = R.id.word_audio;
            ImageView wordAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordAudio == null) {
                break missingId;
            }

            return new KaoyanWordbaseQuestionWordViewBinding((ConstraintLayout) rootView,
                    questionWord, wordAudio);
        }
        // A missing word_audio leaves id at that id, and the message carries its package-qualified
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
