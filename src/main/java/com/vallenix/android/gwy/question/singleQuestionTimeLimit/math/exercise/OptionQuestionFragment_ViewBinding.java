/*
 * Assigns OptionQuestionFragment's five view fields from views found by id in the source view, and
 * clears them again on unbind. Each lookup fails if the id is missing and names the field in its
 * message. The typed lookups also fail if the view has another class.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.math.MathView;
import butterknife.internal.Utils;


public class OptionQuestionFragment_ViewBinding implements Unbinder {
  public OptionQuestionFragment target;

  /**
   * source must be the inflated root that contains all five ids.
   */
  @UiThread
  public OptionQuestionFragment_ViewBinding(OptionQuestionFragment target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.question_desc, "field 'descView'", TextView.class);
    target.mathView = Utils.findRequiredViewAsType(source, R.id.question_math, "field 'mathView'", MathView.class);
    target.optionView = Utils.findRequiredViewAsType(source, R.id.question_options, "field 'optionView'", OptionView.class);
    target.correctView = Utils.findRequiredViewAsType(source, R.id.question_correct_answer, "field 'correctView'", TextView.class);
    // Looked up without a type because the field is a plain View.
    target.nextView = Utils.findRequiredView(source, R.id.question_next, "field 'nextView'");
  }

  @Override
  public void unbind() {
    // The fragment's view fields and the back reference are cleared.
    OptionQuestionFragment target = this.target;
    if (target != null) {
      target.descView = null;
      target.mathView = null;
      target.optionView = null;
      target.correctView = null;
      target.nextView = null;
    }
    // Once the reference is dropped, a second unbind call skips the field clearing.
    this.target = null;
  }
}
