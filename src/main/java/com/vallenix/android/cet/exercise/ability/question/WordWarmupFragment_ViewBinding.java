/*
 * Binds the four word-card views of a WordWarmupFragment by id and nulls them on unbind. The
 * constructor throws if any id is missing from the layout or if a view is not of the expected
 * type.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class WordWarmupFragment_ViewBinding implements Unbinder {
  public WordWarmupFragment target;

  @UiThread
  public WordWarmupFragment_ViewBinding(WordWarmupFragment target, View source) {
    this.target = target;

    target.wordTitleUbb = Utils.findRequiredViewAsType(source, R.id.word_title_ubb, "field 'wordTitleUbb'", UbbView.class);
    target.wordPhoneticTv = Utils.findRequiredViewAsType(source, R.id.word_phonetic_tv, "field 'wordPhoneticTv'", TextView.class);
    target.wordExplainUbb = Utils.findRequiredViewAsType(source, R.id.word_explain_ubb, "field 'wordExplainUbb'", UbbView.class);
    target.wordNextBtn = Utils.findRequiredViewAsType(source, R.id.word_next_btn, "field 'wordNextBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    WordWarmupFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordTitleUbb = null;
    target.wordPhoneticTv = null;
    target.wordExplainUbb = null;
    target.wordNextBtn = null;
  }
}
