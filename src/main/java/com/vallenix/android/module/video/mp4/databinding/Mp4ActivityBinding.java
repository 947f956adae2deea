/*
 * Holds typed references to the views of the mp4_activity layout, so callers avoid repeated
 * lookups. inflate creates the layout and hands it to bind, which looks up each required child by
 * id. The holder is built only when every child is found. A missing view stops binding with a
 * NullPointerException that names the resource. The root view itself serves as both rootView and
 * rootLayout.
 */
package com.vallenix.android.module.video.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.mp4.Mp4QualitySwitchView;
import com.vallenix.android.module.video.mp4.R;
import com.vallenix.android.module.video.mp4.components.classroom.functionlist.FunctionListView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class Mp4ActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bottomBarContainer;

    @NonNull
    public final LinearLayout episodeNodeContainer;

    @NonNull
    public final FunctionListView functionList;

    @NonNull
    public final LinearLayout landRightArea;

    @NonNull
    public final View lockScreenCover;

    @NonNull
    public final LinearLayout middleBarContainer;

    @NonNull
    public final LinearLayout moreMenuContainer;

    @NonNull
    public final LinearLayout portBottomArea;

    @NonNull
    public final Mp4QualitySwitchView qualitySwitch;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout topBarContainer;

    @NonNull
    public final ConstraintLayout videoArea;

    public Mp4ActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bottomBarContainer, @NonNull LinearLayout episodeNodeContainer,
            @NonNull FunctionListView functionList, @NonNull LinearLayout landRightArea,
            @NonNull View lockScreenCover, @NonNull LinearLayout middleBarContainer,
            @NonNull LinearLayout moreMenuContainer, @NonNull LinearLayout portBottomArea,
            @NonNull Mp4QualitySwitchView qualitySwitch, @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout topBarContainer, @NonNull ConstraintLayout videoArea) {
        this.rootView = rootView;
        this.bottomBarContainer = bottomBarContainer;
        this.episodeNodeContainer = episodeNodeContainer;
        this.functionList = functionList;
        this.landRightArea = landRightArea;
        this.lockScreenCover = lockScreenCover;
        this.middleBarContainer = middleBarContainer;
        this.moreMenuContainer = moreMenuContainer;
        this.portBottomArea = portBottomArea;
        this.qualitySwitch = qualitySwitch;
        this.rootLayout = rootLayout;
        this.topBarContainer = topBarContainer;
        this.videoArea = videoArea;
    }

    /**
     * Exposes the root ConstraintLayout through RootViewProvider.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4ActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added by hand afterwards, so one path
        // serves both cases. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mp4_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4ActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to one shared error path. id always
        // holds the last id tried, so the message names the first missing view. For example, if
        // function_list is absent, id equals R.id.function_list at the break, and that resource
        // name is reported.
        missingId: {
            id = R.id.bottom_bar_container;
            FrameLayout bottomBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarContainer == null) {
                break missingId;
            }

            id = R.id.episode_node_container;
            LinearLayout episodeNodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodeNodeContainer == null) {
                break missingId;
            }

            id = R.id.function_list;
            FunctionListView functionList = (FunctionListView) ViewBindings.findChildViewById(rootView, id);
            if (functionList == null) {
                break missingId;
            }

            id = R.id.land_right_area;
            LinearLayout landRightArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (landRightArea == null) {
                break missingId;
            }

            id = R.id.lock_screen_cover;
            View lockScreenCover = ViewBindings.findChildViewById(rootView, id);
            if (lockScreenCover == null) {
                break missingId;
            }

            id = R.id.middle_bar_container;
            LinearLayout middleBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleBarContainer == null) {
                break missingId;
            }

            id = R.id.more_menu_container;
            LinearLayout moreMenuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreMenuContainer == null) {
                break missingId;
            }

            id = R.id.port_bottom_area;
            LinearLayout portBottomArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (portBottomArea == null) {
                break missingId;
            }

            id = R.id.quality_switch;
            Mp4QualitySwitchView qualitySwitch = (Mp4QualitySwitchView) ViewBindings.findChildViewById(rootView, id);
            if (qualitySwitch == null) {
                break missingId;
            }

            // rootLayout is the root view itself, so it needs no lookup or missing check.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.top_bar_container;
            FrameLayout topBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBarContainer == null) {
                break missingId;
            }

            id = R.id.video_area;
            ConstraintLayout videoArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoArea == null) {
                break missingId;
            }

            return new Mp4ActivityBinding((ConstraintLayout) rootView, bottomBarContainer,
                    episodeNodeContainer, functionList, landRightArea, lockScreenCover,
                    middleBarContainer, moreMenuContainer, portBottomArea, qualitySwitch,
                    rootLayout, topBarContainer, videoArea);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
