/*
 * Wraps the views of the upgrade_default_dialog layout as typed fields. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up each required child by id,
 * casts it and passes them all to the constructor. getRoot then returns the top RelativeLayout. If
 * any child is absent, bind throws rather than returning a partly filled binding.
 */
package com.vallenix.android.business.upgrade.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.upgrade.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class UpgradeDefaultDialogBinding implements RootViewProvider {

    /**
     * bind gives rootLayout and containerLayout the same root view object.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.TextView appVersionText;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.TextView upgradeButton;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView topImage;

    public UpgradeDefaultDialogBinding(@NonNull android.widget.RelativeLayout rootLayout, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.RelativeLayout containerLayout, @NonNull android.widget.TextView appVersionText, @NonNull android.view.View bottomView, @NonNull android.widget.TextView upgradeButton, @NonNull android.widget.TextView descText, @NonNull android.widget.ImageView topImage) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.appVersionText = appVersionText;
        this.bottomView = bottomView;
        this.upgradeButton = upgradeButton;
        this.descText = descText;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static UpgradeDefaultDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeDefaultDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup attachTo, boolean attachToRoot) {
        // Inflation always passes attach false so the returned view is the layout root, not the
        // parent. When attachToRoot is true the view is added by hand, which needs a non-null
        // attachTo.
        android.view.View view = inflater.inflate(R.layout.upgrade_default_dialog, attachTo, false);
        if (attachToRoot) {
            attachTo.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UpgradeDefaultDialogBinding bind(@NonNull android.view.View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the first missing
        // id. For example, if upgrade_bottom is absent, the lookups stop there and the exception
        // names that resource.
        int id;
        // Nothing breaks out of this label; a failed null check falls out of the nested ifs and
        // reaches the throw.
        missingId: {
            id = R.id.close;
            android.widget.ImageView closeButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // The root is the container itself, so this step needs no lookup, but the cast
                // fails if the layout root is not a RelativeLayout.
                android.widget.RelativeLayout containerLayout = (android.widget.RelativeLayout) rootView;
                id = R.id.upgrade_app_version;
                android.widget.TextView appVersionText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                if (appVersionText != null) {
                    id = R.id.upgrade_bottom;
                    android.view.View bottomView = ViewBindings.findChildViewById(rootView, id);
                    if (bottomView != null) {
                        id = R.id.upgrade_btn;
                        android.widget.TextView upgradeButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                        if (upgradeButton != null) {
                            id = R.id.upgrade_desc;
                            android.widget.TextView descText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                            if (descText != null) {
                                id = R.id.upgrade_top;
                                android.widget.ImageView topImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (topImage != null) {
                                    return new UpgradeDefaultDialogBinding((android.widget.RelativeLayout) rootView, closeButton, containerLayout, appVersionText, bottomView, upgradeButton, descText, topImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
