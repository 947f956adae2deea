/*
 * Binds a detail block made of two image views, four text views and a plain mask view, all under a
 * ConstraintLayout root. bind checks the seven children in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. The swipe row binding calls bind on
 * its included view, while inflate builds this layout on its own. root and layout refer to one
 * object.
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

public final class CetCommonMyCollectionWordItemSourceContentBinding implements RootViewProvider {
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

    @NonNull
    public final TextView source;

    /**
     * Same instance as root, because bind passes the cast rootView for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout layout;

    public CetCommonMyCollectionWordItemSourceContentBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView audioView, @NonNull ImageView checkBox,
            @NonNull TextView content, @NonNull TextView explain, @NonNull View maskView,
            @NonNull TextView phonetic, @NonNull TextView source, @NonNull ConstraintLayout layout) {
        this.root = rootView;
        this.audioView = audioView;
        this.checkBox = checkBox;
        this.content = content;
        this.explain = explain;
        this.maskView = maskView;
        this.phonetic = phonetic;
        this.source = source;
        this.layout = layout;
    }

    @NonNull
    public static CetCommonMyCollectionWordItemSourceContentBinding bind(@NonNull View rootView) {
        // Lookups run in the order audio, checkBoxView, content, explain, maskView, phonetic,
        // source. If content and phonetic are both absent, the message names only content, because
        // the search stops at the first null.
        int id = R.id.audio;
        ImageView audioView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (audioView != null) {
            id = R.id.checkBoxView;
            // A view found under this id with a type other than ImageView throws
            // ClassCastException, not the missing-view error.
            ImageView checkBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                id = R.id.content;
                TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.explain;
                    TextView explain = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (explain != null) {
                        id = R.id.maskView;
                        // Held as a plain View, so any widget type under maskView is accepted
                        // without a cast.
                        View maskView = ViewBindings.findChildViewById(rootView, id);
                        if (maskView != null) {
                            id = R.id.phonetic;
                            TextView phonetic = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (phonetic != null) {
                                id = R.id.source;
                                TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (source != null) {
                                    // The root is cast only after all seven children are found. A
                                    // root of the wrong type with a missing child therefore still
                                    // reports the missing id first.
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    return new CetCommonMyCollectionWordItemSourceContentBinding(layout,
                                            audioView, checkBox, content, explain, maskView, phonetic, source, layout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, since each successful step overwrote it
        // before the next search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonMyCollectionWordItemSourceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonMyCollectionWordItemSourceContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached by the inflater.
        // Attaching happens only through the explicit addView.
        View root = inflater.inflate(R.layout.cet_common_my_collection_word_item_source_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that the layout field holds.
        return root;
    }
}
