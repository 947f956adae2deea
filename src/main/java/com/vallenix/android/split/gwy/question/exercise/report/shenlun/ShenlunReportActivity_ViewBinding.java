/*
 * Wires the report activity's title bar, content container and bottom bar to the layout views with
 * the matching IDs, and clears those references again on unbind.
 */
package com.vallenix.android.split.gwy.question.exercise.report.shenlun;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class ShenlunReportActivity_ViewBinding implements Unbinder {
    public ShenlunReportActivity target;

    @UiThread
    public ShenlunReportActivity_ViewBinding(ShenlunReportActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the ID is missing or the view has another type, so layout
        // mismatches surface here rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ShenlunReportActivity target = this.target;
        if (target == null) {
            return;
        }
        // Nulling target first makes any later unbind call return early.
        this.target = null;

        target.titleBar = null;
        target.contentView = null;
        target.bottomBar = null;
    }

}
