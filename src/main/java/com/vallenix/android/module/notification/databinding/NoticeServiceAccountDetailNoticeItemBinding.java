/*
 * Holds typed references to the views of a notice detail item layout rooted in a
 * ShadowConstraintLayout, so callers read fields instead of looking views up by id. Either inflate
 * overload creates the hierarchy and hands it to bind, or a caller passes an already inflated view
 * straight to bind. bind finds the eight child views in a fixed order and builds the instance only
 * when all are present. Every field is final and set once in the constructor, and a missing view
 * stops construction with an exception.
 */
package com.vallenix.android.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class NoticeServiceAccountDetailNoticeItemBinding implements RootViewProvider {
    /**
     * The same object that was passed to bind; getRoot returns it typed as ShadowConstraintLayout
     * rather than as a plain View.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView noticeDesc;

    @NonNull
    public final TextView noticeStatus;

    @NonNull
    public final TextView noticeTime;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final View topDivider;

    public NoticeServiceAccountDetailNoticeItemBinding(@NonNull ShadowConstraintLayout rootView,
                                                        @NonNull ImageView accountIcon,
                                                        @NonNull View bottomDivider,
                                                        @NonNull TextView noticeDesc,
                                                        @NonNull TextView noticeStatus,
                                                        @NonNull TextView noticeTime,
                                                        @NonNull TextView noticeTitle,
                                                        @NonNull TextView productTitle,
                                                        @NonNull View topDivider) {
        this.rootView = rootView;
        this.accountIcon = accountIcon;
        this.bottomDivider = bottomDivider;
        this.noticeDesc = noticeDesc;
        this.noticeStatus = noticeStatus;
        this.noticeTime = noticeTime;
        this.noticeTitle = noticeTitle;
        this.productTitle = productTitle;
        this.topDivider = topDivider;
    }

    /**
     * Satisfies RootViewProvider, and the covariant return type lets callers use the layout
     * without a cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeServiceAccountDetailNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent from which to build layout params
        // for the root, and the root is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeServiceAccountDetailNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but false, so the inflater uses parent only for the root's layout params.
        // With true it would return parent instead of the layout root, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.notice_service_account_detail_notice_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, since this call is made on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeServiceAccountDetailNoticeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes id before its lookup, so at a break id still names the view that was
        // not found. For example, with notice_status absent, id is R.id.notice_status and the
        // three earlier views were found but are dropped.
        missingId: {
            id = R.id.account_icon;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id.
            ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
            if (accountIcon == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.notice_desc;
            TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
            if (noticeDesc == null) {
                break missingId;
            }

            id = R.id.notice_status;
            TextView noticeStatus = ViewBindings.findChildViewById(rootView, id);
            if (noticeStatus == null) {
                break missingId;
            }

            id = R.id.notice_time;
            TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
            if (noticeTime == null) {
                break missingId;
            }

            id = R.id.notice_title;
            TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (noticeTitle == null) {
                break missingId;
            }

            id = R.id.product_title;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the layout root is not a ShadowConstraintLayout.
            return new NoticeServiceAccountDetailNoticeItemBinding((ShadowConstraintLayout) rootView, accountIcon,
                    bottomDivider, noticeDesc, noticeStatus, noticeTime, noticeTitle, productTitle, topDivider);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, even when later views are missing
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
