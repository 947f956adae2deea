/*
 * Binds the question detail view of a WarmupQuestionFragment by id and clears it on unbind. A
 * missing view makes the constructor throw.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import butterknife.internal.Utils;


public class WarmupQuestionFragment_ViewBinding implements Unbinder {
  public WarmupQuestionFragment target;

  @UiThread
  public WarmupQuestionFragment_ViewBinding(WarmupQuestionFragment target, View source) {
    this.target = target;

    target.questionDetailView = Utils.findRequiredViewAsType(source, R.id.question_detail_view, "field 'questionDetailView'", QuestionDetailView.class);
  }

  @Override
  public void unbind() {
    WarmupQuestionFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionDetailView = null;
  }
}
