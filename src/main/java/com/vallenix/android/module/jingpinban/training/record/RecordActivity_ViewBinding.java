/*
 * Binds RecordActivity's title bar, loading view, hint, pull-to-refresh container and list from
 * the given root view by resource id, casting each to its field type; unbind releases them. Each
 * lookup is required, so a layout missing one of these ids fails during construction instead of
 * leaving a null field.
 */
package com.vallenix.android.module.jingpinban.training.record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class RecordActivity_ViewBinding implements Unbinder {
    public RecordActivity target;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.daily_report_history_titlebar, "field 'titleBar'", TitleBar.class);
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        // A second unbind throws because the first call already cleared the target reference.
        // Nulling the fields lets the activity's views be released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.loading = null;
        target.hint = null;
        target.ptrFrameLayout = null;
        target.recycler = null;
    }
}
