/*
 * Binds the title bar view into ExamExperienceActivity and releases it again. The constructor must
 * see a layout holding R.id.title_bar, and unbind may be called only once.
 */
package com.vallenix.android.moment.topic.examexperience;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ExamExperienceActivity_ViewBinding implements Unbinder {
  public ExamExperienceActivity target;

  @UiThread
  public ExamExperienceActivity_ViewBinding(ExamExperienceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ExamExperienceActivity target = this.target;
    // A second unbind fails fast because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
