/*
 * ButterKnife binding for QuestionCollapseView. The constructor looks up the three views by id in
 * the source view and assigns them to the target's fields, and fails if one is missing or has the
 * wrong type. unbind sets those fields back to null and can succeed only once.
 */
package com.vallenix.android.question.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class QuestionCollapseView_ViewBinding implements Unbinder {
    public QuestionCollapseView target;

    @UiThread
    public QuestionCollapseView_ViewBinding(QuestionCollapseView target, View source) {
        this.target = target;

        target.upViewContainer = Utils.findRequiredViewAsType(source, R.id.question_top_view, "field 'upViewContainer'", ViewGroup.class);
        target.bottomViewContainer = Utils.findRequiredViewAsType(source, R.id.question_bottom_view, "field 'bottomViewContainer'", ViewGroup.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.question_collapse_view, "field 'dragView'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionCollapseView target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upViewContainer = null;
        target.bottomViewContainer = null;
        target.dragView = null;
    }
}
