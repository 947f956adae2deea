/*
 * Binds the views of ReadFragment by resource id and releases them again, in ButterKnife's binding
 * pattern. The constructor fills each annotated field and fails on a missing or mistyped view;
 * unbind clears the same fields and may run only once.
 */
package com.vallenix.android.cet.exercise.question;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetAudioViewOneLine;
import com.vallenix.android.cet.question.view.CetReadScrollView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class ReadFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  public ReadFragment target;

  @UiThread
  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    target.explainView = Utils.findRequiredViewAsType(source, R.id.question_explain, "field 'explainView'", TextView.class);
    target.chapterView = Utils.findRequiredViewAsType(source, R.id.question_chapter, "field 'chapterView'", ChapterView.class);
    target.materialAssist = Utils.findRequiredViewAsType(source, R.id.question_material_assist, "field 'materialAssist'", CheckBox.class);
    target.materialUbbView = Utils.findRequiredViewAsType(source, R.id.question_material_ubb, "field 'materialUbbView'", UbbView.class);
    target.materialAudioView = Utils.findRequiredViewAsType(source, R.id.material_audio, "field 'materialAudioView'", CetAudioViewOneLine.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.question_viewpager, "field 'viewPager'", ViewPager.class);
    target.readScrollView = Utils.findRequiredViewAsType(source, R.id.read_scroll_view, "field 'readScrollView'", CetReadScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException because target was cleared by the first.
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.explainView = null;
    target.chapterView = null;
    target.materialAssist = null;
    target.materialUbbView = null;
    target.materialAudioView = null;
    target.viewPager = null;
    target.readScrollView = null;
  }
}
