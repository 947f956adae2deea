/*
 * Binds the cet_common_word_detail_sentence_view layout: a ConstraintLayout root holding four
 * children. TextViews sit at word_sentence_ch and word_sentence_source, a UbbView at
 * word_sentence_en and a SkinAudioView at word_sentence_en_audio. inflate creates the root
 * detached, adds it only on request and passes it to bind. bind checks the four ids in order and
 * reports the first absent one by resource name.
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

public final class CetCommonWordDetailSentenceViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView wordSentenceCh;

    @NonNull
    public final UbbView wordSentenceEn;

    @NonNull
    public final SkinAudioView wordSentenceEnAudio;

    @NonNull
    public final TextView wordSentenceSource;

    public CetCommonWordDetailSentenceViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView wordSentenceCh, @NonNull UbbView wordSentenceEn,
            @NonNull SkinAudioView wordSentenceEnAudio, @NonNull TextView wordSentenceSource) {
        this.rootView = rootView;
        this.wordSentenceCh = wordSentenceCh;
        this.wordSentenceEn = wordSentenceEn;
        this.wordSentenceEnAudio = wordSentenceEnAudio;
        this.wordSentenceSource = wordSentenceSource;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonWordDetailSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_* attributes are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonWordDetailSentenceViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout parameters, and the
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.cet_common_word_detail_sentence_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonWordDetailSentenceViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The order is word_sentence_ch, word_sentence_en, word_sentence_en_audio, then
        // word_sentence_source. With the last two both missing, word_sentence_en_audio is
        // reported.
        missingId: {
            id = R.id.word_sentence_ch;
            TextView wordSentenceCh = ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceCh == null) {
                break missingId;
            }

            id = R.id.word_sentence_en;
            // Each lookup assigns to a typed local through an unchecked cast, so a view of the
            // wrong class under an id fails with ClassCastException, not with the missing-id
            // message.
            UbbView wordSentenceEn = ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceEn == null) {
                break missingId;
            }

            id = R.id.word_sentence_en_audio;
            SkinAudioView wordSentenceEnAudio = ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceEnAudio == null) {
                break missingId;
            }

            id = R.id.word_sentence_source;
            TextView wordSentenceSource = ViewBindings.findChildViewById(rootView, id);
            if (wordSentenceSource == null) {
                break missingId;
            }

            // The root is cast only once all four children exist; a root of another class fails
            // with ClassCastException.
            return new CetCommonWordDetailSentenceViewBinding((ConstraintLayout) rootView,
                    wordSentenceCh, wordSentenceEn, wordSentenceEnAudio, wordSentenceSource);
        }
        // id is the one whose lookup returned null, reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
