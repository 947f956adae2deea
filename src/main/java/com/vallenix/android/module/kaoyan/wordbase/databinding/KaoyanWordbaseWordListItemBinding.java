/*
 * Binds one word-list item whose ConstraintLayout root holds two TextViews, two ImageViews, a
 * ShadowButton and a plain View, each exposed as a public final field. inflate builds the tree
 * from the item layout and calls bind, which finds all six children by id before calling the
 * constructor. A binding built by either factory therefore never holds a missing view. Because
 * inflate(inflater, parent, false) only borrows the parent for layout params, it suits callers
 * that must not attach the item themselves.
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
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView wordAudio;

    @NonNull
    public final ImageView wordCollect;

    @NonNull
    public final TextView wordEn;

    @NonNull
    public final ShadowButton wordNotLearned;

    @NonNull
    public final TextView wordParaphrase;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View wordParaphraseMask;

    /**
     * The six lookups run in the order word_audio, word_collect, word_en, word_not_learned,
     * word_paraphrase, word_paraphrase_mask. A null from any of them jumps past the return with id
     * still holding that view's id. For example, if word_en is absent, id equals R.id.word_en when
     * the block is left, and the exception message carries that resource's name.
     */
    @NonNull
    public static KaoyanWordbaseWordListItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
        id = R.id.word_audio;
        ImageView wordAudio = ViewBindings.findChildViewById(rootView, id);
        if (wordAudio == null) {
        break missingId;
        }
        id = R.id.word_collect;
        ImageView wordCollect = ViewBindings.findChildViewById(rootView, id);
        if (wordCollect == null) {
        break missingId;
        }
        id = R.id.word_en;
        TextView wordEn = ViewBindings.findChildViewById(rootView, id);
        if (wordEn == null) {
        break missingId;
        }
        id = R.id.word_not_learned;
        ShadowButton wordNotLearned = ViewBindings.findChildViewById(rootView, id);
        if (wordNotLearned == null) {
        break missingId;
        }
        id = R.id.word_paraphrase;
        TextView wordParaphrase = ViewBindings.findChildViewById(rootView, id);
        if (wordParaphrase == null) {
        break missingId;
        }
        id = R.id.word_paraphrase_mask;
        View wordParaphraseMask = ViewBindings.findChildViewById(rootView, id);
        if (wordParaphraseMask == null) {
        break missingId;
        }
        return new KaoyanWordbaseWordListItemBinding((ConstraintLayout) rootView, wordAudio,
                wordCollect, wordEn, wordNotLearned, wordParaphrase, wordParaphraseMask);
        }
        // Reached only by a break; the block cannot end normally because it finishes with a
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KaoyanWordbaseWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached at this point, so that bind always receives the item root rather than the
        // parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public KaoyanWordbaseWordListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView wordAudio, @NonNull ImageView wordCollect, @NonNull TextView wordEn,
            @NonNull ShadowButton wordNotLearned, @NonNull TextView wordParaphrase,
            @NonNull View wordParaphraseMask) {
        this.rootView = rootView;
        this.wordAudio = wordAudio;
        this.wordCollect = wordCollect;
        this.wordEn = wordEn;
        this.wordNotLearned = wordNotLearned;
        this.wordParaphrase = wordParaphrase;
        this.wordParaphraseMask = wordParaphraseMask;
    }
}
