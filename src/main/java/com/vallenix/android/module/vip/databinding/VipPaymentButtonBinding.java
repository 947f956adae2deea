/*
 * Holds typed references to a ShadowButton and an ImageView inside a ConstraintLayout-rooted
 * layout. inflate creates the tree and passes it to bind, which finds buy, then flash, by id. bind
 * then builds the binding, or throws NullPointerException naming the first id that was missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipPaymentButtonBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowButton buyButton;

    @NonNull
    public final ImageView flashView;

    public VipPaymentButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowButton buyButton,
            @NonNull ImageView flashView) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.flashView = flashView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipPaymentButtonBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPaymentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // Inflating with attachToRoot false lets parent shape the layout params without attaching.
        // addView attaches the view on request and throws if parent is null.
        View view = inflater.inflate(R.layout.vip_payment_button, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipPaymentButtonBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Checking buy before flash means a layout missing both reports buy. When the break
        // happens, id holds the id searched last.
        missingId: {
            id = R.id.buy;
            ShadowButton buyButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.flash;
            ImageView flashView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flashView == null) {
                break missingId;
            }
            // Reached only when both lookups returned non-null. The root itself is cast, so a root
            // that is not a ConstraintLayout throws ClassCastException.
            return new VipPaymentButtonBinding(
                    (ConstraintLayout) rootView
                    ,buyButton
                    ,flashView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
