/*
 * Records answers on a recite-style solution screen. Each changed answer is stamped with elapsed
 * seconds and a question index shifted by the pre-exercise count. It is then saved through the
 * answer controller, which comes from the host activity. onAttach reads that count from the
 * arguments, so it has to run before any answer changes.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.history.CheckSolutionFragment;
import com.vallenix.android.common.activity.FbActivity;

import unnamed.AbilityExerciseHost;
import unnamed.BaseExerciseViewModel;

public class ReciteQuestionFragment extends CheckSolutionFragment {
    public int preExerciseCount;
  @Override
  public void onAnswerChanged(long id, UserAnswer value) {
    super.onAnswerChanged(id, value);
    // Elapsed time in whole seconds since startTime, e.g. 95,400 ms gives 95.
    value.setTime((int) ((System.currentTimeMillis() - startTime) / 1000));
      // Positions before the recited questions are excluded: position 7 with preExerciseCount 2
      // gives index 5.
      value.setQuestionIndex(position - preExerciseCount);
    getAnswerController().saveAnswer(id, value.getAnswer());
  }

  public BaseExerciseViewModel answerController;

  public BaseExerciseViewModel getAnswerController() {
    FbActivity activity = getFbActivity();
    // Resolved lazily and cached. It stays null while the activity is not an AbilityExerciseHost,
    // and this method then returns null.
    if (answerController == null && activity instanceof AbilityExerciseHost) {
      answerController = ((AbilityExerciseHost) activity).getAnswerController();
    }
    return answerController;
  }

  @Override
  public boolean isAutoFinishEnabled() {
    return false;
  }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Defaults to 0 when the key is missing, which leaves indexes equal to positions.
            preExerciseCount = arguments.getInt("key.preExerciseCount", 0);
        }
    }
}
