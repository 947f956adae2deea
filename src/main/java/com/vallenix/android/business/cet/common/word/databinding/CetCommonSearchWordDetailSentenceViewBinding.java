/*
 * Binds the cet_common_search_word_detail_sentence_view layout, whose ConstraintLayout root holds
 * two TextViews, a UbbView and a SkinAudioView. inflate creates the tree and passes its root to
 * bind, which looks up the four children by snake_case resource ids such as word_sentence_en_audio
 * and stores them in camel-case fields. A missing child ends binding with a NullPointerException
 * naming it, and a root of another type makes the final cast fail.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.view.SkinAudioView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordDetailSentenceViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView wordSentenceCh;

    @NonNull
    public final UbbView wordSentenceEn;

    @NonNull
    public final SkinAudioView wordSentenceEnAudio;

    @NonNull
    public final TextView wordSentenceSource;

    public CetCommonSearchWordDetailSentenceViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView wordSentenceCh, @NonNull UbbView wordSentenceEn,
            @NonNull SkinAudioView wordSentenceEnAudio, @NonNull TextView wordSentenceSource) {
        this.rootLayout = rootLayout;
        this.wordSentenceCh = wordSentenceCh;
        this.wordSentenceEn = wordSentenceEn;
        this.wordSentenceEnAudio = wordSentenceEnAudio;
        this.wordSentenceSource = wordSentenceSource;
    }

    /**
     * Returns ConstraintLayout, matching this layout's root type, where the word detail bindings
     * return LinearLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetCommonSearchWordDetailSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordDetailSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout parameters for the
        // root; the add below happens only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.cet_common_search_word_detail_sentence_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordDetailSentenceViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from word_sentence_ch to word_sentence_source, and the first null breaks to
        // the throw with id still set to that lookup. For example, if only word_sentence_en_audio
        // is missing, the message names it and word_sentence_source is never checked.
        missingId: {
            id = R.id.word_sentence_ch;
            TextView wordSentenceCh = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceCh == null) {
                break missingId;
            }

            id = R.id.word_sentence_en;
            UbbView wordSentenceEn = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceEn == null) {
                break missingId;
            }

            id = R.id.word_sentence_en_audio;
            SkinAudioView wordSentenceEnAudio = (SkinAudioView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceEnAudio == null) {
                break missingId;
            }

            id = R.id.word_sentence_source;
            TextView wordSentenceSource = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceSource == null) {
                break missingId;
            }

            // Reached only after all four lookups return views; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new CetCommonSearchWordDetailSentenceViewBinding((ConstraintLayout) rootView,
                    wordSentenceCh, wordSentenceEn, wordSentenceEnAudio, wordSentenceSource);
        }
        // The message carries the resource name of the id that failed, not its number; an id
        // unknown to rootView's resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
