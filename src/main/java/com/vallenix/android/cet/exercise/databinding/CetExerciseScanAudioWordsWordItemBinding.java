/*
 * Binds one word entry of the cet_exercise_scan_audio_words_word_item layout: audio and collect
 * icons, a UbbView for the paraphrase, and texts for the test count and the word. The inflate
 * overloads create the tree and hand it to bind. bind resolves each child by id in a fixed order
 * and throws on the first one missing, so a binding built through bind has every view present.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseScanAudioWordsWordItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final ImageView collectIcon;

    /**
     * The view under paraphraseUbb must be a UbbView from com.vallenix.android.ubb or a subclass;
     * any other type makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final UbbView paraphraseUbb;

    @NonNull
    public final TextView testCount;

    @NonNull
    public final TextView word;

    public CetExerciseScanAudioWordsWordItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView audioIcon,
            @NonNull ImageView collectIcon,
            @NonNull UbbView paraphraseUbb,
            @NonNull TextView testCount,
            @NonNull TextView word
    ) {
        this.rootLayout = rootLayout;
        this.audioIcon = audioIcon;
        this.collectIcon = collectIcon;
        this.paraphraseUbb = paraphraseUbb;
        this.testCount = testCount;
        this.word = word;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseScanAudioWordsWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The item's root therefore gets no layout params from a
        // container until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseScanAudioWordsWordItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the item root. Attachment, if
        // requested, happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_words_word_item, parent, false);
        // Requires a non-null parent when true; with a null parent addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseScanAudioWordsWordItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.audioIcon;
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioIcon == null) {
                break missingId;
            }

            id = R.id.collectIcon;
            ImageView collectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectIcon == null) {
                break missingId;
            }

            id = R.id.paraphraseUbb;
            UbbView paraphraseUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (paraphraseUbb == null) {
                break missingId;
            }

            id = R.id.testCount;
            TextView testCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (testCount == null) {
                break missingId;
            }

            // word is looked up last. If audioIcon and word are both missing, the exception
            // reports audioIcon, and word is never searched.
            id = R.id.word;
            TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. rootView must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new CetExerciseScanAudioWordsWordItemBinding((ConstraintLayout) rootView, audioIcon,
                    collectIcon, paraphraseUbb, testCount, word);
        }
        // getResourceName gives the full package:type/entry name for the failed id, and a
        // NullPointerException carrying it is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
