/*
 * Binds the keyword item layout to typed view references. inflate builds the tree from
 * R.layout.kaoyan_wordbase_keyword_item and passes it to bind, or a caller hands an already
 * inflated root to bind directly. bind looks up nine child views by id in a fixed order and stops
 * at the first one that is absent, throwing with that view's resource name; if all are found it
 * builds an instance whose final fields hold the views. The instance keeps nothing but these
 * references, so it is only as current as the view tree it was built from.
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
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseKeywordItemBinding implements RootViewProvider {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, so a layout whose top
     * element is another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView collectBtn;

    @NonNull
    public final ImageView wordAudio;

    @NonNull
    public final View wordDivider;

    @NonNull
    public final TextView wordEn;

    @NonNull
    public final TextView wordFrequent;

    /**
     * Found under R.id.word_frequent_layout and cast to RoundCornerButton, the type this field
     * declares.
     */
    @NonNull
    public final RoundCornerButton wordFrequentLayout;

    @NonNull
    public final TextView wordParaphrase;

    @NonNull
    public final TextView wordPhonetic;

    @NonNull
    public final RatingBar wordRatingbar;

    /**
     * bind calls this only after all nine lookups succeed; a direct caller must pass each view in
     * the same order as the fields.
     */
    public KaoyanWordbaseKeywordItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView collectBtn,
            @NonNull ImageView wordAudio,
            @NonNull View wordDivider,
            @NonNull TextView wordEn,
            @NonNull TextView wordFrequent,
            @NonNull RoundCornerButton wordFrequentLayout,
            @NonNull TextView wordParaphrase,
            @NonNull TextView wordPhonetic,
            @NonNull RatingBar wordRatingbar) {
        this.root = root;
        this.collectBtn = collectBtn;
        this.wordAudio = wordAudio;
        this.wordDivider = wordDivider;
        this.wordEn = wordEn;
        this.wordFrequent = wordFrequent;
        this.wordFrequentLayout = wordFrequentLayout;
        this.wordParaphrase = wordParaphrase;
        this.wordPhonetic = wordPhonetic;
        this.wordRatingbar = wordRatingbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root are not turned into layout
        // params at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root rather than the parent,
        // while parent still supplies the root's layout params; the explicit addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_keyword_item, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseKeywordItemBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.collect_btn;
            // findChildViewById searches the views beneath rootView, not rootView itself; a null
            // result skips the return and reaches the throw with id still naming this view.
            ImageView collectBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectBtn == null) {
                break missingId;
            }

            id = R.id.word_audio;
            ImageView wordAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordAudio == null) {
                break missingId;
            }

            id = R.id.word_divider;
            View wordDivider = ViewBindings.findChildViewById(rootView, id);
            if (wordDivider == null) {
                break missingId;
            }

            id = R.id.word_en;
            TextView wordEn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordEn == null) {
                break missingId;
            }

            id = R.id.word_frequent;
            TextView wordFrequent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordFrequent == null) {
                break missingId;
            }

            id = R.id.word_frequent_layout;
            RoundCornerButton wordFrequentLayout = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (wordFrequentLayout == null) {
                break missingId;
            }

            id = R.id.word_paraphrase;
            TextView wordParaphrase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordParaphrase == null) {
                break missingId;
            }

            id = R.id.word_phonetic;
            TextView wordPhonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordPhonetic == null) {
                break missingId;
            }

            id = R.id.word_ratingbar;
            RatingBar wordRatingbar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (wordRatingbar == null) {
                break missingId;
            }

            return new KaoyanWordbaseKeywordItemBinding((ConstraintLayout) rootView, collectBtn,
                    wordAudio, wordDivider, wordEn, wordFrequent, wordFrequentLayout,
                    wordParaphrase, wordPhonetic, wordRatingbar);
        }
        // If word_audio is missing, id still holds R.id.word_audio and the message ends with its
        // package-qualified name such as ":id/word_audio"; the seven lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
