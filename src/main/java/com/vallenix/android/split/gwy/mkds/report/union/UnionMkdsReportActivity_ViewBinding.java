/*
 * Binds UnionMkdsReportActivity's title bar, content view and bottom bar from the source view by
 * id, failing when any view is missing or of the wrong type. unbind clears the target's fields and
 * its own reference, so a second call throws.
 */
package com.vallenix.android.split.gwy.mkds.report.union;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.question.R;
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
    public void unbind() {
        UnionMkdsReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is cleared before the fields, so a repeated unbind fails the null
        // check above.
        this.target = null;

        target.titleBar = null;
        target.contentView = null;
        target.bottomBar = null;
    }
}
