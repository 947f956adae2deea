/*
 * Assigns each of WritingInputDialog's twelve bound view fields by looking up its id in the source
 * view and, for typed fields, casting the result to the field's class. The constructor does all
 * the work in one pass on the UI thread.
 */
package com.vallenix.android.split.question.common.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.speech.SpeechInputView;
import butterknife.internal.Utils;


public class WritingInputDialog_ViewBinding implements Unbinder {

    public WritingInputDialog target;

    @UiThread
    public WritingInputDialog_ViewBinding(WritingInputDialog target, View source) {
        this.target = target;

        // If an id is absent from the layout, the lookup fails with an error that names the quoted
        // field; the AsType variants also check the view's class.
        target.closeView = Utils.findRequiredViewAsType(source, R.id.input_close, "field 'closeView'", ImageView.class);
        // confirmView, cameraView and senceView are plain View fields, so their lookup has no
        // class check.
        target.confirmView = Utils.findRequiredView(source, R.id.input_confirm, "field 'confirmView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.editView = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'editView'", EditText.class);
        target.speechInputView = Utils.findRequiredViewAsType(source, R.id.input_speech_input, "field 'speechInputView'", SpeechInputView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'statusView'", TextView.class);
        target.lenView = Utils.findRequiredViewAsType(source, R.id.input_len, "field 'lenView'", TextView.class);
        target.cameraView = Utils.findRequiredView(source, R.id.input_camera, "field 'cameraView'");
        target.speechView = Utils.findRequiredViewAsType(source, R.id.input_speech, "field 'speechView'", ImageView.class);
        target.smartpenView = Utils.findRequiredViewAsType(source, R.id.input_smartpen, "field 'smartpenView'", ImageView.class);
        target.scenceRoot = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'scenceRoot'", ViewGroup.class);
        target.senceView = Utils.findRequiredView(source, R.id.content, "field 'senceView'");
    }

    @Override
    @CallSuper
    public void unbind() {

        // Only the target reference is cleared; the views already assigned to the dialog's fields
        // stay in place.
        target = null;
    }
}
