/*
 * Binds the vip_rights_weekly_report layout: a ConstraintLayout root, a ShadowView background and
 * four text views. The inflate overloads build the tree and pass the root to bind. bind resolves
 * bg, buy_now, desc, name and status in that order. It returns a binding with every field set, or
 * throws a NullPointerException naming the first absent id.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsWeeklyReportBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowView bg;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    /**
     * Direct construction skips the lookups, so nothing checks these arguments.
     */
    public VipRightsWeeklyReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowView bg, @NonNull TextView buyNow, @NonNull TextView desc,
            @NonNull TextView name, @NonNull TextView status) {
        this.rootLayout = rootView;
        this.bg = bg;
        this.buyNow = buyNow;
        this.desc = desc;
        this.name = name;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // The view is inflated unattached and added separately below, so a null parent with
        // addToParent true fails at addView.
        View root = inflater.inflate(R.layout.vip_rights_weekly_report, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsWeeklyReportBinding bind(@NonNull View rootView) {
        // Each break follows an assignment to id, so the error path below always knows which
        // lookup failed.
        int id;
        missingId:

        {
            id = R.id.bg;
            ShadowView bg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // Example: if bg is found but buy_now is absent, the break leaves id as R.id.buy_now,
            // and the message ends with "id/buy_now".
            id = R.id.buy_now;
            TextView buyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // Reached only with all five views found. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new VipRightsWeeklyReportBinding((ConstraintLayout) rootView, bg, buyNow, desc,
                    name, status);
        }
        // getResourceName returns a "package:type/entry" string for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
