/*
 * Binds the views of a BaseInputFragment's layout to the fragment's fields by resource id, and
 * clears them again. The constructor looks up each required view in the source view, casting it to
 * the field's type where a class is given. A missing id or a wrong type fails at bind time, with
 * the quoted field name in the message. unbind sets every field it filled back to null and may run
 * only once.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.speech.SpeechInputView;
import butterknife.internal.Utils;


public class BaseInputFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which uses null here as the marker that bindings are already
   * cleared.
   */
  public BaseInputFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that holds all ten ids.
   */
  @UiThread
  public BaseInputFragment_ViewBinding(BaseInputFragment target, View source) {
    this.target = target;

    target.closeView = Utils.findRequiredViewAsType(source, R.id.input_close, "field 'closeView'", ImageView.class);
    target.confirmView = Utils.findRequiredView(source, R.id.input_confirm, "field 'confirmView'");
    target.editView = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'editView'", EditText.class);
    target.speechInputView = Utils.findRequiredViewAsType(source, R.id.input_speech_input, "field 'speechInputView'", SpeechInputView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'statusView'", TextView.class);
    target.lenView = Utils.findRequiredViewAsType(source, R.id.input_len, "field 'lenView'", TextView.class);
    target.cameraView = Utils.findRequiredView(source, R.id.input_camera, "field 'cameraView'");
    target.speechView = Utils.findRequiredViewAsType(source, R.id.input_speech, "field 'speechView'", ImageView.class);
    target.scenceRoot = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'scenceRoot'", ViewGroup.class);
    target.senceView = Utils.findRequiredView(source, R.id.content, "field 'senceView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInputFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no views after its view hierarchy is gone.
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
