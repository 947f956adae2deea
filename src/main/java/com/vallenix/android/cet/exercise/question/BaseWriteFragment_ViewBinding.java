/*
 * Binds BaseWriteFragment's view fields by looking up each required id in the source view, then
 * clears them all on unbind. Utils.findRequiredView and findRequiredViewAsType fail with an
 * exception naming the field when an id is missing or the view has the wrong type, so the layout
 * must contain every id listed.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class BaseWriteFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks the bindings as cleared.
     */
    public BaseWriteFragment target;

    @UiThread
    public BaseWriteFragment_ViewBinding(BaseWriteFragment target, View source) {
        this.target = target;

        target.chapterView = Utils.findRequiredViewAsType(source, R.id.question_chapter, "field 'chapterView'", ChapterView.class);
        target.materialUbbView = Utils.findRequiredViewAsType(source, R.id.writing_material_ubb, "field 'materialUbbView'", UbbView.class);
        target.questionUbbView = Utils.findRequiredViewAsType(source, R.id.writing_question_ubb, "field 'questionUbbView'", UbbView.class);
        target.answerGroup = Utils.findRequiredViewAsType(source, R.id.writing_answer_group, "field 'answerGroup'", Group.class);
        target.answerTipView = Utils.findRequiredViewAsType(source, R.id.writing_answer_tip, "field 'answerTipView'", TextView.class);
        target.inputHintTv = Utils.findRequiredViewAsType(source, R.id.input_hint_tv, "field 'inputHintTv'", TextView.class);
        target.answerEditView = Utils.findRequiredView(source, R.id.writing_answer_edit, "field 'answerEditView'");
        target.answerView = Utils.findRequiredViewAsType(source, R.id.writing_answer, "field 'answerView'", TextView.class);
        target.inputView = Utils.findRequiredView(source, R.id.writing_bottom_input, "field 'inputView'");
        target.audioInputView = Utils.findRequiredView(source, R.id.question_bottom_input_audio, "field 'audioInputView'");
        target.cameraInputView = Utils.findRequiredViewAsType(source, R.id.question_bottom_input_camera, "field 'cameraInputView'", ImageView.class);
        target.cameraTip = Utils.findRequiredView(source, R.id.input_camera_tip, "field 'cameraTip'");
        target.expandBtn = Utils.findRequiredView(source, R.id.cet_question_expand_btn, "field 'expandBtn'");
        target.assistLayout = Utils.findRequiredViewAsType(source, R.id.assist_layout, "field 'assistLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWriteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapterView = null;
        target.materialUbbView = null;
        target.questionUbbView = null;
        target.answerGroup = null;
        target.answerTipView = null;
        target.inputHintTv = null;
        target.answerEditView = null;
        target.answerView = null;
        target.inputView = null;
        target.audioInputView = null;
        target.cameraInputView = null;
        target.cameraTip = null;
        target.expandBtn = null;
        target.assistLayout = null;
    }
}
