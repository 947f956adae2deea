/*
 * Binds the views of a word detail layout, whose root is a scroll view, to typed fields. Inflation
 * through either inflate overload and a direct call to bind on an existing root both go through
 * bind. bind finds ten descendants by id, casts each to its widget type and builds an instance of
 * final references. The root itself is stored twice, as rootView and as root, without any lookup.
 * Any absent child makes bind throw with that child's resource name instead of returning.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.FbScrollView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordViewBinding implements RootViewProvider {
    /**
     * Returned by getRoot; when built by bind it holds the same object as root.
     */
    @NonNull
    public final FbScrollView rootView;
    @NonNull
    public final ImageView collectButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout explainLayout;
    @NonNull
    public final ConstraintLayout headView;
    /**
     * Assigned from the root view itself rather than found by id, so bind cannot report it as
     * missing.
     */
    @NonNull
    public final FbScrollView root;
    @NonNull
    public final TextView sentenceTitle;
    @NonNull
    public final ImageView wordDetailAudio;
    @NonNull
    public final UbbView wordDetailName;
    @NonNull
    public final LinearLayout wordDetailParaphraseLayout;
    @NonNull
    public final TextView wordDetailPhonetic;
    @NonNull
    public final LinearLayout wordDetailSentenceLayout;

    /**
     * Stores the arguments unchecked; bind is the path that guarantees every view came from the
     * layout.
     */
    public KaoyanWordbaseWordViewBinding(@NonNull FbScrollView rootView, @NonNull ImageView collectButton, @NonNull View divider, @NonNull ConstraintLayout explainLayout, @NonNull ConstraintLayout headView, @NonNull FbScrollView root, @NonNull TextView sentenceTitle, @NonNull ImageView wordDetailAudio, @NonNull UbbView wordDetailName, @NonNull LinearLayout wordDetailParaphraseLayout, @NonNull TextView wordDetailPhonetic, @NonNull LinearLayout wordDetailSentenceLayout) {
        this.rootView = rootView;
        this.collectButton = collectButton;
        this.divider = divider;
        this.explainLayout = explainLayout;
        this.headView = headView;
        this.root = root;
        this.sentenceTitle = sentenceTitle;
        this.wordDetailAudio = wordDetailAudio;
        this.wordDetailName = wordDetailName;
        this.wordDetailParaphraseLayout = wordDetailParaphraseLayout;
        this.wordDetailPhonetic = wordDetailPhonetic;
        this.wordDetailSentenceLayout = wordDetailSentenceLayout;
    }

    /**
     * Returns the rootView field, which bind fills with the scroll view passed to it.
     */
    @NonNull
    @Override
    public FbScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseWordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the root by
     * hand; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static KaoyanWordbaseWordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        missingId: {
            // Looked up under R.id.collect_btn; the field name collectButton does not match the
            // id, so search the layout by the id, not the field.
            id = R.id.collect_btn;
            ImageView collectButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.explain_layout;
            ConstraintLayout explainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (explainLayout == null) {
                break missingId;
            }
            // This id uses camel case, unlike the snake_case ids around it, and must match the
            // layout exactly.
            id = R.id.headView;
            ConstraintLayout headView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }
            // No lookup or null check here because root is the scroll view passed in; the cast is
            // the only way this step can fail, with ClassCastException if the root has another
            // type.
            FbScrollView root = (FbScrollView) rootView;

            id = R.id.sentence_title;
            TextView sentenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sentenceTitle == null) {
                break missingId;
            }
            id = R.id.word_detail_audio_iv;
            ImageView wordDetailAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordDetailAudio == null) {
                break missingId;
            }
            id = R.id.word_detail_name_tv;
            // The cast requires this id to be declared as a UbbView in the layout; a plain
            // TextView under the same id would throw ClassCastException.
            UbbView wordDetailName = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (wordDetailName == null) {
                break missingId;
            }
            id = R.id.word_detail_paraphrase_layout;
            LinearLayout wordDetailParaphraseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordDetailParaphraseLayout == null) {
                break missingId;
            }
            id = R.id.word_detail_phonetic_tv;
            TextView wordDetailPhonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordDetailPhonetic == null) {
                break missingId;
            }
            id = R.id.word_detail_sentence_layout;
            LinearLayout wordDetailSentenceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordDetailSentenceLayout == null) {
                break missingId;
            }

            // rootView is cast again for the rootView field, so the instance receives the same
            // scroll view in two constructor slots.
            return new KaoyanWordbaseWordViewBinding((FbScrollView) rootView, collectButton,
                    divider, explainLayout, headView, root, sentenceTitle,
                    wordDetailAudio, wordDetailName, wordDetailParaphraseLayout, wordDetailPhonetic,
                    wordDetailSentenceLayout);
        }
        // getResourceName gives the full package:type/name of the failed id, so the message names,
        // for example, word_detail_sentence_layout when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
