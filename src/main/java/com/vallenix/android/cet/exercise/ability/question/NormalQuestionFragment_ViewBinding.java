/*
 * Binds the question detail view and the two commit views of a NormalQuestionFragment from an
 * inflated layout, and clears them again on unbind.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import butterknife.internal.Utils;


public class NormalQuestionFragment_ViewBinding implements Unbinder {
  public NormalQuestionFragment target;

  @UiThread
  public NormalQuestionFragment_ViewBinding(NormalQuestionFragment target, View source) {
    this.target = target;

    target.questionDetailView = Utils.findRequiredViewAsType(source, R.id.question_detail_view, "field 'questionDetailView'", QuestionDetailView.class);
    target.commitBg = Utils.findRequiredView(source, R.id.commit_btn_bg, "field 'commitBg'");
    target.commitBtn = Utils.findRequiredView(source, R.id.btn_commit, "field 'commitBtn'");
  }

  @Override
  public void unbind() {
    NormalQuestionFragment target = this.target;
    // target doubles as the unbound marker, so a second unbind call throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionDetailView = null;
    target.commitBg = null;
    target.commitBtn = null;
  }
}
