/*
 * Binds the seven annotated fields of the my-answer view, the header parts and the answer UBB
 * view, to children of the inflated layout, and sets them to null on unbind. Each lookup runs
 * under the source view and casts the result to the field's type. unbind refuses a second call
 * with IllegalStateException.
 */
package com.vallenix.android.split.question.common.render.primemanual.analysis.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;
import butterknife.internal.Utils;


public class ShenlunManualMyAnswerView_ViewBinding implements Unbinder {
    private com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualMyAnswerView target;

    @UiThread
    public ShenlunManualMyAnswerView_ViewBinding(com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualMyAnswerView target, View source) {
        this.target = target;
        // A missing id or a wrong view type fails the lookup, and the message names the field.
        target.teacherContainer = Utils.findRequiredViewAsType(source, R.id.teacher_container, "field 'teacherContainer'", ViewGroup.class);
        target.teacherAvatarView = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatarView'", SelectableRoundedImageView.class);
        target.teacherNameView = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherNameView'", TextView.class);
        target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
        target.scoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreView'", TextView.class);
        target.fullScoreView = Utils.findRequiredViewAsType(source, R.id.full_score, "field 'fullScoreView'", TextView.class);
        target.myAnswerView = Utils.findRequiredViewAsType(source, R.id.my_answer_view, "field 'myAnswerView'", UbbView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualMyAnswerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so a repeat call fails at the check
        // above.
        this.target = null;
        target.teacherContainer = null;
        target.teacherAvatarView = null;
        target.teacherNameView = null;
        target.createTimeView = null;
        target.scoreView = null;
        target.fullScoreView = null;
        target.myAnswerView = null;
    }
}
