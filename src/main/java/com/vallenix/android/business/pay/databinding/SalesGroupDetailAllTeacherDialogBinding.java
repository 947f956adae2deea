/*
 * Binds R.layout.sales_group_detail_all_teacher_dialog, whose LinearLayout root also serves as
 * containerLayout. bind finds close, divider, paging_view_container and title in that order. The
 * paging container is handed to LoadListViewBinding.bind, so that field holds a nested binding
 * rather than a view. The first ID not found ends bind with a NullPointerException naming it.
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

import com.vallenix.android.business.pay.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailAllTeacherDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView closeButton;
    /**
     * Same object as rootLayout, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View divider;
    /**
     * A binding for the paging_view_container subtree, not a View; the views inside it are reached
     * through this object.
     */
    @NonNull
    public final LoadListViewBinding pagingViewContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public SalesGroupDetailAllTeacherDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull View view, @NonNull LoadListViewBinding loadListViewBinding, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.closeButton = imageView;
        this.containerLayout = linearLayout2;
        this.divider = view;
        this.pagingViewContainer = loadListViewBinding;
        this.titleText = textView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SalesGroupDetailAllTeacherDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesGroupDetailAllTeacherDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.sales_group_detail_all_teacher_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SalesGroupDetailAllTeacherDialogBinding bind(@NonNull View view) {
        int id = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The cast runs only after close is found, so a missing close is reported as a
            // NullPointerException even when the root is not a LinearLayout; otherwise a wrong
            // root type throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.divider;
            View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
            if (findViewByIdRecursive != null) {
                id = R.id.paging_view_container;
                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, id);
                if (findViewByIdRecursive2 != null) {
                    // The nested bind runs before title is looked up; any exception it throws
                    // passes up unchanged, and title is then never checked.
                    LoadListViewBinding bind = LoadListViewBinding.bind(findViewByIdRecursive2);
                    id = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // linearLayout is passed twice, as rootLayout and as containerLayout.
                        return new SalesGroupDetailAllTeacherDialogBinding(linearLayout, imageView, linearLayout, findViewByIdRecursive, bind, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
