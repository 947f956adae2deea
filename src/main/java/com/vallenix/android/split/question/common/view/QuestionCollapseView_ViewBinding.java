/*
 * Binds the three views QuestionCollapseView uses, looking them up by id in the source view, and
 * clears them again on unbind.
 */
package com.vallenix.android.split.question.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class QuestionCollapseView_ViewBinding implements Unbinder {
    public QuestionCollapseView target;

    @UiThread
    public QuestionCollapseView_ViewBinding(QuestionCollapseView viewAnswerPanel, View source) {
        this.target = viewAnswerPanel;

        // Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type;
        // the string names the field in that error.
        viewAnswerPanel.upViewContainer = Utils.findRequiredViewAsType(source, R.id.question_top_view, "field 'upViewContainer'", ViewGroup.class);
        viewAnswerPanel.bottomViewContainer = Utils.findRequiredViewAsType(source, R.id.question_bottom_view, "field 'bottomViewContainer'", ViewGroup.class);
        viewAnswerPanel.dragView = Utils.findRequiredViewAsType(source, R.id.question_collapse_view, "field 'dragView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QuestionCollapseView target = this.target;
        // The binding can be cleared only once; a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upViewContainer = null;
        target.bottomViewContainer = null;
        target.dragView = null;
    }
}
