/*
 * Holds the views of the video_lottery_win_member layout: a ConstraintLayout root, a Barrier and
 * three TextViews named hint, title and valid_period. The inflate path produces the root, and bind
 * then finds each of the four children by id, in that order, stopping at the first that is absent.
 * That id is converted to its resource name and thrown in a NullPointerException; otherwise all
 * fields are set once and never change.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryWinMemberBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Barrier is a View subclass, so it is found and required like the text views even though it
     * draws nothing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView validPeriod;

    public VideoLotteryWinMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TextView hint, @NonNull TextView title, @NonNull TextView validPeriod) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.hint = hint;
        this.title = title;
        this.validPeriod = validPeriod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryWinMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryWinMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root keep its layout width and
        // height from the XML.
        View root = inflater.inflate(R.layout.video_lottery_win_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryWinMemberBinding bind(@NonNull View rootView) {
        int id;
        // The barrier check comes first, so a layout missing both the barrier and title reports
        // only the barrier.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.valid_period;
            TextView validPeriod = ViewBindings.findChildViewById(rootView, id);
            if (validPeriod == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for, because findChildViewById only
            // looks below it.
            return new VideoLotteryWinMemberBinding((ConstraintLayout) rootView, barrier, hint, title, validPeriod);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
