/*
 * Assigns the activity's @BindView fields to views found by id under the given root, and clears
 * them on unbind. Each lookup uses ButterKnife's required-view helpers, which fail with a message
 * naming the field when the id is missing or when a typed lookup finds the wrong class. The ids
 * and classes here must match the activity's annotations and its layout.
 */
package com.vallenix.android.module.jingpinban.rewardedtask;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class RewardedTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterward.
     */
    private RewardedTaskActivity target;

    @UiThread
    public RewardedTaskActivity_ViewBinding(RewardedTaskActivity rewardedTaskActivity, View view) {
        this.target = rewardedTaskActivity;
        rewardedTaskActivity.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", Toolbar.class);
        rewardedTaskActivity.loading = Utils.findRequiredView(view, R.id.loading, "field 'loading'");
        rewardedTaskActivity.hint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'hint'", TextView.class);
        rewardedTaskActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    public void unbind() {
        RewardedTaskActivity rewardedTaskActivity = this.target;
        if (rewardedTaskActivity != null) {
            this.target = null;
            rewardedTaskActivity.titleBar = null;
            rewardedTaskActivity.loading = null;
            rewardedTaskActivity.hint = null;
            rewardedTaskActivity.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
