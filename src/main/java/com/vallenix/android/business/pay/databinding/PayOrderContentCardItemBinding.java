/*
 * Wraps the pay_order_content_card_item layout, whose root is a ShadowLinearLayout with no
 * children bound by id, so the binding holds only the root.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;

public final class PayOrderContentCardItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowLinearLayout root;

    public PayOrderContentCardItemBinding(@NonNull ShadowLinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public ShadowLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayOrderContentCardItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null rootView would be stored as
        // root. The explicit throw keeps root non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PayOrderContentCardItemBinding((ShadowLinearLayout) rootView);
    }

    @NonNull
    public static PayOrderContentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderContentCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root must be a ShadowLinearLayout, or the cast in bind throws ClassCastException.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pay_order_content_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
