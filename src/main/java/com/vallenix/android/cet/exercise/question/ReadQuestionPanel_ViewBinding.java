/*
 * Connects ReadQuestionPanel's view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in the source view as a required view of the field's type and
 * assigns it straight to the panel's public field. unbind sets the same fields to null and drops
 * the target, and it may succeed only once.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class ReadQuestionPanel_ViewBinding implements Unbinder {
  public ReadQuestionPanel target;

  @UiThread
  public ReadQuestionPanel_ViewBinding(ReadQuestionPanel target, View source) {
    this.target = target;

    target.assistBtn = Utils.findRequiredViewAsType(source, R.id.question_assist, "field 'assistBtn'", CheckBox.class);
    target.questionLightBtn = Utils.findRequiredViewAsType(source, R.id.question_light_btn, "field 'questionLightBtn'", CheckBox.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.question_panel_index_view, "field 'indexView'", TextView.class);
    target.questionListExpandView = Utils.findRequiredViewAsType(source, R.id.question_panel_list_expand, "field 'questionListExpandView'", ImageView.class);
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_panel_ubb, "field 'questionView'", UbbView.class);
    target.questionTransUbb = Utils.findRequiredViewAsType(source, R.id.question_trans_ubb, "field 'questionTransUbb'", UbbView.class);
    target.questionSourceView = Utils.findRequiredViewAsType(source, R.id.question_source, "field 'questionSourceView'", UbbView.class);
    target.optionPanelContainer = Utils.findRequiredViewAsType(source, R.id.question_panel_option_panel_container, "field 'optionPanelContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadQuestionPanel target = this.target;
    // A second unbind throws IllegalStateException because the target reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any panel method that touches these fields would hit null views, so unbind
    // should come only after the panel is finished being used.
    target.assistBtn = null;
    target.questionLightBtn = null;
    target.indexView = null;
    target.questionListExpandView = null;
    target.questionView = null;
    target.questionTransUbb = null;
    target.questionSourceView = null;
    target.optionPanelContainer = null;
  }
}
