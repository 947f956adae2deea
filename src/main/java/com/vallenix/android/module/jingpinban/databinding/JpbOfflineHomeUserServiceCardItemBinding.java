/*
 * Binds the service card item layout: a ConstraintLayout root holding a background ShadowView,
 * title and subtitle TextViews, an icon and a ShadowButton label. inflate creates the view tree,
 * bind finds the five children under the root in a fixed order, and the constructor stores them in
 * final fields that getRoot and callers read.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeUserServiceCardItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowView cardBg;

    @NonNull
    public final TextView cardSubtitle;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShadowButton specialLabel;

    public JpbOfflineHomeUserServiceCardItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShadowView cardBg, @NonNull TextView cardSubtitle, @NonNull TextView cardTitle,
            @NonNull ImageView icon, @NonNull ShadowButton specialLabel) {
        this.rootLayout = rootLayout;
        this.cardBg = cardBg;
        this.cardSubtitle = cardSubtitle;
        this.cardTitle = cardTitle;
        this.icon = icon;
        this.specialLabel = specialLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * One-argument form, the same as passing a null parent and no attaching.
     */
    @NonNull
    public static JpbOfflineHomeUserServiceCardItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used only to build the root's layout params; the view is added to
     * it only when attachToParent is true, and then the parent must not be null. bind always
     * receives the new root.
     */
    @NonNull
    public static JpbOfflineHomeUserServiceCardItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_offline_home_user_service_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run card_bg, card_subtitle, card_title, icon, special_label, so when several are
     * absent the message names the earliest in that list. A child anywhere beneath the root
     * counts, however deeply nested.
     */
    @NonNull
    public static JpbOfflineHomeUserServiceCardItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.card_bg;
            ShadowView cardBg = ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.card_subtitle;
            TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (cardSubtitle == null) {
                break missingId;
            }

            id = R.id.card_title;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.special_label;
            ShadowButton specialLabel = ViewBindings.findChildViewById(rootView, id);
            if (specialLabel == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new JpbOfflineHomeUserServiceCardItemBinding((ConstraintLayout) rootView, cardBg,
                    cardSubtitle, cardTitle, icon, specialLabel);
        }
        // id still holds the ID of the failed lookup here, because each assignment comes before
        // its lookup and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
