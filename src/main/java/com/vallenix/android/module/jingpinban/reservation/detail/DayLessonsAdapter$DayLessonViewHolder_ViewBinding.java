/*
 * Looks up the day row's title, hint and nested list views by id and stores them in the view
 * holder's fields. findRequiredViewAsType throws when a view is missing or has the wrong type, so
 * the layout must contain all three ids. unbind nulls the same fields; a second unbind call
 * throws, because target is already cleared.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class DayLessonsAdapter$DayLessonViewHolder_ViewBinding implements Unbinder {
  public DayLessonsAdapter.DayLessonViewHolder target;

  @UiThread
  public DayLessonsAdapter$DayLessonViewHolder_ViewBinding(
      DayLessonsAdapter.DayLessonViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.day_title, "field 'title'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.limit_hint, "field 'hint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lesson_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLessonsAdapter.DayLessonViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.hint = null;
    target.recyclerView = null;
  }
}
