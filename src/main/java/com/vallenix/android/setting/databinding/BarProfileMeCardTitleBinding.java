/*
 * Binds the title row of a profile card, a RelativeLayout root with seven required children that
 * mix image, text and plain views. inflate builds the tree from its layout and calls bind, which
 * looks the children up in a fixed order and either returns all of them or throws naming the first
 * one absent. The object only holds references and does nothing after it is built.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class BarProfileMeCardTitleBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    /**
     * Typed as a plain View, so no cast is applied and any view class with this id is accepted;
     * the same holds for remindDot.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView newFeatureTag;

    @NonNull
    public final View remindDot;

    @NonNull
    public final TextView title;

    /**
     * Arguments follow the order bind passes them; several share a type, so swapping two ImageView
     * or two View arguments would compile yet bind the wrong views.
     */
    public BarProfileMeCardTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
                                         @NonNull View bottomLine, @NonNull TextView description, @NonNull ImageView icon,
                                         @NonNull ImageView newFeatureTag, @NonNull View remindDot, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.bottomLine = bottomLine;
        this.description = description;
        this.icon = icon;
        this.newFeatureTag = newFeatureTag;
        this.remindDot = remindDot;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarProfileMeCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarProfileMeCardTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; a given parent only shapes the root's layout params
        // until the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bar_profile_me_card_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarProfileMeCardTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the view just tried, so for
        // example an absent icon skips the three later lookups and the message names id/icon.
        missingId:
        {
            id = R.id.arrow_right;
            ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.bottomLine;
            // No cast is needed here, unlike the typed lookups, which throw a ClassCastException
            // if the view with that id has an unexpected class.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.newFeatureTag;
            ImageView newFeatureTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newFeatureTag == null) {
                break missingId;
            }

            id = R.id.remind_dot;
            View remindDot = ViewBindings.findChildViewById(rootView, id);
            if (remindDot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BarProfileMeCardTitleBinding((RelativeLayout) rootView, arrowRight, bottomLine,
                    description, icon, newFeatureTag, remindDot, title);
        }
        // getResourceName gives the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
