/*
 * Connects CourseSelectFragment to its list view: the constructor finds course_list in the source
 * view and assigns it to the fragment's field, and unbind clears both that field and the stored
 * target.
 */
package com.vallenix.android.home.ti;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class CourseSelectFragment_ViewBinding implements Unbinder {
  public CourseSelectFragment target;

  @UiThread
  public CourseSelectFragment_ViewBinding(CourseSelectFragment target, View source) {
    this.target = target;

    target.courseListView = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseListView'", ListView.class);
  }

  @Override
  public void unbind() {
    CourseSelectFragment target = this.target;
    // A second unbind returns here, since the first call already cleared target.
    if (target == null) {
      return;
    }
    this.target = null;
    target.courseListView = null;
  }
}
