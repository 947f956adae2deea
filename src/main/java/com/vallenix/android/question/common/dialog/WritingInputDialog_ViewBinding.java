/*
 * Binds WritingInputDialog's view fields for ButterKnife: the constructor looks up each id under
 * source and stores the view on the target, and unbind clears those fields again.
 */
package com.vallenix.android.question.common.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.speech.SpeechInputView;
import butterknife.internal.Utils;


public class WritingInputDialog_ViewBinding implements Unbinder {
  public WritingInputDialog target;

  /**
   * Each findRequired call throws when the id is missing or the view has the wrong type, naming
   * the field in the message, so a layout without these views fails at bind time.
   */
  @UiThread
  public WritingInputDialog_ViewBinding(WritingInputDialog target, View source) {
    this.target = target;

    // Fields typed as plain View use findRequiredView, which has no type to check.
    target.closeView = Utils.findRequiredViewAsType(source, R.id.input_close, "field 'closeView'", ImageView.class);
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
  public void unbind() {
    WritingInputDialog target = this.target;
    // A second unbind fails because target is set to null on the first call; the dialog's view
    // fields are nulled so they no longer hold the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
    target.confirmView = null;
    target.titleView = null;
    target.editView = null;
    target.speechInputView = null;
    target.statusView = null;
    target.lenView = null;
    target.cameraView = null;
    target.speechView = null;
    target.smartpenView = null;
    target.scenceRoot = null;
    target.senceView = null;
  }
}
