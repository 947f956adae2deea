/*
 * Binds the order_detail_activity layout to typed fields for its title bar, list, action area,
 * countdown text, buttons and image entry. The inflate overloads create the layout and always hand
 * its root to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all nine are present. The root itself is exposed twice, as rootView and as container. A missing
 * child ends the lookup and raises a NullPointerException carrying that child's resource name.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actions;

    @NonNull
    public final TextView cancel;

    /**
     * Not looked up by id: bind assigns the cast root here, so this is always the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView countDownStatus;

    @NonNull
    public final ConstraintLayout hintContent;

    @NonNull
    public final ShadowButton inviteJoinGroup;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ShadowButton pay;

    @NonNull
    public final ImageView redPacketEntry;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns the views without checks, trusting the caller to pass container and rootView as bind
     * does; bind is the validated path.
     */
    public OrderDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actions,
                                       @NonNull TextView cancel, @NonNull ConstraintLayout container, @NonNull TextView countDownStatus,
                                       @NonNull ConstraintLayout hintContent, @NonNull ShadowButton inviteJoinGroup,
                                       @NonNull RecyclerView listView, @NonNull ShadowButton pay, @NonNull ImageView redPacketEntry,
                                       @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.actions = actions;
        this.cancel = cancel;
        this.container = container;
        this.countDownStatus = countDownStatus;
        this.hintContent = hintContent;
        this.inviteJoinGroup = inviteJoinGroup;
        this.listView = listView;
        this.pay = pay;
        this.redPacketEntry = redPacketEntry;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The returned root is detached, and its layout_ attributes
     * have no parent to produce LayoutParams.
     */
    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so the return value is the layout root, not parent. Attaching
        // happens through addView below only when requested.
        View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so breaking out of this block leaves id naming
        // the view that was not found.
        missingId:
        {
            id = R.id.actions;
            ConstraintLayout actions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // The root needs no lookup. This cast runs only after actions and cancel are found, so
            // if either is missing, that is reported before a wrong root type would be.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.count_down_status;
            TextView countDownStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countDownStatus == null) {
                break missingId;
            }

            id = R.id.hint_content;
            ConstraintLayout hintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hintContent == null) {
                break missingId;
            }

            id = R.id.invite_join_group;
            ShadowButton inviteJoinGroup = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (inviteJoinGroup == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pay;
            ShadowButton pay = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.red_packet_entry;
            ImageView redPacketEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redPacketEntry == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // A view with this id but a class other than TitleBar fails this cast with
            // ClassCastException instead of the missing-view error.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // container is passed for both the root and the container parameters.
            return new OrderDetailActivityBinding(container, actions, cancel, container,
                    countDownStatus, hintContent, inviteJoinGroup, listView, pay, redPacketEntry,
                    titleBar);
        }
        // Converts the failing id into its resource name for the exception message; an id absent
        // from rootView's resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
