/*
 * Assigns InputQuestionFragment's five view fields by id from the fragment's inflated view, and
 * nulls them on unbind.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.math.MathView;
import butterknife.internal.Utils;


public class InputQuestionFragment_ViewBinding implements Unbinder {
  public InputQuestionFragment target;

  @UiThread
  public InputQuestionFragment_ViewBinding(InputQuestionFragment target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.question_desc, "field 'descView'", TextView.class);
    target.mathView = Utils.findRequiredViewAsType(source, R.id.question_math, "field 'mathView'", MathView.class);
    target.submitView = Utils.findRequiredView(source, R.id.question_submit, "field 'submitView'");
    target.correctView = Utils.findRequiredViewAsType(source, R.id.question_correct_answer, "field 'correctView'", TextView.class);
    target.nextView = Utils.findRequiredView(source, R.id.question_next, "field 'nextView'");
  }

  @Override
  public void unbind() {
    InputQuestionFragment target = this.target;
    // Unbinding a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding stops referencing the fragment before its fields are cleared.
    this.target = null;

    target.descView = null;
    target.mathView = null;
    target.submitView = null;
    target.correctView = null;
    target.nextView = null;
  }
}
