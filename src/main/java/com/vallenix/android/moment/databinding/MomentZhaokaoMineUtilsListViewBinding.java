/*
 * Binds the moment_zhaokao_mine_utils_list_view layout, with a ShadowConstraintLayout root, to its
 * RecyclerView and title TextView. inflate passes the root to bind, which requires both children
 * and throws, naming the missing id, if either is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * @Description 工具箱
 */
public final class MomentZhaokaoMineUtilsListViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView utilsTitle;

    public MomentZhaokaoMineUtilsListViewBinding(
            @NonNull ShadowConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView utilsTitle) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.utilsTitle = utilsTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoMineUtilsListViewBinding bind(@NonNull View rootView) {
        // Kept outside the block so a failed lookup's id survives the break for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Only descendants of rootView are searched. A missing recycler_view stops here,
            // before the title is looked up.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.utils_title;
            TextView utilsTitle = ViewBindings.findChildViewById(rootView, id);
            if (utilsTitle == null) {
                break missingId;
            }

            // Reached only when both children were found. The cast throws ClassCastException if
            // the root is not a ShadowConstraintLayout.
            return new MomentZhaokaoMineUtilsListViewBinding((ShadowConstraintLayout) rootView, recyclerView,
                    utilsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentZhaokaoMineUtilsListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoMineUtilsListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root, not the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_mine_utils_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
