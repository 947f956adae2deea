/*
 * Connects a CetCollapseView to its child views. The constructor looks up five required views by
 * resource id inside source and stores each one, cast to its expected type, in the target's
 * fields. ButterKnife's lookup throws if a view is missing or has another type, and the quoted
 * field name appears in that error. unbind clears the same five fields.
 */
package com.vallenix.android.cet.question.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class CetCollapseView_ViewBinding implements Unbinder {
    @UiThread
    public CetCollapseView_ViewBinding(CetCollapseView target, View source) {
        this.target = target;
        target.upViewContainer = Utils.findRequiredViewAsType(source, R.id.question_top_view, "field 'upViewContainer'", ViewGroup.class);
        target.bottomViewContainer = Utils.findRequiredViewAsType(source, R.id.question_bottom_view, "field 'bottomViewContainer'", ViewGroup.class);
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.question_collapse_view, "field 'collapseView'", ImageView.class);
        target.bottomTitleView = Utils.findRequiredViewAsType(source, R.id.question_bottom_title_view, "field 'bottomTitleView'", TextView.class);
        target.bottomViewsGroup = Utils.findRequiredViewAsType(source, R.id.question_bottom_views_group, "field 'bottomViewsGroup'", Group.class);
    }

    public CetCollapseView target;

    @Override
    public void unbind() {
        CetCollapseView target = this.target;
        // unbind works once per binding; a second call finds target already null and throws
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding stops holding the view even though
        // the fields are still being reset.
        this.target = null;

        target.upViewContainer = null;
        target.bottomViewContainer = null;
        target.collapseView = null;
        target.bottomTitleView = null;
        target.bottomViewsGroup = null;
    }
}
