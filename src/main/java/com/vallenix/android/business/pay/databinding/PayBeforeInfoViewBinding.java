/*
 * Binds the pay_before_info_view layout: a LinearLayout root with one looked-up child, a divider
 * view. bind finds the divider by id, takes contentLayout from the root itself, and throws a
 * NullPointerException naming before_info_divider if the divider is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayBeforeInfoViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View beforeInfoDivider;

    /**
     * Same object as rootLayout; both are set from rootView in bind.
     */
    @NonNull
    public final LinearLayout contentLayout;

    public PayBeforeInfoViewBinding(@NonNull LinearLayout rootView,
            @NonNull View beforeInfoDivider, @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootView;
        this.beforeInfoDivider = beforeInfoDivider;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayBeforeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, calls addView only when attachToParent is true (parent must then
     * be non-null), then binds.
     */
    @NonNull
    public static PayBeforeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_before_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBeforeInfoViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.before_info_divider;
            // Kept as a plain View, so no cast is applied and any view type under
            // before_info_divider is accepted.
            View beforeInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (beforeInfoDivider == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so this step cannot fail on a missing id.
            // A root that is not a LinearLayout fails here with ClassCastException instead.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new PayBeforeInfoViewBinding((LinearLayout) rootView, beforeInfoDivider,
                    contentLayout);
        }
        // Reached only when the divider lookup failed, so the message names before_info_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
