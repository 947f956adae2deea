/*
 * Binds the union report activity's title bar, content view and bottom bar from the question
 * module's view ids when it is constructed, and sets them back to null in unbind.
 * findRequiredViewAsType fails and names the field when a view is missing or has the wrong type.
 * The binding can be cleared only once.
 */
package com.vallenix.android.gwy.mkds.report.union;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;
import butterknife.internal.Utils;


public class UnionMkdsReportActivity_ViewBinding implements Unbinder {
    public UnionMkdsReportActivity target;

    @UiThread
    public UnionMkdsReportActivity_ViewBinding(UnionMkdsReportActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionMkdsReportActivity target = this.target;
        // Calling unbind again after the target has been cleared throws instead of returning
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.contentView = null;
        target.bottomBar = null;
    }
}
