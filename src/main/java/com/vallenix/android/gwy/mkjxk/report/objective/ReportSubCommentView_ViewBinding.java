/*
 * Looks up the comment sub-view's text, expand button and expand group by id within the given
 * source view. Butter Knife throws with the quoted field description when one is missing or has
 * the wrong type. unbind nulls the three fields and throws if it is called a second time.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class ReportSubCommentView_ViewBinding implements Unbinder {
    public ReportSubCommentView target;

    @UiThread
    public ReportSubCommentView_ViewBinding(ReportSubCommentView target, View source) {
        this.target = target;
        target.teacherCommentContent = Utils.findRequiredViewAsType(source, R.id.teacher_comment_content, "field 'teacherCommentContent'", TextView.class);
        target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", TextView.class);
        // A ConstraintLayout Group sets the visibility of all its referenced views together, so
        // showing or hiding it toggles the whole expand control.
        target.expandGroup = Utils.findRequiredViewAsType(source, R.id.expand_group, "field 'expandGroup'", Group.class);
    }

    @Override
    public void unbind() {
        ReportSubCommentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherCommentContent = null;
        target.expand = null;
        target.expandGroup = null;
    }
}
