/*
 * Holds typed references to the views of the vip_radio_item_video layout, a list item with an
 * avatar, a title, a teacher name, a time, a live-state group and an SVGA animation view. An
 * instance comes from one of the inflate methods or from bind on an already inflated view, and
 * inflate always ends by calling bind. bind looks up ten child views by id in a fixed order and
 * fails on the first one it cannot find, so every field is set and non-null once an instance
 * exists. The root is exposed as a FrameLayout through getRoot.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRadioItemVideoBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ShadowConstraintLayout itemContainer;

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
    public final TextView teacherNameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the given views without any checks. bind is the path that guarantees they were found,
     * so direct callers must pass the real views of this layout.
     */
    public VipRadioItemVideoBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView avatarView,
            @NonNull ShadowConstraintLayout itemContainer, @NonNull SVGAImageView livingView,
            @NonNull ShadowButton stateButton, @NonNull RelativeLayout stateGroup,
            @NonNull ConstraintLayout stateGroupLive, @NonNull TextView stateLiveText,
            @NonNull TextView teacherNameText, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.itemContainer = itemContainer;
        this.livingView = livingView;
        this.stateButton = stateButton;
        this.stateGroup = stateGroup;
        this.stateGroupLive = stateGroupLive;
        this.stateLiveText = stateLiveText;
        this.teacherNameText = teacherNameText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params while the
        // view stays detached. Attaching is done separately below, so bind receives the inflated
        // layout itself rather than the parent.
        View root = inflater.inflate(R.layout.vip_radio_item_video, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioItemVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup fall through to the error code below. id is
        // assigned before every lookup, so when the block is left it holds the first id that was
        // not found. For example, if viewAvatar and viewItemContainer are found but viewLiving is
        // not, id ends as R.id.viewLiving.
        missingId: {
            id = R.id.viewAvatar;
            ImageView viewAvatar = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (viewAvatar != null) {
                id = R.id.viewItemContainer;
                ShadowConstraintLayout viewItemContainer = ((ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                if (viewItemContainer != null) {
                    id = R.id.viewLiving;
                    SVGAImageView viewLiving = ((SVGAImageView) ViewBindings.findChildViewById(rootView, id));
                    if (viewLiving != null) {
                        id = R.id.viewState;
                        ShadowButton viewState = ((ShadowButton) ViewBindings.findChildViewById(rootView, id));
                        if (viewState != null) {
                            id = R.id.viewStateGroup;
                            RelativeLayout viewStateGroup = ((RelativeLayout) ViewBindings.findChildViewById(rootView, id));
                            if (viewStateGroup != null) {
                                id = R.id.viewStateGroupLive;
                                ConstraintLayout viewStateGroupLive = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                                if (viewStateGroupLive != null) {
                                    id = R.id.viewStateLive;
                                    TextView viewStateLive = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                    if (viewStateLive != null) {
                                        id = R.id.viewTeacherName;
                                        TextView viewTeacherName = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                        if (viewTeacherName != null) {
                                            id = R.id.viewTime;
                                            TextView viewTime = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                            if (viewTime != null) {
                                                id = R.id.viewTitle;
                                                TextView viewTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                if (viewTitle != null) {
                                                    // This is reached only when all ten lookups
                                                    // succeeded. The layout's root must be a
                                                    // FrameLayout, or the cast throws
                                                    // ClassCastException.
                                                    return new VipRadioItemVideoBinding((FrameLayout) rootView, viewAvatar,
                                                            viewItemContainer, viewLiving, viewState, viewStateGroup,
                                                            viewStateGroupLive, viewStateLive, viewTeacherName, viewTime,
                                                            viewTitle);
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
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException, so no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
