/*
 * Wraps the manage-mode bottom bar in final, typed fields: the copy, delete and move action items
 * plus the select-all and selected-count labels. Only bind is offered, so the caller must already
 * hold a view that contains these children. The root is kept as a plain View without a cast.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.sort.WordBottomItemView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Has no inflate method. The views must be inflated elsewhere, and the root that contains them is
 * passed to bind.
 */
public final class CetWordMyWordCollectionListManageBottomBarBinding implements RootViewProvider {

    @NonNull
    public final WordBottomItemView actionCopyView;

    @NonNull
    public final WordBottomItemView actionDeleteView;

    @NonNull
    public final WordBottomItemView actionMoveView;

    @NonNull
    public final TextView selectAllView;

    @NonNull
    public final TextView selectedCountView;

    /**
     * Typed as plain View, so bind accepts a root of any class. Only the five children need to
     * exist with the expected classes.
     */
    @NonNull
    public final View rootView;

    /**
     * Assigns the arguments unchecked. bind is the path that ensures none of them is null.
     */
    public CetWordMyWordCollectionListManageBottomBarBinding(
            @NonNull View rootViewBinding,
            @NonNull WordBottomItemView actionCopyView,
            @NonNull WordBottomItemView actionDeleteView,
            @NonNull WordBottomItemView actionMoveView,
            @NonNull TextView selectAllView,
            @NonNull TextView selectedCountView
    ) {
        this.rootView = rootViewBinding;
        this.actionCopyView = actionCopyView;
        this.actionDeleteView = actionDeleteView;
        this.actionMoveView = actionMoveView;
        this.selectAllView = selectAllView;
        this.selectedCountView = selectedCountView;
    }

    @NonNull
    public static CetWordMyWordCollectionListManageBottomBarBinding bind(@NonNull View rootView) {
        // The checks run in the order copy, delete, move, select-all, selected-count. The first id
        // that is not found stops bind with a NullPointerException carrying that id's resource
        // name.
        int viewId;
        viewId = R.id.actionCopyView;
        WordBottomItemView actionCopyView = (WordBottomItemView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(actionCopyView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.actionDeleteView;
        WordBottomItemView actionDeleteView = (WordBottomItemView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(actionDeleteView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.actionMoveView;
        WordBottomItemView actionMoveView = (WordBottomItemView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(actionMoveView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.selectAllView;
        TextView selectAllView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(selectAllView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.selectedCountView;
        TextView selectedCountView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (Objects.isNull(selectedCountView)) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // rootView is passed through uncast, so getRoot returns exactly the view given to bind.
        return new CetWordMyWordCollectionListManageBottomBarBinding(rootView, actionCopyView, actionDeleteView, actionMoveView, selectAllView, selectedCountView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
