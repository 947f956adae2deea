/*
 * Binds SolutionAnswerCardFragment's view fields with ButterKnife: the constructor finds the
 * recycler, scene root and content group by id in the source view, each as a required lookup, and
 * unbind sets them back to null. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.vallenix.android.split.question.common.answercard;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class SolutionAnswerCardFragment_ViewBinding implements Unbinder {
  public SolutionAnswerCardFragment target;

  @UiThread
  public SolutionAnswerCardFragment_ViewBinding(SolutionAnswerCardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.answer_card_recycler, "field 'recyclerView'", RecyclerView.class);
    target.sceneRoot = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'sceneRoot'", ViewGroup.class);
    target.contentGroup = Utils.findRequiredView(source, R.id.content_group, "field 'contentGroup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionAnswerCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sceneRoot = null;
    target.contentGroup = null;
  }
}
