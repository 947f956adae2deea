/*
 * Binds the cet_common_search_word_memorization_tip layout: a LinearLayout root holding a UbbView
 * at contentView and a DrawableLineTextView at titleView. inflate builds the root using the parent
 * only for layout parameters, optionally adds it, and hands it to bind. bind finds the two
 * children, throws with the first missing id's resource name, and exposes the root twice, as
 * rootView and as container.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordMemorizationTipBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UbbView contentView;

    /**
     * This is the same object as rootView, not a separate child view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final DrawableLineTextView titleView;

    public CetCommonSearchWordMemorizationTipBinding(@NonNull LinearLayout rootView,
            @NonNull UbbView contentView, @NonNull LinearLayout container,
            @NonNull DrawableLineTextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonSearchWordMemorizationTipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root's layout_* attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetCommonSearchWordMemorizationTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left to the addView call below, so bind always receives the new
        // root, never the parent.
        View root = inflater.inflate(R.layout.cet_common_search_word_memorization_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetCommonSearchWordMemorizationTipBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.contentView;
            UbbView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // container is the root itself, not a lookup by id. This cast runs before titleView is
            // checked, so a root that has contentView but is not a LinearLayout fails with
            // ClassCastException even if titleView is missing.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.titleView;
            DrawableLineTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CetCommonSearchWordMemorizationTipBinding((LinearLayout) rootView, contentView, container, titleView);
        }
        // id holds whichever of contentView or titleView was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
