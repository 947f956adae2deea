/*
 * Fills the six view fields of a BaseWritingFragment from a source view by resource id, and clears
 * them again when unbinding.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class BaseWritingFragment_ViewBinding implements Unbinder {
    public BaseWritingFragment target;

    @UiThread
    public BaseWritingFragment_ViewBinding(BaseWritingFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not found, and the AsType variants also check the
        // view class. The quoted field name appears in the error message.
        target.inputBar = Utils.findRequiredView(source, R.id.question_input_bar, "field 'inputBar'");
        target.inputStatusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'inputStatusView'", TextView.class);
        target.inputCameraView = Utils.findRequiredViewAsType(source, R.id.input_camera, "field 'inputCameraView'", ImageView.class);
        target.inputSpeechView = Utils.findRequiredViewAsType(source, R.id.input_speech, "field 'inputSpeechView'", ImageView.class);
        target.inputSmartpenView = Utils.findRequiredViewAsType(source, R.id.input_smartpen, "field 'inputSmartpenView'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_content, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWritingFragment target = this.target;
        // A second unbind throws, and the target is cleared before its fields so the binding works
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.inputBar = null;
        target.inputStatusView = null;
        target.inputCameraView = null;
        target.inputSpeechView = null;
        target.inputSmartpenView = null;
        target.rootView = null;

    }
}
