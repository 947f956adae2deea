/*
 * Holds typed references to every view of the camera device test page. The root is a
 * NestedScrollView, and its children include ConstraintLayouts, a CardView, a YUVVideoView, a
 * SwitchButton, a ShadowButton and text, image and plain views. inflate always inflates
 * unattached, optionally adds the root to the parent, and passes it to bind. bind resolves
 * nineteen child ids one after another and only then builds the binding with the root cast to
 * NestedScrollView; the first miss aborts with an exception naming that id. All fields are final
 * and set once by the constructor.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;
import com.vallenix.android.ui.SwitchButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DeviceTestCameraFragmentBinding implements RootViewProvider {
    /**
     * Must be a NestedScrollView; that type is only checked by the cast in bind, after all
     * children resolve.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Declared as a plain View, so any view class under bottom_bar_bg is accepted.
     */
    @NonNull
    public final View bottomBarBg;

    @NonNull
    public final TextView bottomBarNegative;

    @NonNull
    public final ShadowButton bottomBarPositive;

    @NonNull
    public final ConstraintLayout cameraContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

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

    @NonNull
    public final SwitchButton virtualBackgroundSwitch;

    @NonNull
    public final TextView virtualBackgroundText;

    /**
     * Last child looked up; it is reported as missing only when all eighteen earlier ids resolved.
     */
    @NonNull
    public final YUVVideoView yuvVideo;

    /**
     * Stores the views as given without checking them; many parameters share the TextView type, so
     * a caller that swaps two of them still compiles and gets fields pointing at the wrong views.
     */
    public DeviceTestCameraFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull View bottomBarBg, @NonNull TextView bottomBarNegative,
            @NonNull ShadowButton bottomBarPositive, @NonNull ConstraintLayout cameraContainer,
            @NonNull CardView cardView, @NonNull View divider, @NonNull View space,
            @NonNull TextView step1Button, @NonNull ImageView step1Ok, @NonNull TextView step1Text,
            @NonNull TextView step2Button, @NonNull TextView step2Text,
            @NonNull ConstraintLayout stepContainer, @NonNull View stepDivider,
            @NonNull TextView tipsContent, @NonNull TextView tipsTitle,
            @NonNull SwitchButton virtualBackgroundSwitch, @NonNull TextView virtualBackgroundText,
            @NonNull YUVVideoView yuvVideo) {
        this.rootView = rootView;
        this.bottomBarBg = bottomBarBg;
        this.bottomBarNegative = bottomBarNegative;
        this.bottomBarPositive = bottomBarPositive;
        this.cameraContainer = cameraContainer;
        this.cardView = cardView;
        this.divider = divider;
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
        this.virtualBackgroundSwitch = virtualBackgroundSwitch;
        this.virtualBackgroundText = virtualBackgroundText;
        this.yuvVideo = yuvVideo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceTestCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching; the root's layout_
        // attributes then produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTestCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind expects, not
        // the parent; the parent, when given, only supplies layout params and must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.device_test_camera_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceTestCameraFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // Children are resolved in field order, and that order decides which id the error
            // names when several are missing.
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

            id = R.id.camera_container;
            ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // divider and space are required like every other child even though nothing beyond
            // View is asked of them; dropping either from the layout makes bind throw.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The step, tips, space and bottom bar ids are shared with the microphone binding in
            // this package; each lookup searches only under this root, so the same id in the other
            // layout does not interfere.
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

            id = R.id.virtual_background_switch;
            // findChildViewById is generic, so the cast to SwitchButton happens at this
            // assignment; an id found on a different view class throws ClassCastException rather
            // than the missing-view error.
            SwitchButton virtualBackgroundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (virtualBackgroundSwitch == null) {
                break missingId;
            }

            id = R.id.virtual_background_text;
            TextView virtualBackgroundText = ViewBindings.findChildViewById(rootView, id);
            if (virtualBackgroundText == null) {
                break missingId;
            }

            id = R.id.yuv_video;
            YUVVideoView yuvVideo = ViewBindings.findChildViewById(rootView, id);
            if (yuvVideo == null) {
                break missingId;
            }

            // rootView is cast only here, after every child resolved, so with all ids present but
            // a different root type the failure is a ClassCastException.
            return new DeviceTestCameraFragmentBinding((NestedScrollView) rootView, bottomBarBg,
                    bottomBarNegative, bottomBarPositive, cameraContainer, cardView, divider, space,
                    step1Button, step1Ok, step1Text, step2Button, step2Text, stepContainer,
                    stepDivider, tipsContent, tipsTitle, virtualBackgroundSwitch,
                    virtualBackgroundText, yuvVideo);
        }
        // Example: if step_1_ok and tips_title are both absent, the exit happens at step_1_ok
        // because it is looked up earlier, and the message is Missing required view with ID:
        // followed by that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
