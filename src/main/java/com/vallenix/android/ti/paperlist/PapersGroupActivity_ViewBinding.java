/*
 * Binds the three views that PapersGroupActivity marks with @BindView, looking each one up by id
 * in the source view and casting it to its field type, and clears them again on unbind. Each
 * binding can be unbound once; a second call throws because target has already been set to null.
 */
package com.vallenix.android.ti.paperlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PapersGroupActivity_ViewBinding implements Unbinder {
  public PapersGroupActivity target;

  @UiThread
  public PapersGroupActivity_ViewBinding(PapersGroupActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here at bind time.
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PapersGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.viewPager = null;
    target.downloadBtn = null;
  }
}
