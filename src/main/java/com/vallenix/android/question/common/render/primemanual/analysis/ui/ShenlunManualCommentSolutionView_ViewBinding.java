/*
 * ButterKnife binding for ShenlunManualCommentSolutionView. The constructor looks up each
 * @BindView id under the given view and assigns the result to the target's public fields. unbind
 * nulls those fields. findRequiredViewAsType throws when an id is missing or has the wrong type,
 * so the inflated layout must contain all five views.
 */
package com.vallenix.android.question.common.render.primemanual.analysis.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;
import butterknife.internal.Utils;


public class ShenlunManualCommentSolutionView_ViewBinding implements Unbinder {

    /**
     * Held from construction until unbind, and null after that.
     */
    public ShenlunManualCommentSolutionView target;

    @UiThread
    public ShenlunManualCommentSolutionView_ViewBinding(ShenlunManualCommentSolutionView target,
            View view) {
        this.target = target;

        target.teacherContainer =
                Utils.findRequiredViewAsType(view, R.id.teacher_container, "field 'teacherContainer'",
                        ViewGroup.class);
        target.teacherAvatarView =
                Utils.findRequiredViewAsType(view, R.id.teacher_avatar, "field 'teacherAvatarView'",
                        SelectableRoundedImageView.class);
        target.teacherNameView =
                Utils.findRequiredViewAsType(view, R.id.teacher_name, "field 'teacherNameView'", TextView.class);
        target.teacherBriefView =
                Utils.findRequiredViewAsType(view, R.id.teacher_brief, "field 'teacherBriefView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(view, R.id.content, "field 'contentView'", UbbView.class);
    }

    @Override
    public void unbind() {
        ShenlunManualCommentSolutionView target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherContainer = null;
        target.teacherAvatarView = null;
        target.teacherNameView = null;
        target.teacherBriefView = null;
        target.contentView = null;
    }
}
