/*
 * Binds a list footer whose RelativeLayout root holds an image view, a plain divider view and a
 * text view. inflate builds the tree and calls bind, which finds the three children by id in order
 * and returns them or throws for the first one absent.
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

public final class FooterCollapseExpandListBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView actionIcon;

    /**
     * Plain View with no cast, so any view class under this id binds.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodesNum;

    public FooterCollapseExpandListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionIcon,
                                            @NonNull View divider, @NonNull TextView episodesNum) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.divider = divider;
        this.episodesNum = episodesNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterCollapseExpandListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflate; a parent only shapes the root's layout params, and the addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.footer_collapse_expand_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterCollapseExpandListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so breaking out reports that view; an absent divider, say,
        // ends the lookups before episodes_num.
        missingId:
        {
            id = R.id.action_icon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episodes_num;
            TextView episodesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodesNum == null) {
                break missingId;
            }

            // Succeeds only if the root is a RelativeLayout; another root type throws a
            // ClassCastException.
            return new FooterCollapseExpandListBinding((RelativeLayout) rootView, actionIcon, divider,
                    episodesNum);
        }
        // A resource name such as package:id/divider goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
