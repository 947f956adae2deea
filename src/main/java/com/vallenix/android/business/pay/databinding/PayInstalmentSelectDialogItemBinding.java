/*
 * Binds the pay_instalment_select_dialog_item layout, a RelativeLayout root with two text views.
 * inflate builds the tree, adds it to a parent only when asked, and passes the root to bind. bind
 * resolves both text views by id, price before service charge, and throws naming the first one it
 * cannot find.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayInstalmentSelectDialogItemBinding implements RootViewProvider {
    @NonNull
    public final TextView instalmentItemPrice;

    @NonNull
    public final TextView instalmentItemServiceCharge;

    @NonNull
    public final RelativeLayout root;

    public PayInstalmentSelectDialogItemBinding(@NonNull RelativeLayout root,
            @NonNull TextView instalmentItemPrice,
            @NonNull TextView instalmentItemServiceCharge) {
        this.root = root;
        this.instalmentItemPrice = instalmentItemPrice;
        this.instalmentItemServiceCharge = instalmentItemServiceCharge;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // If instalment_item_price is missing, the break happens before the second lookup. The
        // message then names instalment_item_price even when instalment_item_service_charge is
        // missing too.
        missingId: {
            id = R.id.instalment_item_price;
            TextView instalmentItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemPrice == null) {
                break missingId;
            }

            id = R.id.instalment_item_service_charge;
            TextView instalmentItemServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemServiceCharge == null) {
                break missingId;
            }

            // The root is cast, not looked up, and a root of another class throws
            // ClassCastException here.
            return new PayInstalmentSelectDialogItemBinding((RelativeLayout) rootView, instalmentItemPrice, instalmentItemServiceCharge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not generated from the layout file,
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInstalmentSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_instalment_select_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
