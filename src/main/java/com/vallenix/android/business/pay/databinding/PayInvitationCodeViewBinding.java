/*
 * Binds the pay_invitation_code_view layout, a ConstraintLayout root with an arrow image and three
 * text views. inflate creates the tree, attaches it to a parent only when asked, and passes the
 * root to bind. bind looks the four children up by id in a fixed order and throws naming the first
 * one that is absent. The root is held twice, as root and as rootLayout.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayInvitationCodeViewBinding implements RootViewProvider {
    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView payInvitationCode;

    @NonNull
    public final TextView payInvitationCodeDetail;

    /**
     * bind sets this to the root view itself rather than finding it by id, so rootLayout and root
     * are always the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout root;

    public PayInvitationCodeViewBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView arrowView, @NonNull TextView labelView,
            @NonNull TextView payInvitationCode, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView payInvitationCodeDetail) {
        this.root = root;
        this.arrowView = arrowView;
        this.labelView = labelView;
        this.payInvitationCode = payInvitationCode;
        this.rootLayout = rootLayout;
        this.payInvitationCodeDetail = payInvitationCodeDetail;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayInvitationCodeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.pay_invitation_code;
            TextView payInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (payInvitationCode == null) {
                break missingId;
            }

            // This cast sits between the third and fourth lookups. With a wrong root type, a
            // missing arrow_view, label_view or pay_invitation_code is still reported first. A
            // missing pay_invitation_code_detail is never reached, because the ClassCastException
            // comes before it.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.pay_invitation_code_detail;
            TextView payInvitationCodeDetail = ViewBindings.findChildViewById(rootView, id);
            if (payInvitationCodeDetail == null) {
                break missingId;
            }

            // Constructor arguments follow this order, not the field order: rootLayout comes
            // fifth, before payInvitationCodeDetail. The three TextView arguments are
            // interchangeable to the compiler, so a swap would still compile.
            return new PayInvitationCodeViewBinding((ConstraintLayout) rootView, arrowView, labelView, payInvitationCode, rootLayout, payInvitationCodeDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayInvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInvitationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_invitation_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
