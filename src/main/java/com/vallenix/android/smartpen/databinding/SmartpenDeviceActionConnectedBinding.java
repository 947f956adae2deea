/*
 * Binds a connected-device action item that has a single rounded button under a plain View root.
 * Only bind is offered, so the caller inflates the layout and supplies its root.
 */
package com.vallenix.android.smartpen.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SmartpenDeviceActionConnectedBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final RoundCornerButton actionBackgroundButton;

    public SmartpenDeviceActionConnectedBinding(@NonNull final View rootView,
                                                 @NonNull final RoundCornerButton actionBackgroundButton) {
        this.rootView = rootView;
        this.actionBackgroundButton = actionBackgroundButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the multi-view bindings, this checks its one child inline instead of through nested
     * checks.
     */
    @NonNull
    public static SmartpenDeviceActionConnectedBinding bind(@NonNull final View rootView) {
        int id = R.id.device_action_bg;
        RoundCornerButton actionBackgroundButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        // A missing button throws a NullPointerException whose message names R.id.device_action_bg
        // via getResourceName.
        if (actionBackgroundButton == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SmartpenDeviceActionConnectedBinding(rootView, actionBackgroundButton);
    }
}
