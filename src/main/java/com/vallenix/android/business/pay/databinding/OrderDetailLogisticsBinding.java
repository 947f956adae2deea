/*
 * Holds typed references to the views of the order_detail_logistics layout, whose root is a
 * ShadowConstraintLayout, so callers can reach the address, receiver, phone, date, status and
 * divider views without looking up ids themselves. Both inflate overloads end in bind, which finds
 * all ten child views by id and passes them with the root to the constructor. bind returns a
 * binding only after every lookup has succeeded; if any id is absent, it throws instead of
 * returning a partial binding. The root and the children sit in final fields, so one binding stays
 * tied to one inflated view tree.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailLogisticsBinding implements RootViewProvider {
    /**
     * Root of the inflated tree; bind casts the view it is given to ShadowConstraintLayout, so
     * binding a tree with another root type fails with ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references as a unit rather
     * than drawing anything itself; which views those are is set in the layout.
     */
    @NonNull
    public final Group logisticsStatus;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final View titleDivider;

    /**
     * Stores the views as given without checking them; only bind ensures none is null, since the
     * annotations do not enforce that at run time.
     */
    public OrderDetailLogisticsBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull TextView address,
            @NonNull ImageView arrow,
            @NonNull TextView date,
            @NonNull View divider,
            @NonNull Group logisticsStatus,
            @NonNull TextView phone,
            @NonNull TextView receiver,
            @NonNull TextView status,
            @NonNull TextView title,
            @NonNull View titleDivider) {
        this.rootLayout = rootLayout;
        this.address = address;
        this.arrow = arrow;
        this.date = date;
        this.divider = divider;
        this.logisticsStatus = logisticsStatus;
        this.phone = phone;
        this.receiver = receiver;
        this.status = status;
        this.title = title;
        this.titleDivider = titleDivider;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static OrderDetailLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailLogisticsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent generate
        // LayoutParams for the root while leaving attachment to the step below; attachToParent set
        // to true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.order_detail_logistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailLogisticsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Labelled block: each failed lookup breaks out of it with id still holding the id that
        // was not found, while the success path returns from inside it, so the code after the
        // block runs only on failure.
        missingId: {
            id = R.id.address;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id; a view with the id but of another class makes the cast throw
            // ClassCastException before the null check.
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.logistics_status;
            Group logisticsStatus = (Group) ViewBindings.findChildViewById(rootView, id);
            if (logisticsStatus == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.receiver;
            TextView receiver = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (receiver == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_divider;
            View titleDivider = ViewBindings.findChildViewById(rootView, id);
            if (titleDivider == null) {
                break missingId;
            }

            // The root is cast only after every child has been found.
            return new OrderDetailLogisticsBinding((ShadowConstraintLayout) rootView, address,
                    arrow, date, divider, logisticsStatus, phone, receiver, status, title,
                    titleDivider);
        }
        // getResourceName turns the id into its full resource name for the message; for example,
        // when R.id.date is absent, address and arrow are found, the third lookup breaks out, and
        // the message ends in id/date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
