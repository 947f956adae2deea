/*
 * Binds the views of ShenlunManualMyAnswerView. The constructor looks up each id in the given root
 * view and writes it into the matching public field of the target. unbind later clears those
 * fields. Each lookup is required, so a missing id or a view of another type fails at bind time
 * instead of leaving a null field.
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


public class ShenlunManualMyAnswerView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. Null afterwards marks the binding as cleared.
     */
    public ShenlunManualMyAnswerView target;

    @UiThread
    public ShenlunManualMyAnswerView_ViewBinding(ShenlunManualMyAnswerView shenlunManualMyAnswerView, View view) {
        this.target = shenlunManualMyAnswerView;
        // findRequiredViewAsType throws when the id is absent or the view is not of the stated
        // class. The quoted field name is used in that error message.
        shenlunManualMyAnswerView.teacherContainer = Utils.findRequiredViewAsType(view, R.id.teacher_container, "field 'teacherContainer'", ViewGroup.class);
        shenlunManualMyAnswerView.teacherAvatarView = Utils.findRequiredViewAsType(view, R.id.teacher_avatar, "field 'teacherAvatarView'", SelectableRoundedImageView.class);
        shenlunManualMyAnswerView.teacherNameView = Utils.findRequiredViewAsType(view, R.id.teacher_name, "field 'teacherNameView'", TextView.class);
        shenlunManualMyAnswerView.createTimeView = Utils.findRequiredViewAsType(view, R.id.create_time, "field 'createTimeView'", TextView.class);
        shenlunManualMyAnswerView.scoreView = Utils.findRequiredViewAsType(view, R.id.score, "field 'scoreView'", TextView.class);
        shenlunManualMyAnswerView.fullScoreView = Utils.findRequiredViewAsType(view, R.id.full_score, "field 'fullScoreView'", TextView.class);
        shenlunManualMyAnswerView.myAnswerView = Utils.findRequiredViewAsType(view, R.id.my_answer_view, "field 'myAnswerView'", UbbView.class);
    }

    @Override
    public void unbind() {
        ShenlunManualMyAnswerView shenlunManualMyAnswerView = this.target;
        if (shenlunManualMyAnswerView != null) {
            this.target = null;
            shenlunManualMyAnswerView.teacherContainer = null;
            shenlunManualMyAnswerView.teacherAvatarView = null;
            shenlunManualMyAnswerView.teacherNameView = null;
            shenlunManualMyAnswerView.createTimeView = null;
            shenlunManualMyAnswerView.scoreView = null;
            shenlunManualMyAnswerView.fullScoreView = null;
            shenlunManualMyAnswerView.myAnswerView = null;
            return;
        }
        // A second unbind on the same binding throws instead of silently passing.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
