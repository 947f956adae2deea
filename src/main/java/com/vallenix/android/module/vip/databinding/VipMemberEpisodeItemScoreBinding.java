/*
 * Binds the vip_member_episode_item_score layout, whose root LinearLayout holds a score TextView
 * and a RatingBar. bind looks up the two children by ID and throws a NullPointerException naming
 * the first one absent. The root is also exposed a second time as scoreContainer.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodeItemScoreBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final RatingBar scoreBar;

    /**
     * Holds the same object as rootLayout, since bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout scoreContainer;

    public VipMemberEpisodeItemScoreBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull RatingBar ratingBar, @NonNull LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.scoreText = textView;
        this.scoreBar = ratingBar;
        this.scoreContainer = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_member_episode_item_score, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodeItemScoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the error below names whichever of the two IDs was not
        // found, with episode_score checked first.
        missingId: {
            id = R.id.episode_score;
            TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.episode_score_bar;
            RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
            if (scoreBar == null) {
                break missingId;
            }

            // No lookup is made for the container: the root itself is cast, so this step cannot
            // break out of the block, and a root that is not a LinearLayout fails with
            // ClassCastException.
            LinearLayout scoreContainer = (LinearLayout) rootView;
            return new VipMemberEpisodeItemScoreBinding((LinearLayout) rootView, scoreText, scoreBar, scoreContainer);
        }
        // Only reached through a break, with id holding the missing child's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
