/*
 * Binds the vip_cram_daily_card layout, a FrameLayout root holding a single RecyclerView. bind
 * does the one lookup and either returns the pair or throws. The inflate overloads only build the
 * view tree and delegate to bind, so every instance they return has a non-null recyclerView.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramDailyCardBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public VipCramDailyCardBinding(@NonNull FrameLayout root,
            @NonNull RecyclerView recyclerView) {
        this.root = root;

        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramDailyCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            // A null result means no view beneath the root carries R.id.recyclerView. id already
            // holds that id, so the message below names it.
            if (recyclerView == null) {
                break missingId;
            }

            return new VipCramDailyCardBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes from XML produce no layout params, so a
        // container that adds it later applies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramDailyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root itself; attaching is then done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_cram_daily_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
