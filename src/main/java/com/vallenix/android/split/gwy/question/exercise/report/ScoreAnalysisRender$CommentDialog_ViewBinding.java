/*
 * Binds the comment dialog's three views by id onto its public fields and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails construction
 * with a message naming the field.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$CommentDialog_ViewBinding implements Unbinder {
  public ScoreAnalysisRender.CommentDialog target;

  @UiThread
  public ScoreAnalysisRender$CommentDialog_ViewBinding(ScoreAnalysisRender.CommentDialog target, View source) {
    this.target = target;

    // sceneRoot is read from the content_container id, not from an id of its own name.
    target.sceneRoot = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'sceneRoot'", ViewGroup.class);
    target.contentGroup = Utils.findRequiredViewAsType(source, R.id.content_group, "field 'contentGroup'", ConstraintLayout.class);
    target.ubbView = Utils.findRequiredViewAsType(source, R.id.comment, "field 'ubbView'", UbbView.class);
  }

    @Override
    public void unbind() {
        ScoreAnalysisRender.CommentDialog target = this.target;
        // A second unbind throws, because the first call nulls the target reference that marks the
        // binding as live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sceneRoot = null;
        target.contentGroup = null;
        target.ubbView = null;
    }
}
