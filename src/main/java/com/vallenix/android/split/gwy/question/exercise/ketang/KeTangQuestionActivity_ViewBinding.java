/*
 * Binds the exercise bar of KeTangQuestionActivity after the parent binding has filled the
 * inherited fields.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import android.view.View;

import androidx.annotation.UiThread;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.exercise.question.QuestionActivity_ViewBinding;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import butterknife.internal.Utils;


public class KeTangQuestionActivity_ViewBinding extends QuestionActivity_ViewBinding {
  public KeTangQuestionActivity activity;

  @UiThread
  public KeTangQuestionActivity_ViewBinding(KeTangQuestionActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Throws, naming exerciseBar, if the layout has no question_bar view or that view is not an
    // ExerciseBar.
    activity.exerciseBar = Utils.findRequiredViewAsType(source, R.id.question_bar, "field 'exerciseBar'", ExerciseBar.class);
  }
}
