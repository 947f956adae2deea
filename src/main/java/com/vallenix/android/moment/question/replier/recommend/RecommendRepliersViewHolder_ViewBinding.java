/*
 * Connects a RecommendRepliersViewHolder to its inflated row and undoes that link on unbind. The
 * constructor looks up the grid and both "all repliers" views, failing through Utils if any
 * required id is missing. Each click view forwards to toAllReplier through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind clears the target first, so any
 * later call returns at once.
 */
package com.vallenix.android.moment.question.replier.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecommendRepliersViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind runs; that null is the signal that unbinding is already done.
     */
    public RecommendRepliersViewHolder target;

    /**
     * Both click views are held here so unbind can detach their listeners and release the
     * references.
     */
    public View view1;
    public View view2;
    @UiThread
    public RecommendRepliersViewHolder_ViewBinding(final RecommendRepliersViewHolder holder, View source) {
        this.target = holder;

        holder.selectableGroup = Utils.findRequiredViewAsType(source, R.id.selectable_group, "field 'selectableGroup'", SelectableGroup.class);
        view1 = Utils.findRequiredView(source, R.id.all_replier, "method 'toAllReplier'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toAllReplier();
            }
        });

        view2 = Utils.findRequiredView(source, R.id.all_replier_arrow, "method 'toAllReplier'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.toAllReplier();
            }
        });
    }

    @CallSuper
    public void unbind() {
        RecommendRepliersViewHolder holder = this.target;
        // A second unbind finds target null and returns, so the views are never cleared twice.
        if (holder == null) {
            return;
        }
        this.target = null;

        holder.selectableGroup = null;

        // Removing the listeners stops the views from keeping the holder reachable through the
        // anonymous classes that capture it.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
