/*
 * Gives typed access to the required views of the vip_center_radio_item_video layout, whose root
 * is a FrameLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up eight child views by ID and hands them, with the root, to the constructor. The instance
 * holds only final references to those views and no other state. A missing child ends in a
 * NullPointerException that names its resource, and a child of the wrong class ends in a
 * ClassCastException from the cast.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCenterRadioItemVideoBinding implements RootViewProvider {

    /**
     * The same object as the rootView given to bind; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Looked up under R.id.viewLiving. The field names in this class differ from their IDs, so
     * search by ID when matching them to the XML.
     */
    @NonNull
    public final SVGAImageView livingView;

    @NonNull
    public final ShadowButton stateButton;

    @NonNull
    public final RelativeLayout stateGroup;

    @NonNull
    public final ConstraintLayout stateGroupLive;

    @NonNull
    public final TextView stateLiveText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views without checking them, so a caller other than bind must supply non-null
     * views itself.
     */
    public VipCenterRadioItemVideoBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull SVGAImageView livingView,
            @NonNull ShadowButton stateButton,
            @NonNull RelativeLayout stateGroup,
            @NonNull ConstraintLayout stateGroupLive,
            @NonNull TextView stateLiveText,
            @NonNull TextView tagText,
            @NonNull TextView timeText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.livingView = livingView;
        this.stateButton = stateButton;
        this.stateGroup = stateGroup;
        this.stateGroupLive = stateGroupLive;
        this.stateLiveText = stateLiveText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so the returned root is not in any hierarchy
        // and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here, so parent is used only to build the root's
        // LayoutParams. Inflating with attach set to true would return the parent instead of the
        // layout root, and bind would then look in the wrong view.
        View root = inflater.inflate(R.layout.vip_center_radio_item_video, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCenterRadioItemVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the ID that was not
        // found. The return is reached only when all eight lookups succeed. If several views are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.viewLiving;
            // If a view with this ID exists but is not an SVGAImageView, the cast throws
            // ClassCastException instead of reaching the missing-view path.
            SVGAImageView livingView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (livingView == null) {
                break missingId;
            }

            id = R.id.viewState;
            ShadowButton stateButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (stateButton == null) {
                break missingId;
            }

            id = R.id.viewStateGroup;
            RelativeLayout stateGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateGroup == null) {
                break missingId;
            }

            id = R.id.viewStateGroupLive;
            ConstraintLayout stateGroupLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateGroupLive == null) {
                break missingId;
            }

            id = R.id.viewStateLive;
            TextView stateLiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateLiveText == null) {
                break missingId;
            }

            id = R.id.viewTag;
            TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.viewTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a layout whose root is not a
            // FrameLayout fails here with ClassCastException.
            return new VipCenterRadioItemVideoBinding((FrameLayout) rootView, livingView, stateButton,
                    stateGroup, stateGroupLive, stateLiveText, tagText, timeText, titleText);
        }
        // getResourceName yields the full "package:id/entry" form, so the message names the exact
        // ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
