/*
 * Binds the moment_black_list_item layout: a ConstraintLayout root holding a rounded avatar image,
 * a divider, nick and post_num text views, and a RoundCornerButton with the unblock ID. Both
 * inflate methods route through bind, which looks up the five children in that fixed order. The
 * first lookup that returns null stops the search, and the exception names that ID. Views found
 * before it are dropped, and nothing is returned.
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
import com.vallenix.android.ui.RoundCornerButton;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentBlackListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    /**
     * A plain View, so the divider ID may belong to any view type without a cast failing.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView nick;

    @NonNull
    public final TextView postNum;

    @NonNull
    public final RoundCornerButton unblock;

    public MomentBlackListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView avatar, @NonNull View divider,
            @NonNull TextView nick, @NonNull TextView postNum,
            @NonNull RoundCornerButton unblock) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.divider = divider;
        this.nick = nick;
        this.postNum = postNum;
        this.unblock = unblock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the item root instead of parent. A true
        // attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.moment_black_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBlackListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            // If a view with this ID exists but has another type, the cast fails with
            // ClassCastException rather than the missing-ID error.
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.nick;
            TextView nick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.post_num;
            TextView postNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postNum == null) {
                break missingId;
            }

            id = R.id.unblock;
            RoundCornerButton unblock = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (unblock == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The arguments follow the constructor's
            // order, which here matches the lookup order.
            return new MomentBlackListItemBinding((ConstraintLayout) rootView, avatar, divider, nick,
                    postNum, unblock);
        }
        // For example, a layout without post_num fails on the fourth lookup, and the message
        // carries the resource name of post_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
