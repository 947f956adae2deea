/*
 * Binds moment_position_item_top_header, a ConstraintLayout root with a title, a status button, a
 * match title, a match rating bar and match detail text. Callers get it by inflating the layout or
 * by binding an existing view, and either way bind checks all five children, so the result has
 * every field set. A lookup failure throws a NullPointerException naming the first missing id in
 * bind's checking order.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位资料头部信息.
 */
public final class MomentPositionItemTopHeaderBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView matchDetail;

    /**
     * The type is com.vallenix.android.ui.RatingBar, not the platform widget. If the view under
     * R.id.match_rating_bar has another type, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RatingBar matchRatingBar;

    @NonNull
    public final TextView matchTitle;

    @NonNull
    public final RoundCornerButton status;

    @NonNull
    public final TextView title;

    public MomentPositionItemTopHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView matchDetail, @NonNull RatingBar matchRatingBar,
            @NonNull TextView matchTitle, @NonNull RoundCornerButton status,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.matchDetail = matchDetail;
        this.matchRatingBar = matchRatingBar;
        this.matchTitle = matchTitle;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and attachToParent decides separately whether to add the
        // root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.moment_position_item_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionItemTopHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The checks run match_detail, match_rating_bar, match_title, status, title. For example,
        // if match_title and title are both missing, the message names match_title because it
        // comes first.
        missingId: {
            id = R.id.match_detail;
            TextView matchDetail = ViewBindings.findChildViewById(rootView, id);
            if (matchDetail == null) {
                break missingId;
            }

            id = R.id.match_rating_bar;
            RatingBar matchRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (matchRatingBar == null) {
                break missingId;
            }

            id = R.id.match_title;
            TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
            if (matchTitle == null) {
                break missingId;
            }

            id = R.id.status;
            RoundCornerButton status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all five children are found.
            return new MomentPositionItemTopHeaderBinding((ConstraintLayout) rootView, matchDetail,
                    matchRatingBar, matchTitle, status, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
