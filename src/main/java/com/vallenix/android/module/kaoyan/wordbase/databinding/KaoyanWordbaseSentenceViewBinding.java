/*
 * Binds the sentence view layout, a ConstraintLayout with a TextView, a UbbView and a
 * ShadowButton, to typed fields. inflate builds the tree from
 * R.layout.kaoyan_wordbase_sentence_view and hands it to bind, which resolves word_sentence_ch_tv,
 * word_sentence_en_tv and word_sentence_source in that order. The first absent view ends the
 * lookups with an exception naming its id; if all are present, the returned binding holds the root
 * and the three views.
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
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseSentenceViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView wordSentenceChTv;

    /**
     * Cast to UbbView in bind, so the view under R.id.word_sentence_en_tv must be of that type or
     * a subclass.
     */
    @NonNull
    public final UbbView wordSentenceEnTv;

    /**
     * Cast to ShadowButton; a different view type under R.id.word_sentence_source throws
     * ClassCastException in bind.
     */
    @NonNull
    public final ShadowButton wordSentenceSource;

    public KaoyanWordbaseSentenceViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView wordSentenceChTv, @NonNull UbbView wordSentenceEnTv,
            @NonNull ShadowButton wordSentenceSource) {
        this.root = root;
        this.wordSentenceChTv = wordSentenceChTv;
        this.wordSentenceEnTv = wordSentenceEnTv;
        this.wordSentenceSource = wordSentenceSource;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseSentenceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root are not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseSentenceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the sentence root, not the parent, is returned; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_sentence_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseSentenceViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.word_sentence_ch_tv;
            // findChildViewById looks below rootView, not at rootView itself; if this view is
            // missing, the other two are never searched for.
            TextView wordSentenceChTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceChTv == null) {
                break missingId;
            }

            id = R.id.word_sentence_en_tv;
            UbbView wordSentenceEnTv = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceEnTv == null) {
                break missingId;
            }

            id = R.id.word_sentence_source;
            ShadowButton wordSentenceSource = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceSource == null) {
                break missingId;
            }

            return new KaoyanWordbaseSentenceViewBinding((ConstraintLayout) rootView,
                    wordSentenceChTv, wordSentenceEnTv, wordSentenceSource);
        }
        // e.g. a layout missing word_sentence_en_tv leaves id at that id, and the message ends
        // with ":id/word_sentence_en_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
