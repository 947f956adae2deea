/*
 * Holds final references to the ConstraintLayout root and five child views of the
 * ti_weekly_rank_item layout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming that id. Only when all five are found is the root cast and the
 * object built.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiWeeklyRankItemBinding implements RootViewProvider {
    /**
     * The exact object bind was given; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView nick;

    @NonNull
    public final FrameLayout numContainer;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView rankNum;

    @NonNull
    public final TextView score;

    /**
     * Stores the views as given and checks nothing, so only bind enforces that each view exists.
     */
    public TiWeeklyRankItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView nick,
            @NonNull FrameLayout numContainer,
            @NonNull ImageView rankIcon,
            @NonNull TextView rankNum,
            @NonNull TextView score) {
        this.rootView = rootView;
        this.nick = nick;
        this.numContainer = numContainer;
        this.rankIcon = rankIcon;
        this.rankNum = rankNum;
        this.score = score;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiWeeklyRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiWeeklyRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind needs,
        // rather than the parent. The parent only supplies layout params, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.ti_weekly_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiWeeklyRankItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.nick;
            TextView nick = ViewBindings.findChildViewById(rootView, id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.num_container;
            FrameLayout numContainer = ViewBindings.findChildViewById(rootView, id);
            if (numContainer == null) {
                break missingId;
            }

            id = R.id.rank_icon;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.rank_num;
            TextView rankNum = ViewBindings.findChildViewById(rootView, id);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new TiWeeklyRankItemBinding((ConstraintLayout) rootView, nick, numContainer,
                    rankIcon, rankNum, score);
        }
        // Example: if rank_icon is absent, id still holds R.id.rank_icon at the break, so the
        // message names that entry and rank_num and score are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
