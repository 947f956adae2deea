/*
 * Binds the moment_pay_product_view layout: its LinearLayout root serves as both root and
 * container, and the only lookup is for the SelectableGroup. The inflate overloads inflate the
 * layout and then call bind; if the group is absent, a NullPointerException naming its id is
 * thrown.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPayProductViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;
    /**
     * Holds the same object as root, since bind passes rootView for both parameters.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SelectableGroup selectableGroup;

    public MomentPayProductViewBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout container, @NonNull SelectableGroup selectableGroup) {
        this.root = root;
        this.container = container;
        this.selectableGroup = selectableGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentPayProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPayProductViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because parent.addView is then called on
        // it.
        View root = inflater.inflate(R.layout.moment_pay_product_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPayProductViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken directly from the root without a lookup, so it cannot be missing; a root that
            // is not a LinearLayout throws ClassCastException here, before the group is searched
            // for.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.selectable_group;
            // This is the only lookup, so when bind fails the message always names
            // selectable_group.
            SelectableGroup selectableGroup = (SelectableGroup) ViewBindings.findChildViewById(rootView, id);
            if (selectableGroup == null) {
                break missingId;
            }

            return new MomentPayProductViewBinding((LinearLayout) rootView, container,
                    selectableGroup);
        }
        // Reached only through the single break above, with id set to selectable_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
