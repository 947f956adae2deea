/*
 * Binds the vip_member_day_ebook_activity layout: a ConstraintLayout root holding a
 * ListViewWithLoadMore and a TitleBar. inflate builds the tree and bind resolves the two children
 * by ID. bind either returns a binding with both set or throws naming the first missing one.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberDayEbookActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by child lookup under ebook_list. Its type is checked when the generic lookup result
     * is assigned.
     */
    @NonNull
    public final ListViewWithLoadMore ebookList;

    @NonNull
    public final TitleBar titleBar;

    public VipMemberDayEbookActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListViewWithLoadMore ebookList, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.ebookList = ebookList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberDayEbookActivityBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // ebook_list is looked up before title_bar, so with both absent the message names
        // ebook_list.
        missingId: {
            id = R.id.ebook_list;
            ListViewWithLoadMore ebookList = ViewBindings.findChildViewById(rootView, id);
            if (ebookList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children resolve. A root of
            // another type raises ClassCastException rather than the missing-view error.
            return new VipMemberDayEbookActivityBinding((ConstraintLayout) rootView, ebookList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberDayEbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberDayEbookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the view passed to bind is the layout root. When
        // attachToParent is true it is added to parent afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.vip_member_day_ebook_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
