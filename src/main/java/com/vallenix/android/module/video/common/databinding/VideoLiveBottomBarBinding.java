/*
 * Gives typed access to the live bottom bar layout: a ConstraintLayout root with six required
 * children, including time and page-index texts, a function container, a state image, and a
 * background view. The inflate overloads inflate R.layout.video_live_bottom_bar and then call
 * bind. bind resolves every child by id and returns a binding only when all six are found.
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

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLiveBottomBarBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView bottomBarTime;

    @NonNull
    public final LinearLayout funcContainer;

    @NonNull
    public final TextView keynotePageCurrentIndex;

    @NonNull
    public final TextView keynotePageTotalNumber;

    @NonNull
    public final ImageView liveState;

    /**
     * This is typed as plain View, so the assignment in bind accepts any view class under
     * shadow_bg.
     */
    @NonNull
    public final View shadowBg;

    public VideoLiveBottomBarBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView bottomBarTime,
            @NonNull LinearLayout funcContainer,
            @NonNull TextView keynotePageCurrentIndex,
            @NonNull TextView keynotePageTotalNumber,
            @NonNull ImageView liveState,
            @NonNull View shadowBg) {
        this.rootLayout = rootLayout;
        this.bottomBarTime = bottomBarTime;
        this.funcContainer = funcContainer;
        this.keynotePageCurrentIndex = keynotePageCurrentIndex;
        this.keynotePageTotalNumber = keynotePageTotalNumber;
        this.liveState = liveState;
        this.shadowBg = shadowBg;
    }

    @NonNull
    public static VideoLiveBottomBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this fixed order and stop at the first failure. If both
            // func_container and live_state are missing, only func_container is named in the
            // error.
            id = R.id.bottom_bar_time;
            TextView bottomBarTime = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarTime == null) {
                break missingId;
            }

            id = R.id.func_container;
            LinearLayout funcContainer = ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = R.id.keynote_page_current_index;
            TextView keynotePageCurrentIndex = ViewBindings.findChildViewById(rootView, id);
            if (keynotePageCurrentIndex == null) {
                break missingId;
            }

            id = R.id.keynote_page_total_number;
            TextView keynotePageTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (keynotePageTotalNumber == null) {
                break missingId;
            }

            id = R.id.live_state;
            ImageView liveState = ViewBindings.findChildViewById(rootView, id);
            if (liveState == null) {
                break missingId;
            }

            id = R.id.shadow_bg;
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            // The root is cast last, after all six children are found. A wrong root type surfaces
            // only when the layout is otherwise complete.
            return new VideoLiveBottomBarBinding((ConstraintLayout) rootView, bottomBarTime, funcContainer, keynotePageCurrentIndex, keynotePageTotalNumber, liveState, shadowBg);
        }
        // As an example, a layout that lacks live_state yields "Missing required view with ID: "
        // followed by the full name ending in ":id/live_state".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLiveBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root itself rather than
        // parent. bind therefore receives the layout's own ConstraintLayout, and the addView below
        // runs only on request with a non-null parent.
        View root = inflater.inflate(R.layout.video_live_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
