/*
 * Binds a service account list row, rooted in a ConstraintLayout, to five child views: an avatar
 * image, title text, latest message text, a ShadowView red dot and update time text. Callers
 * either go through the two inflate overloads, which end in bind, or call bind on a view they have
 * already inflated. bind checks the five ids in order and throws on the first absent one, so a
 * constructed instance always has every field set.
 */
package com.vallenix.android.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification.R;
import com.vallenix.android.ui.shadow.ShadowView;

public final class NoticeServiceAccountListItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView accountAvatar;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final TextView latestMsg;

    @NonNull
    public final ShadowView redDot;

    @NonNull
    public final TextView updateTime;

    public NoticeServiceAccountListItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView accountAvatar,
                                                @NonNull TextView accountTitle,
                                                @NonNull TextView latestMsg,
                                                @NonNull ShadowView redDot,
                                                @NonNull TextView updateTime) {
        this.rootView = rootView;
        this.accountAvatar = accountAvatar;
        this.accountTitle = accountTitle;
        this.latestMsg = latestMsg;
        this.redDot = redDot;
        this.updateTime = updateTime;
    }

    /**
     * Returns the row root as a ConstraintLayout for RootViewProvider callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeServiceAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the row is created detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeServiceAccountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the inflater always returns the row root
        // rather than parent, which is what bind expects.
        View root = inflater.inflate(R.layout.notice_service_account_list_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeServiceAccountListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup so the break leaves it on the failing view. If
        // latest_msg is missing, id is R.id.latest_msg when the break runs, and the avatar and
        // title already found are dropped with the attempt.
        missingId: {
            id = R.id.account_avatar;
            ImageView accountAvatar = ViewBindings.findChildViewById(rootView, id);
            if (accountAvatar == null) {
                break missingId;
            }

            id = R.id.account_title;
            TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }

            id = R.id.latest_msg;
            TextView latestMsg = ViewBindings.findChildViewById(rootView, id);
            if (latestMsg == null) {
                break missingId;
            }

            id = R.id.red_dot;
            // The generic return is assigned to ShadowView, so a view of a different class under
            // red_dot throws ClassCastException at this line.
            ShadowView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }

            // Runs only when all five lookups succeed; the root must be a ConstraintLayout or the
            // cast throws.
            return new NoticeServiceAccountListItemBinding((ConstraintLayout) rootView, accountAvatar,
                    accountTitle, latestMsg, redDot, updateTime);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
