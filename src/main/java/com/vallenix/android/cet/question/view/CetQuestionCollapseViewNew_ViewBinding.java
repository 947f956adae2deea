/*
 * ButterKnife binding for CetQuestionCollapseViewNew. The constructor finds the top container, the
 * bottom container and the handle image in source by id and stores them in the target's fields; a
 * missing view or one of the wrong type makes the lookup fail. unbind clears those fields and
 * drops the target.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class CetQuestionCollapseViewNew_ViewBinding implements Unbinder {
    public CetQuestionCollapseViewNew target;

    @UiThread
    public CetQuestionCollapseViewNew_ViewBinding(CetQuestionCollapseViewNew target, View source) {
        this.target = target;

        target.upViewContainer = Utils.findRequiredViewAsType(source, R.id.question_top_view, "field 'upViewContainer'", ViewGroup.class);
        target.bottomViewContainer = Utils.findRequiredViewAsType(source, R.id.question_bottom_view, "field 'bottomViewContainer'", ViewGroup.class);
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.question_collapse_view, "field 'collapseView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CetQuestionCollapseViewNew target = this.target;
        // Because the target is set to null on the first call, a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upViewContainer = null;
        target.bottomViewContainer = null;
        target.collapseView = null;
    }
}
