/*
 * Binds the collapsed entry's examView to the ImageView with that id under the source view and
 * clears it on unbind.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ExamExperienceCollapseViewHolder_ViewBinding implements Unbinder {
  public ExamExperienceCollapseViewHolder target;

  @UiThread
  public ExamExperienceCollapseViewHolder_ViewBinding(ExamExperienceCollapseViewHolder target,
      View source) {
    this.target = target;

    // This throws when the id is missing or the view is not an ImageView.
    target.examView = Utils.findRequiredViewAsType(source, R.id.exam_view, "field 'examView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamExperienceCollapseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the field twice.
    this.target = null;

    target.examView = null;
  }
}
