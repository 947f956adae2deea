/*
 * Wires a ScoreAnalysisRender.CommentDialog to the views of its layout: the constructor looks up
 * the content container, the content group and the comment UbbView by id and stores them in the
 * dialog's public fields, and unbind clears them. The dialog binds itself in onCreate after
 * setContentView, so the ids exist by then.
 */
package com.vallenix.android.gwy.question.exercise.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class ScoreAnalysisRender$CommentDialog_ViewBinding implements Unbinder {
    public ScoreAnalysisRender.CommentDialog target;

    @UiThread
    public ScoreAnalysisRender$CommentDialog_ViewBinding(ScoreAnalysisRender.CommentDialog target,View view) {
        this.target = target;
        target.sceneRoot = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'sceneRoot'", ViewGroup.class);
        target.contentGroup = Utils.findRequiredViewAsType(view, R.id.content_group, "field 'contentGroup'", ConstraintLayout.class);
        target.ubbView = Utils.findRequiredViewAsType(view, R.id.comment, "field 'ubbView'", UbbView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScoreAnalysisRender.CommentDialog target=this.target;
        // A second unbind fails fast here instead of silently clearing the fields of an already
        // released dialog.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.sceneRoot=null;
        target.contentGroup=null;
        target.ubbView=null;
    }
}
