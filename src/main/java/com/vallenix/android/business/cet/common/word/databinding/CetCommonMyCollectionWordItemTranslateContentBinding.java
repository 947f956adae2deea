/*
 * Binds a detail block with two image views, three text views and a mask view under a
 * ConstraintLayout root. Unlike the source variant, it has no source text field, and it finds its
 * mask under R.id.mask. bind resolves the six children in order and throws naming the first absent
 * one. The translate row binding calls bind on its included view, and inflate offers a standalone
 * path. root and layout refer to one object.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordItemTranslateContentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView audioView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView explain;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView phonetic;

    /**
     * Same instance as root, since bind hands the cast rootView to both parameters.
     */
    @NonNull
    public final ConstraintLayout layout;

    public CetCommonMyCollectionWordItemTranslateContentBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView audioView, @NonNull ImageView checkBox,
            @NonNull TextView content, @NonNull TextView explain, @NonNull View maskView,
            @NonNull TextView phonetic, @NonNull ConstraintLayout layout) {
        this.root = rootView;
        this.audioView = audioView;
        this.checkBox = checkBox;
        this.content = content;
        this.explain = explain;
        this.maskView = maskView;
        this.phonetic = phonetic;
        this.layout = layout;
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateContentBinding bind(@NonNull View rootView) {
        // Lookups run in the order audio, checkBoxView, content, explain, mask, phonetic. id is
        // overwritten at each step so a null result can be reported by name.
        int id = R.id.audio;
        ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (audioView != null) {
            id = R.id.checkBoxView;
            // Casting to ImageView means a view of another type under this id throws
            // ClassCastException rather than the missing-view error.
            ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.explain;
                    TextView explain = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (explain != null) {
                        // The id here is R.id.mask, while the source content binding uses
                        // R.id.maskView. The mask in this layout must carry the mask id or bind
                        // fails at this step.
                        id = R.id.mask;
                        View maskView = ViewBindings.findChildViewById(rootView, id);
                        if (maskView != null) {
                            id = R.id.phonetic;
                            TextView phonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (phonetic != null) {
                                // The root is cast only once all six children are present, so a
                                // missing child is always reported before a wrong root type.
                                ConstraintLayout layout = (ConstraintLayout) rootView;
                                return new CetCommonMyCollectionWordItemTranslateContentBinding(layout,
                                        audioView, checkBox, content, explain, maskView, phonetic, layout);
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup, with id naming that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordItemTranslateContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params. Attaching is left to the explicit
        // addView, so both paths bind the same root.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_item_translate_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
