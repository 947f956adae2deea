/*
 * Holds typed references to every view of the microphone device test page. The root is a
 * NestedScrollView holding ConstraintLayouts, ImageViews, a DeviceTestVolumeView, a ShadowButton
 * and text and plain views. Both inflate methods inflate the layout unattached, optionally add it
 * to a parent, and call bind. bind resolves sixteen child ids in turn and builds the binding once
 * all are found. The first id that cannot be found stops bind with an exception naming it, and no
 * partial binding is ever returned.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.devicetest.DeviceTestVolumeView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DeviceTestMicrophoneFragmentBinding implements RootViewProvider {
    /**
     * Typed as NestedScrollView; bind enforces this only through its final cast.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final View bottomBarBg;

    @NonNull
    public final TextView bottomBarNegative;

    @NonNull
    public final ShadowButton bottomBarPositive;

    @NonNull
    public final ConstraintLayout microphoneContainer;

    @NonNull
    public final ImageView microphoneImg;

    @NonNull
    public final View space;

    @NonNull
    public final TextView step1Button;

    @NonNull
    public final ImageView step1Ok;

    @NonNull
    public final TextView step1Text;

    @NonNull
    public final TextView step2Button;

    @NonNull
    public final TextView step2Text;

    @NonNull
    public final ConstraintLayout stepContainer;

    @NonNull
    public final View stepDivider;

    @NonNull
    public final TextView tipsContent;

    @NonNull
    public final TextView tipsTitle;

    /**
     * Custom volume view; like every child, it must exist under the root or bind throws.
     */
    @NonNull
    public final DeviceTestVolumeView volumeView;

    /**
     * Keeps each view as passed, with no null checks; since several parameters are TextViews or
     * ConstraintLayouts, keeping the argument order in step with the field list is up to the
     * caller.
     */
    public DeviceTestMicrophoneFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull View bottomBarBg, @NonNull TextView bottomBarNegative,
            @NonNull ShadowButton bottomBarPositive,
            @NonNull ConstraintLayout microphoneContainer, @NonNull ImageView microphoneImg,
            @NonNull View space, @NonNull TextView step1Button, @NonNull ImageView step1Ok,
            @NonNull TextView step1Text, @NonNull TextView step2Button, @NonNull TextView step2Text,
            @NonNull ConstraintLayout stepContainer, @NonNull View stepDivider,
            @NonNull TextView tipsContent, @NonNull TextView tipsTitle,
            @NonNull DeviceTestVolumeView volumeView) {
        this.rootView = rootView;
        this.bottomBarBg = bottomBarBg;
        this.bottomBarNegative = bottomBarNegative;
        this.bottomBarPositive = bottomBarPositive;
        this.microphoneContainer = microphoneContainer;
        this.microphoneImg = microphoneImg;
        this.space = space;
        this.step1Button = step1Button;
        this.step1Ok = step1Ok;
        this.step1Text = step1Text;
        this.step2Button = step2Button;
        this.step2Text = step2Text;
        this.stepContainer = stepContainer;
        this.stepDivider = stepDivider;
        this.tipsContent = tipsContent;
        this.tipsTitle = tipsTitle;
        this.volumeView = volumeView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceTestMicrophoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout_ attributes give no
        // layout params and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTestMicrophoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind always gets the layout root instead of the parent; addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.device_test_microphone_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTestMicrophoneFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Lookup order follows the fields and fixes which id the error reports if more than
            // one is missing.
            id = R.id.bottom_bar_bg;
            View bottomBarBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarBg == null) {
                break missingId;
            }

            id = R.id.bottom_bar_negative;
            TextView bottomBarNegative = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarNegative == null) {
                break missingId;
            }

            id = R.id.bottom_bar_positive;
            ShadowButton bottomBarPositive = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarPositive == null) {
                break missingId;
            }

            // microphone_container and microphone_img take the place of the camera-specific ids in
            // the camera binding; the other ids here all appear in that binding too, yet each bind
            // searches only under its own root.
            id = R.id.microphone_container;
            ConstraintLayout microphoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (microphoneContainer == null) {
                break missingId;
            }

            id = R.id.microphone_img;
            ImageView microphoneImg = ViewBindings.findChildViewById(rootView, id);
            if (microphoneImg == null) {
                break missingId;
            }

            // space must exist even though it is only a plain View; its absence stops bind like
            // any other child.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.step_1_button;
            TextView step1Button = ViewBindings.findChildViewById(rootView, id);
            if (step1Button == null) {
                break missingId;
            }

            id = R.id.step_1_ok;
            ImageView step1Ok = ViewBindings.findChildViewById(rootView, id);
            if (step1Ok == null) {
                break missingId;
            }

            id = R.id.step_1_text;
            TextView step1Text = ViewBindings.findChildViewById(rootView, id);
            if (step1Text == null) {
                break missingId;
            }

            id = R.id.step_2_button;
            TextView step2Button = ViewBindings.findChildViewById(rootView, id);
            if (step2Button == null) {
                break missingId;
            }

            id = R.id.step_2_text;
            TextView step2Text = ViewBindings.findChildViewById(rootView, id);
            if (step2Text == null) {
                break missingId;
            }

            id = R.id.step_container;
            ConstraintLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.step_divider;
            View stepDivider = ViewBindings.findChildViewById(rootView, id);
            if (stepDivider == null) {
                break missingId;
            }

            id = R.id.tips_content;
            TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tipsContent == null) {
                break missingId;
            }

            id = R.id.tips_title;
            TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            id = R.id.volume_view;
            // The generic lookup casts to DeviceTestVolumeView at this assignment, so a view of
            // another class carrying volume_view throws ClassCastException, not the missing-view
            // error.
            DeviceTestVolumeView volumeView = ViewBindings.findChildViewById(rootView, id);
            if (volumeView == null) {
                break missingId;
            }

            // The root cast comes only after all sixteen children resolved, so a root that is not
            // a NestedScrollView but has every id present fails here with ClassCastException.
            return new DeviceTestMicrophoneFragmentBinding((NestedScrollView) rootView, bottomBarBg,
                    bottomBarNegative, bottomBarPositive, microphoneContainer, microphoneImg, space,
                    step1Button, step1Ok, step1Text, step2Button, step2Text, stepContainer,
                    stepDivider, tipsContent, tipsTitle, volumeView);
        }
        // Example: with every view present except volume_view, the block exits at its last check,
        // id holds R.id.volume_view, and getResourceName yields its package:id/volume_view name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
