/*
 * Binds the points_more_menu_dialog layout. Its RelativeLayout root is exposed twice, as
 * rootLayout and rootLayoutAlias, alongside four children found by ID. bind casts the root first,
 * then looks up detail_container, faq_container, menu_container and menu_icon in that order. It
 * either builds the binding or throws naming the first absent ID. inflate creates the tree and
 * always routes it through bind.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PointsMoreMenuDialogBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * It holds the same object as rootLayout, since both come from casting rootView in bind; a
     * change made through either affects the one view.
     */
    @NonNull
    public final RelativeLayout rootLayoutAlias;

    @NonNull
    public final LinearLayout detailContainer;

    @NonNull
    public final LinearLayout faqContainer;

    @NonNull
    public final LinearLayout menuContainer;

    @NonNull
    public final ImageView menuIcon;

    /**
     * Both root parameters are stored as given. bind passes the same object for both, but a direct
     * caller could pass two different layouts.
     */
    public PointsMoreMenuDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootLayoutAlias,
            @NonNull LinearLayout detailContainer, @NonNull LinearLayout faqContainer,
            @NonNull LinearLayout menuContainer, @NonNull ImageView menuIcon) {
        this.rootLayout = rootLayout;
        this.rootLayoutAlias = rootLayoutAlias;
        this.detailContainer = detailContainer;
        this.faqContainer = faqContainer;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the dialog root itself; attaching is done
        // manually next.
        View root = inflater.inflate(R.layout.points_more_menu_dialog, parent, false);
        // This needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsMoreMenuDialogBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This cast runs before any lookup. A root of another type fails with
            // ClassCastException even when every child exists, and no ID is reported.
            RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

            // detail_container is searched first, so if it and menu_icon are both absent, the
            // message names detail_container.
            id = R.id.detail_container;
            LinearLayout detailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break missingId;
            }

            id = R.id.faq_container;
            LinearLayout faqContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (faqContainer == null) {
                break missingId;
            }

            id = R.id.menu_container;
            LinearLayout menuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }

            id = R.id.menu_icon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            // The second cast of rootView yields the same object already held in rootLayoutAlias.
            return new PointsMoreMenuDialogBinding((RelativeLayout) rootView, rootLayoutAlias, detailContainer,
                    faqContainer, menuContainer, menuIcon);
        }
        // The message carries the resource name of the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
