/*
 * Wraps a view tree that already exists and exposes the address display's two icons, two text
 * views and two areas by id. Unlike the other bindings in this package, it has no inflate methods.
 * Callers must inflate or include the layout themselves and pass its root to bind. The root is
 * kept as a plain View with no cast, so any root type is accepted. bind checks the six children in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LecturePayAddressViewBinding implements RootViewProvider {
    /**
     * Declared as View rather than a layout subclass, so getRoot returns exactly what was passed
     * to bind, whatever its type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView addressActionIcon;

    @NonNull
    public final ImageView addressArrowView;

    @NonNull
    public final TextView addressDetail;

    @NonNull
    public final TextView addressNameAndPhone;

    @NonNull
    public final RelativeLayout payAddressAddArea;

    @NonNull
    public final LinearLayout payAddressDetailArea;

    /**
     * Assigns the views without validation; use bind to get the existence checks.
     */
    public LecturePayAddressViewBinding(@NonNull View rootView, @NonNull ImageView addressActionIcon,
                                         @NonNull ImageView addressArrowView, @NonNull TextView addressDetail, @NonNull TextView addressNameAndPhone,
                                         @NonNull RelativeLayout payAddressAddArea, @NonNull LinearLayout payAddressDetailArea) {
        this.rootView = rootView;
        this.addressActionIcon = addressActionIcon;
        this.addressArrowView = addressArrowView;
        this.addressDetail = addressDetail;
        this.addressNameAndPhone = addressNameAndPhone;
        this.payAddressAddArea = payAddressAddArea;
        this.payAddressDetailArea = payAddressDetailArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LecturePayAddressViewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id pointing at the missing
        // view. Views are checked in the same order as the constructor's parameters.
        missingId:
        {
            id = R.id.address_action_icon;
            ImageView addressActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addressActionIcon == null) {
                break missingId;
            }

            id = R.id.address_arrow_view;
            ImageView addressArrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addressArrowView == null) {
                break missingId;
            }

            id = R.id.address_detail;
            TextView addressDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.address_name_and_phone;
            TextView addressNameAndPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressNameAndPhone == null) {
                break missingId;
            }

            id = R.id.pay_address_add_area;
            // The typed cast means a view with the right id but a different class throws
            // ClassCastException rather than the missing-view error.
            RelativeLayout payAddressAddArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAddressAddArea == null) {
                break missingId;
            }

            id = R.id.pay_address_detail_area;
            LinearLayout payAddressDetailArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAddressDetailArea == null) {
                break missingId;
            }

            // rootView is passed uncast, so only the six children are checked, never the root's
            // own type.
            return new LecturePayAddressViewBinding(rootView, addressActionIcon, addressArrowView,
                    addressDetail, addressNameAndPhone, payAddressAddArea, payAddressDetailArea);
        }
        // Turns the failing id into its resource name for the message. This lookup throws its own
        // exception if the id is not in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
