/*
 * Binds a layout rooted in a FrameLayout that holds a back image, a title, a text for the current
 * range name, a PullDownRefreshLayout and a RecyclerView of tasks. inflate builds the tree without
 * attaching it, adds it to parent on request, and then calls bind; bind also works on a tree that
 * is already inflated. bind resolves the five ids in order and stops at the first missing one,
 * throwing with its resource name. Only after that does it cast the root and fill the final
 * fields.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbCoreTaskActivityBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Filled from the id back, so this field name does not match its layout id.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView currRangeName;

    /**
     * bind casts to this project class, so the view at pull_down_refresh_layout must be a
     * PullDownRefreshLayout or a subclass.
     */
    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TextView title;

    public JpbCoreTaskActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView currRangeName, @NonNull PullDownRefreshLayout pullDownRefreshLayout,
            @NonNull RecyclerView taskList, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.currRangeName = currRangeName;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.taskList = taskList;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbCoreTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbCoreTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching below needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.jpb_core_task_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbCoreTaskActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id naming the view that was not found.
        missingId: {
            // The id is back, not one matching the field name backButton.
            id = R.id.back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.curr_range_name;
            TextView currRangeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currRangeName == null) {
                break missingId;
            }

            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout =
                    (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = R.id.task_list;
            RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (taskList == null) {
                break missingId;
            }

            // findChildViewById returns the first view with this id under the root, so title must
            // be unique in the tree for the right TextView to be bound.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, after all five children are found.
            return new JpbCoreTaskActivityBinding((FrameLayout) rootView, backButton, currRangeName,
                    pullDownRefreshLayout, taskList, title);
        }
        // Reached only by a break; the numeric id is turned into its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
