/*
 * Binds a card layout built from skinned view types: a content view, an indicator and a title
 * text, under a SkinShadowConstraintLayout root. bind resolves the three children in order,
 * casting each to its skinned type, and throws naming the first absent id. inflate builds the
 * layout and hands it to bind. root and layout refer to one object.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.exercise.common.skin.SkinShadowConstraintLayout;
import com.vallenix.android.business.cet.common.exercise.common.skin.SkinShadowView;
import com.vallenix.android.business.cet.common.exercise.common.skin.SkinTextView;
import com.vallenix.android.business.cet.common.exercise.common.skin.SkinUbbView;
import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordCardMemorizationTipBinding implements RootViewProvider {
    @NonNull
    public final SkinShadowConstraintLayout root;

    @NonNull
    public final SkinUbbView contentView;

    @NonNull
    public final SkinShadowView indicator;

    /**
     * Same instance as root, because bind casts rootView once and passes it for both.
     */
    @NonNull
    public final SkinShadowConstraintLayout layout;

    @NonNull
    public final SkinTextView titleView;

    public CetCommonSearchWordCardMemorizationTipBinding(
            @NonNull SkinShadowConstraintLayout rootView, @NonNull SkinUbbView contentView,
            @NonNull SkinShadowView indicator, @NonNull SkinShadowConstraintLayout layout,
            @NonNull SkinTextView titleView) {
        this.root = rootView;
        this.contentView = contentView;
        this.indicator = indicator;
        this.layout = layout;
        this.titleView = titleView;
    }

    @NonNull
    public static CetCommonSearchWordCardMemorizationTipBinding bind(@NonNull View rootView) {
        // Lookups run in the order contentView, indicator, titleView. A child found under its id
        // but of a different class throws ClassCastException instead of the missing-view error.
        int id = R.id.contentView;
        SkinUbbView contentView = (SkinUbbView) ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            id = R.id.indicator;
            SkinShadowView indicator = (SkinShadowView) ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                // The root cast comes before the titleView lookup. A root of another type
                // therefore throws here even when titleView is also missing.
                SkinShadowConstraintLayout layout = (SkinShadowConstraintLayout) rootView;
                id = R.id.titleView;
                SkinTextView titleView = (SkinTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    return new CetCommonSearchWordCardMemorizationTipBinding(layout,
                            contentView, indicator, layout, titleView);
                }
            }
        }
        // id names whichever of the three lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetCommonSearchWordCardMemorizationTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordCardMemorizationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not letting the inflater attach keeps attachment in the explicit
        // addView below, and bind runs on the same root either way.
        View root = inflater.inflate(R.layout.cet_common_search_word_card_memorization_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public SkinShadowConstraintLayout getRoot() {
        // Returns the skinned root type rather than a plain View, so callers get the same object
        // as layout without casting.
        return root;
    }
}
