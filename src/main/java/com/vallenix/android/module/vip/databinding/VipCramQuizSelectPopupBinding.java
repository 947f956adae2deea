/*
 * Binds the vip_cram_quiz_select_popup layout: a RelativeLayout root holding a closeBtn TextView
 * and a RecyclerView. bind looks up closeBtn first, then recyclerView, and throws for the first
 * one missing. The inflate overloads only create the tree and pass it to bind, so any returned
 * instance has both children.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramQuizSelectPopupBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    public VipCramQuizSelectPopupBinding(@NonNull RelativeLayout root,
            @NonNull TextView closeBtn, @NonNull RecyclerView recyclerView) {
        this.root = root;

        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramQuizSelectPopupBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. For example, with closeBtn present but
        // recyclerView missing, id is R.id.recyclerView when control leaves the block, and the
        // message names it.
        int id;
        missingId: {
            id = R.id.closeBtn;
            TextView closeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The RelativeLayout cast on the root is unchecked; a different root type
                    // raises ClassCastException.
                    return new VipCramQuizSelectPopupBinding((RelativeLayout) rootView, closeBtn, recyclerView);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramQuizSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes produce no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramQuizSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so the inflated root is returned for binding. When attachToParent
        // is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.vip_cram_quiz_select_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
