/*
 * Looks up the submit item, the more item and the question index of a SingleQuestionExerciseView
 * from a source view, each one required, and sets them back to null on unbind.
 */
package com.vallenix.android.split.gwy.question.exercise.question.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import butterknife.internal.Utils;


public class SingleQuestionExerciseView_ViewBinding implements Unbinder {
  public SingleQuestionExerciseView target;

  @UiThread
  public SingleQuestionExerciseView_ViewBinding(SingleQuestionExerciseView target, View source) {
    this.target = target;

    // Fails when the id is missing under source, naming the field in the message.
    target.barSubmit = Utils.findRequiredView(source, R.id.question_bar_submit, "field 'barSubmit'");
    target.barMore = Utils.findRequiredView(source, R.id.question_bar_more, "field 'barMore'");
    target.questionIndex = Utils.findRequiredViewAsType(source, R.id.question_index, "field 'questionIndex'", QuestionIndexView.class);
  }

  @Override
  public void unbind() {
    SingleQuestionExerciseView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barSubmit = null;
    target.barMore = null;
    target.questionIndex = null;
  }
}
