/*
 * Holds an EnrollItemView and assigns all eleven of its bound fields in the constructor, then
 * nulls all of them in unbind. Each lookup fails, naming its quoted field, when the id is missing.
 * The typed lookups also fail when the view has another type.
 */
package com.vallenix.android.split.gwy.mkds.enroll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.mkds.R;

import butterknife.internal.Utils;

/**
 * Binds every annotated field of the card by resource id from the source view. The quoted names
 * are the field names used in ButterKnife Utils messages.
 */
public class EnrollItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public EnrollItemView target;

  @UiThread
  public EnrollItemView_ViewBinding(EnrollItemView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.mkds_title, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.mkds_time, "field 'timeView'", TextView.class);
    target.enrollCountView = Utils.findRequiredViewAsType(source, R.id.mkds_count, "field 'enrollCountView'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.mkds_submit, "field 'actionBtn'", TextView.class);
    // infoContainer is declared as a plain View, so it is looked up without a type check.
    target.infoContainer = Utils.findRequiredView(source, R.id.mkds_info_container, "field 'infoContainer'");
    target.alarmGroup = Utils.findRequiredViewAsType(source, R.id.mkds_alarm_group, "field 'alarmGroup'", Group.class);
    target.alarmAddView = Utils.findRequiredViewAsType(source, R.id.mkds_alarm_text, "field 'alarmAddView'", TextView.class);
    target.positionGroup = Utils.findRequiredViewAsType(source, R.id.mkds_position_group, "field 'positionGroup'", Group.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.mkds_position, "field 'positionView'", TextView.class);
    target.advertDivider = Utils.findRequiredViewAsType(source, R.id.divider_dash, "field 'advertDivider'", ViewGroup.class);
    target.advertView = Utils.findRequiredViewAsType(source, R.id.mkds_advert, "field 'advertView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollItemView target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.timeView = null;
    target.enrollCountView = null;
    target.actionBtn = null;
    target.infoContainer = null;
    target.alarmGroup = null;
    target.alarmAddView = null;
    target.positionGroup = null;
    target.positionView = null;
    target.advertDivider = null;
    target.advertView = null;
  }
}
