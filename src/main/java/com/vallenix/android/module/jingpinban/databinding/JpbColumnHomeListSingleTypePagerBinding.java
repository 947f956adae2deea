/*
 * Binds the single-type pager layout, whose root is itself a PullDownRefreshLayout. The layout
 * holds one required RecyclerView child. inflate builds
 * R.layout.jpb_column_home_list_single_type_pager and passes it to bind. bind casts the root and
 * then looks up task_list, returning a binding only if that view is found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeListSingleTypePagerBinding implements RootViewProvider {
    @NonNull
    public final PullDownRefreshLayout rootLayout;

    /**
     * Always the same object as rootLayout, so changing either one changes both.
     */
    @NonNull
    public final PullDownRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView taskList;

    /**
     * Callers other than bind must pass the root twice to keep the two fields pointing at one
     * view.
     */
    public JpbColumnHomeListSingleTypePagerBinding(@NonNull PullDownRefreshLayout rootLayout,
            @NonNull PullDownRefreshLayout refreshLayout, @NonNull RecyclerView taskList) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.taskList = taskList;
    }

    @Override
    @NonNull
    public PullDownRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeListSingleTypePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeListSingleTypePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the result is this layout's root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.jpb_column_home_list_single_type_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeListSingleTypePagerBinding bind(@NonNull View rootView) {
        // The root view itself is also the refresh layout.
        PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) rootView;
        // id is assigned before the lookup so the code after the labelled block can name it.
        int id;
        missingId: {
            id = R.id.task_list;
            RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            // rootView and refreshLayout are the same reference, so the constructor gets the root
            // in both positions.
            return new JpbColumnHomeListSingleTypePagerBinding((PullDownRefreshLayout) rootView,
                    refreshLayout, taskList);
        }
        // Reached only when task_list is missing; names it as package:id/task_list in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
