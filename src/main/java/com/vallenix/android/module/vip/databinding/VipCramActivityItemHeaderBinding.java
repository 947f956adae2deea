/*
 * Gives typed access to the views of the vip_cram_activity_item_header layout: a tip text and a
 * ShadowButton under a LinearLayout root. inflate creates the view and passes its root to bind.
 * bind checks both children and then builds an instance with final fields. If either child is
 * missing, bind throws a NullPointerException naming that ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramActivityItemHeaderBinding implements RootViewProvider {

    /**
     * The view handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * TextView found under R.id.header_tip.
     */
    @NonNull
    public final TextView headerTip;

    /**
     * Found under R.id.vipInfoBtn.
     */
    @NonNull
    public final ShadowButton vipInfoButton;

    /**
     * Stores both views as given, without null checks.
     */
    public VipCramActivityItemHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView headerTip,
            @NonNull ShadowButton vipInfoButton) {
        this.rootLayout = rootLayout;
        this.headerTip = headerTip;
        this.vipInfoButton = vipInfoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCramActivityItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramActivityItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the layout root as the returned view; any attaching happens in addView
        // below.
        View root = inflater.inflate(R.layout.vip_cram_activity_item_header, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCramActivityItemHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // header_tip is checked before vipInfoBtn. id records the current step, so a break reports
        // the first one missing.
        missingId: {
            id = R.id.header_tip;
            TextView headerTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTip == null) {
                break missingId;
            }

            id = R.id.vipInfoBtn;
            ShadowButton vipInfoButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (vipInfoButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new VipCramActivityItemHeaderBinding((LinearLayout) rootView, headerTip,
                    vipInfoButton);
        }
        // getResourceName turns the failed ID into its "package:id/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
