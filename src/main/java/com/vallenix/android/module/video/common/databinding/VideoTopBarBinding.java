/*
 * View binding for the video top bar: it inflates the bar's layout, finds each required child by
 * id and keeps them together with the root as public final fields. Control runs from either
 * inflate overload to bind, and from bind to the constructor. bind checks the children in a fixed
 * order. The first one it cannot find ends the lookup with a NullPointerException that names the
 * resource of the missing id. The root is both rootLayout and rootContainer, so the two fields
 * always refer to the same object.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.ui.BatteryView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, which passes either every view it found or nothing at all, so no field is
 * ever null.
 */
public final class VideoTopBarBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final LinearLayout externalFuncContainer;

    @NonNull
    public final LinearLayout funcContainer;

    @NonNull
    public final ImageView networkTypeIcon;

    @NonNull
    public final View shadowBg;

    @NonNull
    public final Group statusGroup;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Same object as rootLayout; bind casts the root view a second time to fill it.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    public VideoTopBarBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView backButton, @NonNull BatteryView batteryView,
            @NonNull LinearLayout externalFuncContainer,
            @NonNull LinearLayout funcContainer, @NonNull ImageView networkTypeIcon,
            @NonNull View shadowBg, @NonNull Group statusGroup, @NonNull TextView timeText,
            @NonNull TextView titleText, @NonNull ConstraintLayout rootContainer) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.batteryView = batteryView;
        this.externalFuncContainer = externalFuncContainer;
        this.funcContainer = funcContainer;
        this.networkTypeIcon = networkTypeIcon;
        this.shadowBg = shadowBg;
        this.statusGroup = statusGroup;
        this.timeText = timeText;
        this.titleText = titleText;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params, so the
        // root's own layout_* attributes have no effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach the view itself. When attachToParent is true,
        // parent must not be null, because addView is called on it right after.
        View root = inflater.inflate(R.layout.video_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTopBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to the error path. id is set before
        // each search, so after a break it still holds the id that failed. Because of the check
        // order, when several views are missing, the first one in this order is the one reported.
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.battery;
            BatteryView batteryView = (BatteryView) ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            id = R.id.external_func_container;
            LinearLayout externalFuncContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (externalFuncContainer == null) {
                break missingId;
            }

            id = R.id.func_container;
            LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = R.id.network_type;
            ImageView networkTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (networkTypeIcon == null) {
                break missingId;
            }

            id = R.id.shadow_bg;
            // No cast here, since the binding accepts any View for this id.
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            id = R.id.status_group;
            Group statusGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (statusGroup == null) {
                break missingId;
            }

            id = R.id.time;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself is not searched for. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new VideoTopBarBinding((ConstraintLayout) rootView, backButton, batteryView,
                    externalFuncContainer, funcContainer, networkTypeIcon, shadowBg, statusGroup,
                    timeText, titleText, rootContainer);
        }
        // Reached only through a break, which turns the failing numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
