/*
 * Assigns the content view's five annotated fields from the inflated layout and releases them on
 * unbind. Each lookup runs under the source view and casts the result to the field's type. unbind
 * throws IllegalStateException if the bindings were already cleared.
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


public class ShenlunManualContentView_ViewBinding implements Unbinder {
    private com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualContentView target;

    /**
     * Runs on the UI thread, as the annotation marks, and writes straight into the view's
     * package-private fields.
     */
    @UiThread
    public ShenlunManualContentView_ViewBinding(com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualContentView target, View source) {
        this.target = target;
        // A missing id or a mismatched type makes the lookup fail, and the message names the
        // field.
        target.teacherContainer = Utils.findRequiredViewAsType(source, R.id.teacher_container, "field 'teacherContainer'", ViewGroup.class);
        target.teacherAvatarView = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatarView'", SelectableRoundedImageView.class);
        target.teacherNameView = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherNameView'", TextView.class);
        target.teacherBriefView = Utils.findRequiredViewAsType(source, R.id.teacher_brief, "field 'teacherBriefView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", UbbView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualContentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind hit the check above.
        this.target = null;
        target.teacherContainer = null;
        target.teacherAvatarView = null;
        target.teacherNameView = null;
        target.teacherBriefView = null;
        target.contentView = null;
    }
}
