/*
 * Binds the pay_balance_notice_dialog layout, whose ConstraintLayout root holds a
 * RoundCornerButton and a LinearLayout. inflate builds the tree and bind resolves the two
 * children. bind returns a binding or throws a NullPointerException with the name of the missing
 * id.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayBalanceNoticeDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up under R.id.buy, and containerLayout under R.id.container. The field names differ
     * from the ids, so search by id when editing the layout.
     */
    @NonNull
    public final RoundCornerButton buyButton;

    @NonNull
    public final LinearLayout containerLayout;

    public PayBalanceNoticeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerButton buyButton, @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootView;
        this.buyButton = buyButton;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayBalanceNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, attaches by addView only on request (parent must then be
     * non-null), and binds afterwards.
     */
    @NonNull
    public static PayBalanceNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_balance_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBalanceNoticeDialogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // If buy is absent, id still holds R.id.buy when the block is left, so the message names
        // buy and container is never looked up.
        missingId: {
            id = R.id.buy;
            RoundCornerButton buyButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another type throws ClassCastException
            // here.
            return new PayBalanceNoticeDialogBinding((ConstraintLayout) rootView, buyButton,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
