/*
 * Gives typed access to a layout whose LinearLayout root holds two required TextViews,
 * user_lottery and user_name. The inflate overloads delegate to bind, which fails with a
 * NullPointerException naming the first of the two ids it cannot find among the root's
 * descendants.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryUserItemBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView userLottery;

    @NonNull
    public final TextView userName;

    public VideoLotteryUserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView userLottery,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.userLottery = userLottery;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With parent non-null, the root's layout attributes are resolved against it; with the
        // one-argument overload parent is null and they are dropped.
        View root = inflater.inflate(R.layout.video_lottery_user_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryUserItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run user_lottery then user_name; id is updated before each search so the error
        // path below knows which one failed.
        missingId: {
            id = R.id.user_lottery;
            TextView userLottery = ViewBindings.findChildViewById(rootView, id);
            if (userLottery == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Both children were found; the cast requires the inflated root to be a LinearLayout.
            return new VideoLotteryUserItemBinding((LinearLayout) rootView, userLottery, userName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
