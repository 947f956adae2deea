/*
 * Finds ReportActivity's title bar, content list and bottom bar by id and type in the given root
 * view and assigns them, and unbind nulls the same three fields. Each binding can be cleared only
 * once.
 */
package com.vallenix.android.split.gwy.mkds.report.shenlun;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.split.gwy.mkds.R;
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
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.contentView = null;
    target.bottomBar = null;
  }
}
