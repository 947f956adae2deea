/*
 * Binds the moment_enroll_list_activity layout: a TitleBar, an EnrollFilterView, and a list area.
 * The list area is wrapped in its own LoadListViewBinding rather than kept as a plain View. bind
 * looks up filter_view, list_content and title_bar in that order and stops at the first one
 * missing. The ConstraintLayout root also fills contentLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.enroll.EnrollFilterView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class MomentEnrollListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EnrollFilterView filterView;

    /**
     * Holds a nested binding, not a view. The list's own children are reached through this
     * object's fields.
     */
    @NonNull
    public final LoadListViewBinding listContent;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The parameter order (root, filterView, listContent, contentLayout, titleBar) differs from
     * the field order. Callers must pass arguments positionally in this order.
     */
    public MomentEnrollListActivityBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull EnrollFilterView filterView, @NonNull LoadListViewBinding listContent,
                                           @NonNull ConstraintLayout contentLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.filterView = filterView;
        this.listContent = listContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentEnrollListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentEnrollListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_enroll_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentEnrollListActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.filter_view;
            EnrollFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.list_content;
            // Found as a plain View because it only serves as the root handed to
            // LoadListViewBinding.bind on the next step.
            View listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
                break missingId;
            }
            LoadListViewBinding binding_listContent = LoadListViewBinding.bind(listContent);

            // contentLayout is the same object as the root, so it needs no lookup and adds no
            // failure point.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast again here. Both references point to the one ConstraintLayout, so a
            // wrong root type fails with ClassCastException before this line.
            return new MomentEnrollListActivityBinding((ConstraintLayout) rootView, filterView,
                    binding_listContent, contentLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
