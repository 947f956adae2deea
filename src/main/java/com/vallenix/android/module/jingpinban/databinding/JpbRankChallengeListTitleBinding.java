/*
 * Binds jpb_rank_challenge_list_title, a ConstraintLayout root with five TextViews, to typed final
 * fields. Field names drop the daily_report_list_title_ prefix of their ids, so avatar holds the
 * view with id daily_report_list_title_avatar and order holds the one ending in _order. inflate
 * creates the tree and delegates to bind. bind looks up the five ids in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRankChallengeListTitleBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A TextView, not an image view: the cast in bind requires the view under
     * daily_report_list_title_avatar to be a TextView.
     */
    @NonNull
    public final TextView avatar;

    @NonNull
    public final TextView finishRatio;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView userName;

    /**
     * Only stores the five views and the root; bind is where they are found and checked.
     */
    public JpbRankChallengeListTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView avatar, @NonNull TextView finishRatio, @NonNull TextView order,
            @NonNull TextView time, @NonNull TextView userName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.finishRatio = finishRatio;
        this.order = order;
        this.time = time;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbRankChallengeListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRankChallengeListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The root joins parent through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.jpb_rank_challenge_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRankChallengeListTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Lookups run avatar, finishRatio, order, time, userName. For example, with order and
        // userName both absent, the message names daily_report_list_title_order.
        missingId: {
            id = R.id.daily_report_list_title_avatar;
            TextView avatar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.daily_report_list_title_finish_ratio;
            TextView finishRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishRatio == null) {
                break missingId;
            }

            id = R.id.daily_report_list_title_order;
            TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.daily_report_list_title_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.daily_report_list_title_user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws even though every child was
            // found.
            return new JpbRankChallengeListTitleBinding((ConstraintLayout) rootView, avatar,
                    finishRatio, order, time, userName);
        }
        // getResourceName yields the full name of the failing id, the prefixed one, not the
        // shorter field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
