/*
 * Binds one row of the rank list layout, jpb_task_analysis_training_rank_item, to five typed child
 * fields plus its ConstraintLayout root. Inflation or an existing row view goes through bind,
 * which checks each child in order and throws a NullPointerException naming the first missing id.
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

/**
 * Each instance wraps exactly one inflated row, so holding one per list row lets the row's views
 * be reached without repeated lookups.
 */
public final class JpbTaskAnalysisTrainingRankItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView rankLabel;

    @NonNull
    public final TextView score;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userRank;

    public JpbTaskAnalysisTrainingRankItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView rankLabel, @NonNull TextView score, @NonNull ImageView userAvatar,
            @NonNull TextView userName, @NonNull TextView userRank) {
        this.rootView = rootView;
        this.rankLabel = rankLabel;
        this.score = score;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userRank = userRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached row with no parent layout params; inside a list, prefer the
        // three-argument form with the list as parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attach is false; when the caller asks, the row
        // is then added manually.
        View root = inflater.inflate(R.layout.jpb_task_analysis_training_rank_item, parent, false);
        // A true attachToParent needs a non-null parent, and the row is added before bind checks
        // its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbTaskAnalysisTrainingRankItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.rank_label;
            ImageView rankLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankLabel == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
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

            // All five children were found. The root cast throws ClassCastException if the row's
            // root is not a ConstraintLayout.
            return new JpbTaskAnalysisTrainingRankItemBinding((ConstraintLayout) rootView,
                    rankLabel, score, userAvatar, userName, userRank);
        }
        // Converts the id into its package:type/entry resource name, for example ending in
        // id/user_rank when that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
