/*
 * Binds the ten views of BaseInputFragment's input screen by id, in Butter Knife's style, and
 * releases them on unbind. The constructor looks each view up in the given source view and writes
 * it straight into the fragment's public fields. Fields typed as View, namely confirmView,
 * cameraView and senceView, are found without a type check. unbind may run only once: it drops the
 * target reference and nulls every field.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;
import butterknife.internal.Utils;


public class BaseInputFragment_ViewBinding implements Unbinder {
    public BaseInputFragment target;

    @UiThread
    public BaseInputFragment_ViewBinding(BaseInputFragment target, View source) {
        this.target = target;

        target.closeView = Utils.findRequiredViewAsType(source, R.id.input_close,
                "field 'closeView'", ImageView.class);
        target.confirmView = Utils.findRequiredView(source, R.id.input_confirm, "field 'confirmView'");
        target.editView = Utils.findRequiredViewAsType(source, R.id.input_edit,
                "field 'editView'", EditText.class);
        target.speechInputView = Utils.findRequiredViewAsType(source, R.id.input_speech_input,
                "field 'speechInputView'", SpeechInputView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.input_status,
                "field 'statusView'", TextView.class);
        target.lenView = Utils.findRequiredViewAsType(source, R.id.input_len,
                "field 'lenView'", TextView.class);
        target.cameraView = Utils.findRequiredView(source, R.id.input_camera, "field 'cameraView'");
        target.speechView = Utils.findRequiredViewAsType(source, R.id.input_speech,
                "field 'speechView'", ImageView.class);
        target.scenceRoot = Utils.findRequiredViewAsType(source, R.id
                .content_container, "field 'scenceRoot'", ViewGroup.class);
        target.senceView = Utils.findRequiredView(source, R.id.content, "field 'senceView'");
    }

    @Override
    public void unbind() {
        BaseInputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeView = null;
        target.confirmView = null;
        target.editView = null;
        target.speechInputView = null;
        target.statusView = null;
        target.lenView = null;
        target.cameraView = null;
        target.speechView = null;
        target.scenceRoot = null;
        target.senceView = null;
    }
}
