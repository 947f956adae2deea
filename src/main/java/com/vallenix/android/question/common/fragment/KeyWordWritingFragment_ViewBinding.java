/*
 * Binds KeyWordWritingFragment's input bar, input status text and content layout to views under a
 * source view by id. Each view is required to exist, and the two typed fields must also match
 * their declared class. unbind clears all three fields.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class KeyWordWritingFragment_ViewBinding implements Unbinder {
  public KeyWordWritingFragment target;

  @UiThread
  public KeyWordWritingFragment_ViewBinding(KeyWordWritingFragment target, View source) {
    this.target = target;

    target.inputBar = Utils.findRequiredView(source, R.id.question_input_bar, "field 'inputBar'");
    target.inputStatusView = Utils.findRequiredViewAsType(source, R.id.input_status, "field 'inputStatusView'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.writing_fragment_content, "field 'rootView'", LinearLayout.class);
  }

    @Override
    public void unbind() {
        KeyWordWritingFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputBar = null;
        target.inputStatusView = null;
        target.rootView = null;
    }
}
