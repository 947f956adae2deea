/*
 * Holds typed references to the order_express_list_item layout, whose root is a plain
 * ConstraintLayout holding receiver, phone, address, time and logistics texts, icon images, a
 * ShadowButton and views for updating the address. Both inflate overloads end in bind, which
 * resolves the twelve children by id one after another and constructs the binding only when every
 * one is present. The first absent id ends the lookups and is turned into a NullPointerException
 * naming it. The fields are public and final, so callers read them directly instead of searching
 * the tree on each use.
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

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class OrderExpressListItemBinding implements RootViewProvider {
    /**
     * Same object as the view handed to bind, cast to ConstraintLayout; a tree with another root
     * type gives ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView alreadyUpdateAddress;

    @NonNull
    public final ImageView expressIcon;

    @NonNull
    public final ImageView logisticIcon;

    @NonNull
    public final TextView logistics;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Typed as ShadowButton, so the view with id title_number must be that class or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final ShadowButton titleNumber;

    @NonNull
    public final ImageView updateAddress;

    @NonNull
    public final TextView updateHint;

    /**
     * Takes the views in alphabetical order of their ids, the same order in which bind looks them
     * up; it does not check them, so non-null values depend on callers going through bind.
     */
    public OrderExpressListItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView address,
            @NonNull TextView alreadyUpdateAddress,
            @NonNull ImageView expressIcon,
            @NonNull ImageView logisticIcon,
            @NonNull TextView logistics,
            @NonNull TextView phone,
            @NonNull TextView receiver,
            @NonNull TextView time,
            @NonNull TextView title,
            @NonNull ShadowButton titleNumber,
            @NonNull ImageView updateAddress,
            @NonNull TextView updateHint) {
        this.rootLayout = rootLayout;
        this.address = address;
        this.alreadyUpdateAddress = alreadyUpdateAddress;
        this.expressIcon = expressIcon;
        this.logisticIcon = logisticIcon;
        this.logistics = logistics;
        this.phone = phone;
        this.receiver = receiver;
        this.time = time;
        this.title = title;
        this.titleNumber = titleNumber;
        this.updateAddress = updateAddress;
        this.updateHint = updateHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderExpressListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation only takes layout params from parent; attaching
        // happens in addView, and a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.order_express_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderExpressListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Each failed lookup breaks out of this labelled block with id left at the id that was not
        // found; the block's only normal exit is the return, so reaching the code after it means a
        // view was missing.
        missingId: {
            id = R.id.address;
            TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.already_update_address;
            // As with every lookup here, findChildViewById searches below rootView and returns
            // null when no view has the id; a view of the wrong class makes the cast throw
            // ClassCastException instead of reaching the null check.
            TextView alreadyUpdateAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alreadyUpdateAddress == null) {
                break missingId;
            }

            id = R.id.express_icon;
            ImageView expressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expressIcon == null) {
                break missingId;
            }

            id = R.id.logistic_icon;
            ImageView logisticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logisticIcon == null) {
                break missingId;
            }

            id = R.id.logistics;
            TextView logistics = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logistics == null) {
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

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_number;
            ShadowButton titleNumber = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (titleNumber == null) {
                break missingId;
            }

            id = R.id.update_address;
            ImageView updateAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (updateAddress == null) {
                break missingId;
            }

            id = R.id.update_hint;
            TextView updateHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateHint == null) {
                break missingId;
            }

            return new OrderExpressListItemBinding((ConstraintLayout) rootView, address,
                    alreadyUpdateAddress, expressIcon, logisticIcon, logistics, phone, receiver,
                    time, title, titleNumber, updateAddress, updateHint);
        }
        // getResourceName gives the id's full resource name; if, for example, update_hint is
        // missing, all eleven earlier lookups succeed and the message ends in id/update_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
