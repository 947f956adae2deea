/*
 * Binds a larger notice list row, rooted in a ShadowConstraintLayout, to a Barrier and to content,
 * message sender, time and title text views. It also exposes the root a second time as container.
 * inflate creates the layout and calls bind. bind runs five id lookups in order and throws for the
 * first missing id, while container needs no lookup at all. Each field is final and set once.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class NcNoticeListBigItemBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView content;

    /**
     * Holds the same reference as rootView; it is not found by id, so it can never be the missing
     * view reported by bind.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView messageSender;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    public NcNoticeListBigItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull TextView content, @NonNull ShadowConstraintLayout container, @NonNull TextView messageSender,
            @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.content = content;
        this.container = container;
        this.messageSender = messageSender;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcNoticeListBigItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the row detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcNoticeListBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so the inflater returns the row root that bind
        // needs; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.nc_notice_list_big_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcNoticeListBigItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the five looked-up views move id. With content missing, id is R.id.content at the
        // break; with title missing, the earlier barrier, content, sender and time are found
        // first.
        missingId: {
            id = R.id.barrier;
            // Barrier is a ConstraintLayout helper and is looked up like a normal child, so the
            // layout must contain it.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root view itself is the container.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

            id = R.id.message_sender;
            TextView messageSender = ViewBindings.findChildViewById(rootView, id);
            if (messageSender == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casts rootView again for the rootView field, so rootView and container end up as the
            // same reference.
            return new NcNoticeListBigItemBinding((ShadowConstraintLayout) rootView, barrier, content, container,
                    messageSender, time, title);
        }
        // Converts the failing id into its package:type/entry name; only the first absent view in
        // lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
