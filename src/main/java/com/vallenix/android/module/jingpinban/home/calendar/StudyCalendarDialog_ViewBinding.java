/*
 * Binds the views of a StudyCalendarDialog into its fields and clears them again. The constructor
 * looks up each view by resource id inside the given source view and stores it on the target.
 * Butter Knife's required lookup throws if a view is missing or has the wrong type. unbind may run
 * only once afterwards; it nulls the same fields, so the dialog must not touch them after that.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.jingpinban.R;
import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;


public class StudyCalendarDialog_ViewBinding implements Unbinder {
  public StudyCalendarDialog target;

  @UiThread
  public StudyCalendarDialog_ViewBinding(StudyCalendarDialog target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails, so it should
    // match the field being assigned.
    target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatar'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.teacherProject = Utils.findRequiredViewAsType(source, R.id.teacher_project, "field 'teacherProject'", TextView.class);
    target.headmasterIcon = Utils.findRequiredViewAsType(source, R.id.headmaster_icon, "field 'headmasterIcon'", ImageView.class);
    target.chatIcon = Utils.findRequiredViewAsType(source, R.id.chat_icon, "field 'chatIcon'", ImageView.class);
    target.newMsgCount = Utils.findRequiredViewAsType(source, R.id.new_msg_count, "field 'newMsgCount'", TextView.class);
    target.updateHint = Utils.findRequiredViewAsType(source, R.id.update_hint, "field 'updateHint'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", FbViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field is cleared before the views are nulled, so a second
    // unbind call finds null and throws instead of running twice.
    StudyCalendarDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.teacherAvatar = null;
    target.teacherName = null;
    target.teacherProject = null;
    target.headmasterIcon = null;
    target.chatIcon = null;
    target.newMsgCount = null;
    target.updateHint = null;
    target.tab = null;
    target.viewPager = null;
  }
}
