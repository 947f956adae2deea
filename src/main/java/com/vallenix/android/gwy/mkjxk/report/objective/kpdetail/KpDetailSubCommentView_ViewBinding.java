/*
 * Assigns KpDetailSubCommentView's two rate labels, comment text, expand button and expand group
 * from views under the given root. Each lookup checks that the view exists and has the requested
 * type. unbind clears the target reference and all five fields. It sets no listeners, so there is
 * nothing else to detach. A second unbind throws IllegalStateException because the target
 * reference is already null.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class KpDetailSubCommentView_ViewBinding implements Unbinder {
    public KpDetailSubCommentView subCommentView;

    @UiThread
    public KpDetailSubCommentView_ViewBinding(KpDetailSubCommentView kpDetailSubCommentView, View view) {
        this.subCommentView = kpDetailSubCommentView;
        // Each call fails if its id is missing or the view is of a different type, and the
        // description string names the field in the message.
        kpDetailSubCommentView.targetRightRate = Utils.findRequiredViewAsType(view, R.id.target_right_rate, "field 'targetRightRate'", TextView.class);
        kpDetailSubCommentView.userRightRate = Utils.findRequiredViewAsType(view, R.id.user_right_rate, "field 'userRightRate'", TextView.class);
        kpDetailSubCommentView.teacherCommentContent = Utils.findRequiredViewAsType(view, R.id.teacher_comment_content, "field 'teacherCommentContent'", TextView.class);
        kpDetailSubCommentView.expand = Utils.findRequiredViewAsType(view, R.id.expand, "field 'expand'", TextView.class);
        // The expand group is a ConstraintLayout Group, so changing its visibility shows or hides
        // every view it references together.
        kpDetailSubCommentView.expandGroup = Utils.findRequiredViewAsType(view, R.id.expand_group, "field 'expandGroup'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpDetailSubCommentView kpDetailSubCommentView = this.subCommentView;
        // Nulling the reference before clearing the fields means a later call reaches the
        // exception instead of clearing the fields again.
        if (kpDetailSubCommentView != null) {
            this.subCommentView = null;
            kpDetailSubCommentView.targetRightRate = null;
            kpDetailSubCommentView.userRightRate = null;
            kpDetailSubCommentView.teacherCommentContent = null;
            kpDetailSubCommentView.expand = null;
            kpDetailSubCommentView.expandGroup = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
