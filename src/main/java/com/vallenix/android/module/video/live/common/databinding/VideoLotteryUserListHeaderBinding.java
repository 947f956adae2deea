/*
 * Wraps the video_lottery_user_list_header layout in an object with final fields for its
 * ConstraintLayout root and three TextViews: times, user_count and user_list_title. Callers either
 * inflate a new tree or bind an existing one, and both routes end in bind. bind resolves the
 * children in declaration order and constructs the binding only when all three exist. A missing
 * child aborts with a NullPointerException carrying its resource name.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoLotteryUserListHeaderBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView times;

    @NonNull
    public final TextView userCount;

    @NonNull
    public final TextView userListTitle;

    public VideoLotteryUserListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView times,
            @NonNull TextView userCount, @NonNull TextView userListTitle) {
        this.rootView = rootView;
        this.times = times;
        this.userCount = userCount;
        this.userListTitle = userListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLotteryUserListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLotteryUserListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; when attachToParent is true the root is added to
        // parent as its last child.
        View root = inflater.inflate(R.layout.video_lottery_user_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLotteryUserListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Example: if times and user_count exist but user_list_title does not, the block is left
        // at the third check with id equal to R.id.user_list_title.
        missingId: {
            id = R.id.times;
            TextView times = ViewBindings.findChildViewById(rootView, id);
            if (times == null) {
                break missingId;
            }

            id = R.id.user_count;
            TextView userCount = ViewBindings.findChildViewById(rootView, id);
            if (userCount == null) {
                break missingId;
            }

            id = R.id.user_list_title;
            TextView userListTitle = ViewBindings.findChildViewById(rootView, id);
            if (userListTitle == null) {
                break missingId;
            }

            return new VideoLotteryUserListHeaderBinding((ConstraintLayout) rootView, times, userCount, userListTitle);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
