/*
 * Binds the vip_cram_daily_item layout: a RelativeLayout root holding three TextViews and a
 * FrameLayout panel. bind resolves desc, startChallenge, title and titlePanel in that order and
 * stops at the first one it cannot find. inflate builds the tree before calling bind, so a
 * returned object always holds all four children.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramDailyItemBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView startChallenge;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout titlePanel;

    public VipCramDailyItemBinding(@NonNull RelativeLayout root, @NonNull TextView desc,
            @NonNull TextView startChallenge, @NonNull TextView title,
            @NonNull FrameLayout titlePanel) {
        this.root = root;

        this.desc = desc;
        this.startChallenge = startChallenge;
        this.title = title;
        this.titlePanel = titlePanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramDailyItemBinding bind(@NonNull View rootView) {
        // Each nested check sets id before its lookup, so a failed check leaves id on the missing
        // view. For example, if desc and startChallenge are found but title is not, id is
        // R.id.title at the break and titlePanel is never looked up.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc != null) {
                id = R.id.startChallenge;
                TextView startChallenge = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (startChallenge != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.titlePanel;
                        FrameLayout titlePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titlePanel != null) {
                            // The root cast is unchecked; a root that is not a RelativeLayout
                            // raises ClassCastException here rather than the missing-view
                            // exception.
                            return new VipCramDailyItemBinding((RelativeLayout) rootView, desc, startChallenge, title, titlePanel);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName returns the package:type/entry form, so the message shows the package
        // and resource type as well as the id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramDailyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflated root, not parent, is returned; addView
        // below attaches it only when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.vip_cram_daily_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
