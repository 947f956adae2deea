/*
 * Binds R.layout.sales_group_detail_common_dialog, a LinearLayout root holding close, detail_list,
 * divider and title. The inflate overloads delegate to bind, which checks those IDs in that order
 * and reuses the root as containerLayout. If one is absent, it throws a NullPointerException
 * naming the first such ID.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailCommonDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView closeButton;
    /**
     * Always the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The RecyclerView comes before the second LinearLayout here, so the two LinearLayout
     * arguments are not adjacent; bind supplies the root for both slots.
     */
    public SalesGroupDetailCommonDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull View view, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.closeButton = imageView;
        this.detailList = recyclerView;
        this.containerLayout = linearLayout2;
        this.divider = view;
        this.titleText = textView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SalesGroupDetailCommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesGroupDetailCommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.sales_group_detail_common_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SalesGroupDetailCommonDialogBinding bind(@NonNull View view) {
        int id = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.detail_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast runs only once close and detail_list exist, so their absence is
                // reported before a wrong root type would be.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.divider;
                View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
                if (findViewByIdRecursive != null) {
                    id = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The same linearLayout fills the first and fourth slots, making
                        // rootLayout and containerLayout identical.
                        return new SalesGroupDetailCommonDialogBinding(linearLayout, imageView, recyclerView, linearLayout, findViewByIdRecursive, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
