/*
 * Wraps the cet_search_ti_item_header_word layout: the word, phonetic and explanation texts, an
 * audio view plus a separate hookAudioView, a collect view, a detail button, an exam count panel
 * and a ShadowConstraintLayout body. Apart from rootView, every field comes from an ID lookup.
 * bind checks eleven IDs in order and throws naming the first that is absent; inflate only creates
 * the layout and passes its root to bind.
 */
package com.vallenix.android.module.yingyu.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.text.CetImageButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSearchTiItemHeaderWordBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView audioView;

    /**
     * A ShadowConstraintLayout found by ID, distinct from the ConstraintLayout root.
     */
    @NonNull
    public final ShadowConstraintLayout bodyView;

    @NonNull
    public final ImageView collectView;

    @NonNull
    public final CetImageButton detailView;

    @NonNull
    public final ConstraintLayout examCountPanel;

    @NonNull
    public final TextView examCountView;

    /**
     * A Space widget, which takes room in the layout but draws nothing.
     */
    @NonNull
    public final Space explainBottomSpace;

    @NonNull
    public final TextView explainView;

    /**
     * Typed as a plain View and kept apart from audioView; both IDs must exist for bind to
     * succeed.
     */
    @NonNull
    public final View hookAudioView;

    @NonNull
    public final TextView phoneticView;

    @NonNull
    public final TextView wordView;

    /**
     * Stores the views as passed, with no checks, so building it directly skips the missing-view
     * detection that bind performs.
     */
    public CetSearchTiItemHeaderWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView audioView,
                                            @NonNull ShadowConstraintLayout bodyView, @NonNull ImageView collectView,
                                            @NonNull CetImageButton detailView,
                                            @NonNull ConstraintLayout examCountPanel,
                                            @NonNull TextView examCountView, @NonNull Space explainBottomSpace,
                                            @NonNull TextView explainView, @NonNull View hookAudioView,
                                            @NonNull TextView phoneticView, @NonNull TextView wordView) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.bodyView = bodyView;
        this.collectView = collectView;
        this.detailView = detailView;
        this.examCountPanel = examCountPanel;
        this.examCountView = examCountView;
        this.explainBottomSpace = explainBottomSpace;
        this.explainView = explainView;
        this.hookAudioView = hookAudioView;
        this.phoneticView = phoneticView;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetSearchTiItemHeaderWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSearchTiItemHeaderWordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView after inflation, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cet_search_ti_item_header_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSearchTiItemHeaderWordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order and the first absent ID stops bind. For example, with
            // audioView present and bodyView absent, id is R.id.bodyView when the exception is
            // built.
            id = R.id.audioView;
            ImageView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = R.id.bodyView;
            ShadowConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.collectView;
            ImageView collectView = ViewBindings.findChildViewById(rootView, id);
            if (collectView == null) {
                break missingId;
            }

            id = R.id.detailView;
            CetImageButton detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.examCountPanel;
            ConstraintLayout examCountPanel = ViewBindings.findChildViewById(rootView, id);
            if (examCountPanel == null) {
                break missingId;
            }

            id = R.id.examCountView;
            TextView examCountView = ViewBindings.findChildViewById(rootView, id);
            if (examCountView == null) {
                break missingId;
            }

            id = R.id.explainBottomSpace;
            Space explainBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (explainBottomSpace == null) {
                break missingId;
            }

            id = R.id.explainView;
            TextView explainView = ViewBindings.findChildViewById(rootView, id);
            if (explainView == null) {
                break missingId;
            }

            id = R.id.hookAudioView;
            View hookAudioView = ViewBindings.findChildViewById(rootView, id);
            if (hookAudioView == null) {
                break missingId;
            }

            id = R.id.phoneticView;
            TextView phoneticView = ViewBindings.findChildViewById(rootView, id);
            if (phoneticView == null) {
                break missingId;
            }

            id = R.id.wordView;
            TextView wordView = ViewBindings.findChildViewById(rootView, id);
            if (wordView == null) {
                break missingId;
            }

            // rootView is the only value produced by a cast rather than a lookup. A root that is
            // not a ConstraintLayout throws ClassCastException here, after all eleven lookups have
            // succeeded.
            return new CetSearchTiItemHeaderWordBinding((ConstraintLayout) rootView, audioView, bodyView, collectView,
                    detailView, examCountPanel, examCountView, explainBottomSpace, explainView, hookAudioView,
                    phoneticView, wordView);
        }
        // id still holds the failing ID, and getResourceName turns it into the name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
