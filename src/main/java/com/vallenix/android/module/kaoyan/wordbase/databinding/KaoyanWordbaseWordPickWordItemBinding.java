/*
 * Binds the views of one word-pick list entry layout to typed fields, so callers reach each child
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing root to bind, and both paths end in bind. bind looks up twelve
 * children by id, casts each to its expected widget type and builds the instance. The result holds
 * no state beyond these final view references. If any expected child is absent, bind throws
 * instead of returning a partial binding.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordPickWordItemBinding implements RootViewProvider {
    /**
     * Root of the inflated layout and the value getRoot returns; bind passes the same view here
     * and to rootView, so both fields refer to one object.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;
    /**
     * Looked up under R.id.audio, not under an id matching the field name.
     */
    @NonNull
    public final ShadowLinearLayout audioContainer;
    @NonNull
    public final ImageView audioIcon;
    /**
     * Looked up under R.id.collect, so renaming the field does not change which view it binds to.
     */
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final TextView detail;
    /**
     * Kept as a plain View, so any widget type declared under this id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ShadowButton feedBack;
    @NonNull
    public final ShadowButton paperAssistTag;
    @NonNull
    public final ShadowButton paperParaphraseLabel;
    @NonNull
    public final TextView paraphrase;
    @NonNull
    public final NestedScrollView paraphraseContainer;
    @NonNull
    public final TextView phonetic;
    @NonNull
    public final TextView word;
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Stores the given views as they are, without checks; only bind ensures that each argument was
     * actually found in the layout.
     */
    public KaoyanWordbaseWordPickWordItemBinding(@NonNull ShadowConstraintLayout rootLayout, @NonNull ShadowLinearLayout audioContainer, @NonNull ImageView audioIcon, @NonNull ImageView collectIcon, @NonNull TextView detail, @NonNull View divider, @NonNull ShadowButton feedBack, @NonNull ShadowButton paperAssistTag, @NonNull ShadowButton paperParaphraseLabel, @NonNull TextView paraphrase, @NonNull NestedScrollView paraphraseContainer, @NonNull TextView phonetic, @NonNull TextView word, @NonNull ShadowConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.audioContainer = audioContainer;
        this.audioIcon = audioIcon;
        this.collectIcon = collectIcon;
        this.detail = detail;
        this.divider = divider;
        this.feedBack = feedBack;
        this.paperAssistTag = paperAssistTag;
        this.paperParaphraseLabel = paperParaphraseLabel;
        this.paraphrase = paraphrase;
        this.paraphraseContainer = paraphraseContainer;
        this.phonetic = phonetic;
        this.word = word;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KaoyanWordbaseWordPickWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false even when a parent is given, so the parent still supplies
     * layout params for the root, and then adds the root by hand; when attachToParent is true,
     * parent must be non-null or addView throws.
     */
    @NonNull
    public static KaoyanWordbaseWordPickWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_pick_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordPickWordItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails it still holds the id of the first
        // missing view for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the exception below; lookups run in a fixed order, so only the first missing
        // view is reported.
        missingId: {
            id = R.id.audio;
            // findChildViewById searches rootView's descendants; the cast assumes the layout
            // declares this id with this widget type and throws ClassCastException otherwise.
            ShadowLinearLayout audioContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }
            id = R.id.audio_icon;
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (audioIcon == null) {
                break missingId;
            }
            id = R.id.collect;
            ImageView collectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collectIcon == null) {
                break missingId;
            }
            id = R.id.detail;
            TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.feed_back;
            ShadowButton feedBack = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (feedBack == null) {
                break missingId;
            }
            id = R.id.paper_assist_tag;
            ShadowButton paperAssistTag = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (paperAssistTag == null) {
                break missingId;
            }
            id = R.id.paper_paraphrase_label;
            ShadowButton paperParaphraseLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (paperParaphraseLabel == null) {
                break missingId;
            }
            id = R.id.paraphrase;
            TextView paraphrase = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paraphrase == null) {
                break missingId;
            }
            id = R.id.paraphrase_container;
            NestedScrollView paraphraseContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (paraphraseContainer == null) {
                break missingId;
            }
            id = R.id.phonetic;
            TextView phonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phonetic == null) {
                break missingId;
            }
            id = R.id.word;
            TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (word == null) {
                break missingId;
            }

            // rootView is cast to ShadowConstraintLayout for both rootLayout and rootView; a root
            // of any other type fails here with ClassCastException.
            return new KaoyanWordbaseWordPickWordItemBinding((ShadowConstraintLayout) rootView, audioContainer,
                    audioIcon, collectIcon, detail, divider, feedBack, paperAssistTag, paperParaphraseLabel, paraphrase,
                    paraphraseContainer, phonetic, word, (ShadowConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so a missing
        // R.id.word is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
