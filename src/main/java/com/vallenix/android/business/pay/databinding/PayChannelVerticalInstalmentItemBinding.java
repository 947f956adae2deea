/*
 * Ties the price and service-charge text views of the instalment item layout to final fields. Both
 * inflate overloads build the layout and pass its root to bind. bind looks the children up by id
 * and throws with the resource name of the first one missing. bind also works on a view inflated
 * elsewhere, and because every field is set once, a binding stays tied to one view tree.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayChannelVerticalInstalmentItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView instalmentItemPrice;

    @NonNull
    public final TextView instalmentItemServiceCharge;

    public PayChannelVerticalInstalmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView instalmentItemPrice, @NonNull TextView instalmentItemServiceCharge) {
        this.rootView = rootView;
        this.instalmentItemPrice = instalmentItemPrice;
        this.instalmentItemServiceCharge = instalmentItemServiceCharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding bind(@NonNull View rootView) {
        // Holds the id searched at each step, so after a break it names the view that was not
        // found. For example, if the price view exists but the service-charge view does not, the
        // exception names instalment_item_service_charge.
        int id;
        missingId:
        {
            id = R.id.instalment_item_price;
            TextView instalmentItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemPrice == null) {
                break missingId;
            }

            id = R.id.instalment_item_service_charge;
            TextView instalmentItemServiceCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instalmentItemServiceCharge == null) {
                break missingId;
            }

            return new PayChannelVerticalInstalmentItemBinding((LinearLayout) rootView, instalmentItemPrice, instalmentItemServiceCharge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayChannelVerticalInstalmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout parameters can be built. The view is added by hand when
        // asked, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.pay_channel_vertical_instalment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
