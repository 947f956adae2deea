/*
 * Looks up the activity's title bar, content container and bottom bar by id in a given root view
 * and assigns them to the activity. unbind nulls those fields and can run only once.
 */
package com.vallenix.android.gwy.mkds.report.normal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.mkds.R;
import butterknife.internal.Utils;


public class MkdsReportActivity_ViewBinding implements Unbinder {
  public MkdsReportActivity target;

  @UiThread
  public MkdsReportActivity_ViewBinding(MkdsReportActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw. The field description
    // string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view,
        "field 'contentView'", LinearLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar,
        "field 'bottomBar'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MkdsReportActivity target = this.target;
    // A second unbind fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.titleBar = null;
    target.contentView = null;
    target.bottomBar = null;
  }
}
