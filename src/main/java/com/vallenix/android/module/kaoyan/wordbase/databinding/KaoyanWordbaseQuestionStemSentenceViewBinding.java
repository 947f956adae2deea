/*
 * Binds the sentence question stem layout: a ConstraintLayout root holding a UbbView for the stem
 * and two TextViews. inflate builds the tree and hands it to bind, which looks up question_stem,
 * reading_topics_tips and source in that order and throws with the resource name of the first
 * absent view. The binding holds only these references, so any text set through it goes into the
 * view tree it was built from.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseQuestionStemSentenceViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Cast to UbbView in bind, so the view under R.id.question_stem must be of that type or a
     * subclass.
     */
    @NonNull
    public final UbbView questionStem;

    @NonNull
    public final TextView readingTopicsTips;

    /**
     * Found under the plain id R.id.source, which is resolved only among this rootView's
     * descendants.
     */
    @NonNull
    public final TextView source;

    public KaoyanWordbaseQuestionStemSentenceViewBinding(@NonNull ConstraintLayout root,
            @NonNull UbbView questionStem, @NonNull TextView readingTopicsTips,
            @NonNull TextView source) {
        this.root = root;
        this.questionStem = questionStem;
        this.readingTopicsTips = readingTopicsTips;
        this.source = source;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params; attachToRoot stays false so the stem root is
        // what reaches bind.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_question_stem_sentence_view, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseQuestionStemSentenceViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.question_stem;
            // Searches below rootView only; if absent, id is question_stem at the throw.
            UbbView questionStem = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (questionStem == null) {
                break missingId;
            }

            id = R.id.reading_topics_tips;
            TextView readingTopicsTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readingTopicsTips == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            return new KaoyanWordbaseQuestionStemSentenceViewBinding((ConstraintLayout) rootView,
                    questionStem, readingTopicsTips, source);
        }
        // For a layout missing reading_topics_tips, id still holds that id and the message names
        // it; the source lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
