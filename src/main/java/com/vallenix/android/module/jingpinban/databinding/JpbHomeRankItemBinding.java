/*
 * Holds typed references to the seven child views of one jpb_home_rank_item layout, whose root is
 * a ConstraintLayout. inflate, with or without a parent, inflates without attaching, optionally
 * adds the view to parent, then calls bind. bind finds each child by id in alphabetical id order
 * and throws NullPointerException naming the first absent id. Every inflated or bound tree gets
 * its own binding object. Lookups stay scoped to the rootView passed to bind, so ids such as
 * user_avatar and user_name can be reused by JpbHomeRankActivityBinding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeRankItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * itemDataFirst and itemDataSecond are plain TextViews bound from R.id.item_data_first and
     * R.id.item_data_second; nothing in this class sets their content.
     */
    @NonNull
    public final TextView itemDataFirst;

    @NonNull
    public final TextView itemDataSecond;

    /**
     * Required like every other field, so a layout variant without R.id.rank_label fails in bind
     * even if the view would never be shown.
     */
    @NonNull
    public final ImageView rankLabel;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRank;

    @NonNull
    public final TextView userStudyTime;

    /**
     * Parameter order must match the argument order in bind; several adjacent parameters are
     * TextViews, so a swap would compile unnoticed.
     */
    public JpbHomeRankItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView itemDataFirst, @NonNull TextView itemDataSecond,
            @NonNull ImageView rankLabel, @NonNull ImageView userAvatar, @NonNull TextView userName,
            @NonNull TextView userRank, @NonNull TextView userStudyTime) {
        this.root = root;
        this.itemDataFirst = itemDataFirst;
        this.itemDataSecond = itemDataSecond;
        this.rankLabel = rankLabel;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userRank = userRank;
        this.userStudyTime = userStudyTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JpbHomeRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent only supplies layout params and the caller stays
     * responsible for adding the view. With true, parent must be non-null.
     */
    @NonNull
    public static JpbHomeRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jpb_home_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so when the block breaks, id names the missing view. Example:
     * a layout lacking R.id.user_rank passes the first five checks and reports user_rank, leaving
     * user_study_time unchecked.
     */
    @NonNull
    public static JpbHomeRankItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = R.id.item_data_first;
            TextView itemDataFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDataFirst == null) {
                break missingId;
            }

            id = R.id.item_data_second;
            TextView itemDataSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDataSecond == null) {
                break missingId;
            }

            id = R.id.rank_label;
            ImageView rankLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankLabel == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_rank;
            TextView userRank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userRank == null) {
                break missingId;
            }

            id = R.id.user_study_time;
            TextView userStudyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userStudyTime == null) {
                break missingId;
            }

            // All seven children were found. The root cast to ConstraintLayout throws
            // ClassCastException if the layout's root changes type.
            return new JpbHomeRankItemBinding((ConstraintLayout) rootView, itemDataFirst,
                    itemDataSecond, rankLabel, userAvatar, userName, userRank, userStudyTime);
        }
        // The id is turned into its resource name for the exception message, so the text shows the
        // layout's id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
