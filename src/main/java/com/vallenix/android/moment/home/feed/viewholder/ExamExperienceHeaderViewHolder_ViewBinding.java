/*
 * Binds the header's seeAll field to the view with that id under the source view and clears it on
 * unbind.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ExamExperienceHeaderViewHolder_ViewBinding implements Unbinder {
  public ExamExperienceHeaderViewHolder target;

  @UiThread
  public ExamExperienceHeaderViewHolder_ViewBinding(ExamExperienceHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView has no type check because the field is a plain View. It still throws when
    // the id is missing.
    target.seeAll = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamExperienceHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeAll = null;
  }
}
