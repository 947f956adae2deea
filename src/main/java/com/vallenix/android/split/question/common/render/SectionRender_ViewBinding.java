/*
 * Binds SectionRender's four view fields by id from the inflated section layout, and
 * ButterKnife.bind in SectionRender is what reaches this class. Each required lookup throws if its
 * view is missing, and the typed lookups also throw on the wrong type, naming the field in the
 * message. unbind only drops the target reference and leaves the fields set.
 */
package com.vallenix.android.split.question.common.render;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;
import butterknife.internal.Utils;


public class SectionRender_ViewBinding implements Unbinder {
  public SectionRender target;

  @UiThread
  public SectionRender_ViewBinding(SectionRender target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.solution_section_head, "field 'headView'", SectionHeadView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.solution_section_content, "field 'contentContainer'", FrameLayout.class);
    target.maskView = Utils.findRequiredView(source, R.id.solution_section_content_mask, "field 'maskView'");
    target.bottomCollapseView = Utils.findRequiredView(source, R.id.section_bottom_collapse, "field 'bottomCollapseView'");
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
