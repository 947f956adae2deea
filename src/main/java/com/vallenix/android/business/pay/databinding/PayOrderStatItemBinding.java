/*
 * Binds the pay_order_stat_item layout: inflate or bind yields an instance holding its FrameLayout
 * root and the single statText view, and bind throws if that view is absent.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayOrderStatItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView statText;

    public PayOrderStatItemBinding(@NonNull FrameLayout rootView, @NonNull TextView statText) {
        this.rootView = rootView;
        this.statText = statText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderStatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params, since attaching is done by addView
        // below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_order_stat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderStatItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is only one lookup, so on failure id is always R.id.stat_text and the
            // exception names that view.
            id = R.id.stat_text;
            TextView statText = ViewBindings.findChildViewById(rootView, id);
            if (statText == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, the layout's root type, or the cast throws
            // ClassCastException.
            return new PayOrderStatItemBinding((FrameLayout) rootView, statText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
