/*
 * Connects the detail screen's title bar, loading and hint views, list, action hint and both
 * action buttons to the activity's fields by id, and nulls them in unbind.
 */
package com.vallenix.android.module.notification_center.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.ui.RoundCornerButton;
import butterknife.internal.Utils;


public class NotificationDetailActivity_ViewBinding implements Unbinder {
    public NotificationDetailActivity target;

    /**
     * Every lookup is required, so the activity layout must contain all seven ids with matching
     * view types or construction throws.
     */
    @UiThread
    public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // loading is fetched as a plain View since the activity only shows or hides it.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recycler'", RecyclerView.class);
        target.actionHint = Utils.findRequiredViewAsType(source, R.id.action_hint, "field 'actionHint'", TextView.class);
        // Both action buttons must be RoundCornerButton, whose setBgColor the activity calls after
        // feedback.
        target.feedbackAction = Utils.findRequiredViewAsType(source, R.id.action_feedback, "field 'feedbackAction'", RoundCornerButton.class);
        target.forwardAction = Utils.findRequiredViewAsType(source, R.id.action_forward, "field 'forwardAction'", RoundCornerButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws.
        NotificationDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBar = null;
            target.loading = null;
            target.hint = null;
            target.recycler = null;
            target.actionHint = null;
            target.feedbackAction = null;
            target.forwardAction = null;
        }
    }
}
