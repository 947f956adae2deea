/*
 * Binds the pay_product_items_type layout: a LinearLayout root, which also serves as container,
 * plus two TextViews and an inner LinearLayout. The inflate overloads create the layout and pass
 * its root to bind. bind casts the root first, then looks up three children and throws naming the
 * first one missing. getRoot and container both give the same root view.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayProductItemsTypeBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final LinearLayout typeNameLayout;

    @NonNull
    public final TextView typeRecommend;

    public PayProductItemsTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull TextView typeName, @NonNull LinearLayout typeNameLayout, @NonNull TextView typeRecommend) {
        this.rootView = rootView;
        this.container = container;
        this.typeName = typeName;
        this.typeNameLayout = typeNameLayout;
        this.typeRecommend = typeRecommend;
    }

    @NonNull
    public static PayProductItemsTypeBinding bind(@NonNull View view) {
        // Unlike the bindings that cast at the end, the root is cast before any lookup. A
        // non-LinearLayout root fails with ClassCastException even if the children exist.
        LinearLayout rootView = (LinearLayout) view;
        int id;
        // The order is type_name, type_name_layout, type_recommend. id is kept current so the
        // error below reports the first missing id.
        id = R.id.type_name;
        TextView typeName = (TextView) ViewBindings.findChildViewById(view, id);
        if (typeName != null) {
            id = R.id.type_name_layout;
            LinearLayout typeNameLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (typeNameLayout != null) {
                id = R.id.type_recommend;
                TextView typeRecommend = (TextView) ViewBindings.findChildViewById(view, id);
                if (typeRecommend != null) {
                    // rootView is passed twice, so the container field is the root itself and not
                    // a separate child.
                    return new PayProductItemsTypeBinding(rootView, rootView, typeName, typeNameLayout,
                            typeRecommend);
                }
            }
        }
        // This point is reached only when one lookup returned null. The resource name of the id at
        // that moment goes into the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayProductItemsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayProductItemsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the inflated root so bind gets it. Attachment to
        // parent, which must then be non-null, is done separately.
        View view = inflater.inflate(R.layout.pay_product_items_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
