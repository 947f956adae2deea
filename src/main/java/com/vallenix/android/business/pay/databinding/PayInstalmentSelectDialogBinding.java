/*
 * Binds the pay_instalment_select_dialog layout: a FrameLayout root with a back image, a title, a
 * background view, a divider, a ConstraintLayout and a RecyclerView beneath it. inflate creates
 * the tree unattached, may add it to a parent, then calls bind. bind resolves the children by id
 * and builds the binding in one step, or throws naming the missing id. The root is exposed twice,
 * as root and as rootFrame.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayInstalmentSelectDialogBinding implements RootViewProvider {
    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout dialogContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView topTitle;

    @NonNull
    public final View topViewBg;

    @NonNull
    public final FrameLayout root;

    /**
     * rootFrame is not looked up by id. bind sets it to the root view itself, so it is always the
     * same object as root.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public PayInstalmentSelectDialogBinding(@NonNull FrameLayout root, @NonNull ImageView back,
            @NonNull FrameLayout rootFrame, @NonNull ConstraintLayout dialogContent,
            @NonNull RecyclerView recyclerView, @NonNull View topDivider, @NonNull TextView topTitle,
            @NonNull View topViewBg) {
        this.root = root;
        this.back = back;
        this.rootFrame = rootFrame;
        this.dialogContent = dialogContent;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.topTitle = topTitle;
        this.topViewBg = topViewBg;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The cast sits after the first lookup rather than at the end. A root that is not a
            // FrameLayout therefore throws ClassCastException only once back has been found; if
            // back is missing, the missing-view NullPointerException comes first.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.dialog_content;
            ConstraintLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.top_title;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            id = R.id.top_view_bg;
            View topViewBg = ViewBindings.findChildViewById(rootView, id);
            if (topViewBg == null) {
                break missingId;
            }

            // The constructor's argument order differs from the field order, with rootFrame third.
            // Several arguments share the type View, so a swapped pair would still compile but
            // bind the wrong view.
            return new PayInstalmentSelectDialogBinding((FrameLayout) rootView, back, rootFrame, dialogContent, recyclerView, topDivider, topTitle, topViewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayInstalmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The add happens before the lookups, so if bind throws after attachToParent has added the
        // view, the view stays in parent.
        View root = inflater.inflate(R.layout.pay_instalment_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
