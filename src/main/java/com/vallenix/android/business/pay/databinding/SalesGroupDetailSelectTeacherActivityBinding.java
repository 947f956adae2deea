/*
 * Binds R.layout.sales_group_detail_select_teacher_activity, whose LinearLayout root is stored
 * both as rootLayout and as containerLayout. bind looks up close, content_container, divider,
 * paging_view_container, submit_bg, submit_btn and title in that order. It wraps the paging
 * container in a nested LoadListViewBinding. The binding is built once all seven are present; the
 * first absent ID raises a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupDetailSelectTeacherActivityBinding implements RootViewProvider {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout contentContainer;
    /**
     * Same object as rootLayout; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LoadListViewBinding pagingViewContainer;
    /**
     * A plain View with no cast, so any view class with ID submit_bg is accepted.
     */
    @NonNull
    public final View submitBg;
    /**
     * Bound from R.id.submit_btn, an ID that does not spell out the field name.
     */
    @NonNull
    public final RoundCornerButton submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Two LinearLayout and two plain View arguments are mapped by position: the first View becomes
     * divider and the second submitBg, and bind passes the root for both LinearLayout slots.
     */
    public SalesGroupDetailSelectTeacherActivityBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull LoadListViewBinding loadListViewBinding, @NonNull LinearLayout linearLayout2, @NonNull View view2, @NonNull RoundCornerButton roundCornerButton, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.closeButton = imageView;
        this.contentContainer = constraintLayout;
        this.divider = view;
        this.pagingViewContainer = loadListViewBinding;
        this.containerLayout = linearLayout2;
        this.submitBg = view2;
        this.submitButton = roundCornerButton;
        this.titleText = textView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SalesGroupDetailSelectTeacherActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SalesGroupDetailSelectTeacherActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.sales_group_detail_select_teacher_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SalesGroupDetailSelectTeacherActivityBinding bind(@NonNull View view) {
        int id = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.content_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.divider;
                View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
                if (findViewByIdRecursive != null) {
                    id = R.id.paging_view_container;
                    View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, id);
                    if (findViewByIdRecursive2 != null) {
                        // The nested binding is built before submit_bg, submit_btn and title are
                        // checked, so a failure inside it surfaces first and those later IDs go
                        // unreported.
                        LoadListViewBinding bind = LoadListViewBinding.bind(findViewByIdRecursive2);
                        // The cast comes after the first four lookups; a root that is not a
                        // LinearLayout throws ClassCastException here only if they all succeeded.
                        LinearLayout linearLayout = (LinearLayout) view;
                        id = R.id.submit_bg;
                        View findViewByIdRecursive3 = ViewBindings.findChildViewById(view, id);
                        if (findViewByIdRecursive3 != null) {
                            id = R.id.submit_btn;
                            RoundCornerButton roundCornerButton = (RoundCornerButton) ViewBindings.findChildViewById(view, id);
                            if (roundCornerButton != null) {
                                id = R.id.title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // The root is passed as both the first and the sixth argument.
                                    return new SalesGroupDetailSelectTeacherActivityBinding(linearLayout, imageView, constraintLayout, findViewByIdRecursive, bind, linearLayout, findViewByIdRecursive3, roundCornerButton, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing ID for the message. For example, if submit_btn is
        // absent, everything through submit_bg has been found and the message names
        // R.id.submit_btn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
