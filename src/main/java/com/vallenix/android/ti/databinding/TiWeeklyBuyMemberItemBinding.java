/*
 * Binds the desc, icon and title children of the ti_weekly_buy_member_item layout, whose root is a
 * ShadowConstraintLayout. inflate builds that layout and then calls bind, while bind alone wraps a
 * root that already exists; both reach the same three lookups.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiWeeklyBuyMemberItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public TiWeeklyBuyMemberItemBinding(@NonNull ShadowConstraintLayout rootView, @NonNull TextView desc,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TiWeeklyBuyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiWeeklyBuyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent build the root's layout
        // parameters. The add happens next only on request, and parent must then be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ti_weekly_buy_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiWeeklyBuyMemberItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing required view; its id is reported below.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root of another class fails
            // with ClassCastException, not the missing-view message.
            return new TiWeeklyBuyMemberItemBinding((ShadowConstraintLayout) rootView, desc, icon, title);
        }
        // id holds desc, icon or title, whichever check failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
