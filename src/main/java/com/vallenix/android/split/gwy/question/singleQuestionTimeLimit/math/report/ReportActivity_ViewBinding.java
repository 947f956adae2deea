/*
 * Looks up the three views of ReportActivity by id when constructed and clears them in unbind.
 * Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view has
 * another type. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.question.R;
import butterknife.internal.Utils;


public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity target;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.titleBar = null;
        target.contentView = null;
        target.bottomBar = null;
    }
}
