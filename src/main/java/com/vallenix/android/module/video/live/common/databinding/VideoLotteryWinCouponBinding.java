/*
 * Binds the video_lottery_win_coupon layout, which exposes only its ConstraintLayout root, so bind
 * performs no child lookups and cannot fail on a missing id.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;

public final class VideoLotteryWinCouponBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    public VideoLotteryWinCouponBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryWinCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryWinCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root goes straight to bind; parent supplies layout params only, and the
        // root is added to it by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.video_lottery_win_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryWinCouponBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected here explicitly with a
        // message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is not a ConstraintLayout.
        return new VideoLotteryWinCouponBinding((ConstraintLayout) rootView);
    }
}
