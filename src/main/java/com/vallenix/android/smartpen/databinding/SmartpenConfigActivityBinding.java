/*
 * Holds typed references to the views of the smartpen configuration screen. The inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when every lookup succeeds. The first missing view stops the
 * search with a NullPointerException naming that id. Callers then reach the views through the
 * public final fields and the root through getRoot.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenConfigActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView aliasText;

    @NonNull
    public final TextView batteryText;

    @NonNull
    public final LinearLayout colorContainer;

    @NonNull
    public final LinearLayout thicknessContainer;

    @NonNull
    public final RoundCornerButton deleteButton;

    @NonNull
    public final TextView firmwareInfoText;

    @NonNull
    public final RoundCornerButton firmwareUpgradeButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RoundCornerButton twinkleButton;

    /**
     * Only stores the views it receives; bind checks that each one exists before calling this.
     */
    public SmartpenConfigActivityBinding(@NonNull final ConstraintLayout rootLayout,
                                          @NonNull final TextView addressText, @NonNull final TextView aliasText,
                                          @NonNull final TextView batteryText,
                                          @NonNull final LinearLayout colorContainer,
                                          @NonNull final LinearLayout thicknessContainer,
                                          @NonNull final RoundCornerButton deleteButton,
                                          @NonNull final TextView firmwareInfoText,
                                          @NonNull final RoundCornerButton firmwareUpgradeButton,
                                          @NonNull final TitleBar titleBar,
                                          @NonNull final RoundCornerButton twinkleButton) {
        this.rootLayout = rootLayout;
        this.addressText = addressText;
        this.aliasText = aliasText;
        this.batteryText = batteryText;
        this.colorContainer = colorContainer;
        this.thicknessContainer = thicknessContainer;
        this.deleteButton = deleteButton;
        this.firmwareInfoText = firmwareInfoText;
        this.firmwareUpgradeButton = firmwareUpgradeButton;
        this.titleBar = titleBar;
        this.twinkleButton = twinkleButton;
    }

    /**
     * Returns the layout root, which bind cast to ConstraintLayout from the inflated view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static SmartpenConfigActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartpenConfigActivityBinding inflate(@NonNull final LayoutInflater inflater,
                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from that
        // parent without adding it. Adding is then done explicitly below, so bind runs on the same
        // detached-or-attached root either way.
        final View root = inflater.inflate(R.layout.smartpen_config_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout, because it is cast to that type when the binding
     * is built; any other root type throws ClassCastException.
     */
    @NonNull
    public static SmartpenConfigActivityBinding bind(@NonNull final View rootView) {
        // Lookups run in this order: address, alias, battery, color, thickness, delete, firmware
        // info, firmware upgrade, title bar, twinkle. Each success moves id on to the next
        // resource, so when a lookup returns null, id still names the view that was missing.
        int id = R.id.config_address;
        // A view found under this id but of another class throws ClassCastException here rather
        // than the missing-view error.
        TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (addressText != null) {
            id = R.id.config_alias;
            TextView aliasText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aliasText != null) {
                id = R.id.config_battery;
                TextView batteryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (batteryText != null) {
                    id = R.id.config_color;
                    LinearLayout colorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (colorContainer != null) {
                        id = R.id.config_thickness;
                        LinearLayout thicknessContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (thicknessContainer != null) {
                            id = R.id.delete;
                            RoundCornerButton deleteButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                            if (deleteButton != null) {
                                id = R.id.firmwareInfo;
                                TextView firmwareInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (firmwareInfoText != null) {
                                    id = R.id.firmwareUpgrade;
                                    RoundCornerButton firmwareUpgradeButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                    if (firmwareUpgradeButton != null) {
                                        id = R.id.title_bar;
                                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                        if (titleBar != null) {
                                            id = R.id.twinkle;
                                            RoundCornerButton twinkleButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                                            if (twinkleButton != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null views.
                                                return new SmartpenConfigActivityBinding((ConstraintLayout) rootView,
                                                        addressText, aliasText, batteryText, colorContainer,
                                                        thicknessContainer, deleteButton, firmwareInfoText,
                                                        firmwareUpgradeButton, titleBar, twinkleButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. Example: if the battery text is absent, id
        // still holds R.id.config_battery and the message names that resource. getResourceName
        // throws NotFoundException if id has no resource entry.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
