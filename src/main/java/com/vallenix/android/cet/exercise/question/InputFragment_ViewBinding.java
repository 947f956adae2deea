/*
 * Butter Knife binding for InputFragment. The constructor finds each view by id under the source
 * view and assigns it to the fragment's public field, and Butter Knife's required lookups throw
 * when an id is missing or the view has the wrong type. unbind nulls every field so the fragment
 * no longer holds the views.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.SpeechInputView;
import butterknife.internal.Utils;


public class InputFragment_ViewBinding implements Unbinder {
    public InputFragment target;

    @UiThread
    public InputFragment_ViewBinding(InputFragment target, View source) {
        super();
        this.target = target;
        // The description string names the field in the exception raised when the view cannot be
        // found.
        target.maskView = Utils.findRequiredView(source, R.id.input_mask, "field 'maskView'");
        target.contentView = Utils.findRequiredView(source, R.id.input_content, "field 'contentView'");
        target.collapseView = Utils.findRequiredView(source, R.id.input_collapse, "field 'collapseView'");
        target.confirmView = Utils.findRequiredView(source, R.id.input_confirm, "field 'confirmView'");
        target.editView = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'editView'", EditText.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'statusView'", TextView.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.input_keyboard_switch, "field 'switchView'",
                                         ImageView.class);
        target.cameraView = Utils.findRequiredViewAsType(source, R.id.input_camera, "field 'cameraView'",
                                         ImageView.class);
        target.speechInputView = Utils.findRequiredViewAsType(source, R.id.input_speech_input, "field 'speechInputView'",
                                              SpeechInputView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputFragment target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.maskView = null;
        target.contentView = null;
        target.collapseView = null;
        target.confirmView = null;
        target.editView = null;
        target.statusView = null;
        target.switchView = null;
        target.cameraView = null;
        target.speechInputView = null;
    }
}
