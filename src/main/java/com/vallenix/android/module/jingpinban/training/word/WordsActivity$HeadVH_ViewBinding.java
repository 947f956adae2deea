/*
 * Looks up the four views of WordsActivity.HeadVH by id and stores them in its fields. unbind
 * nulls them, and a second unbind throws IllegalStateException.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class WordsActivity$HeadVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after the first unbind, which makes a later unbind
   * fail fast.
   */
  public WordsActivity.HeadVH target;

  @UiThread
  public WordsActivity$HeadVH_ViewBinding(WordsActivity.HeadVH target, View source) {
    this.target = target;

    // Bound as a plain View with no type check. HeadVH.bind only changes its layout params.
    target.wordProgress = Utils.findRequiredView(source, R.id.words_progress, "field 'wordProgress'");
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    // The lookup is scoped to the head row's view. R.id.title here finds the title inside that
    // row, not the activity's title bar with the same id.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    WordsActivity.HeadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordProgress = null;
    target.progressText = null;
    target.titleView = null;
    target.subTitleView = null;
  }
}
