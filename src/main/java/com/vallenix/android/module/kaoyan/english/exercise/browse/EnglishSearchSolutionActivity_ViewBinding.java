/*
 * Fills six view fields of EnglishSearchSolutionActivity from a source view: the bar's download,
 * scratch, progress, favorite and more items, plus the view pager. unbind nulls them again.
 */
package com.vallenix.android.module.kaoyan.english.exercise.browse;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import butterknife.internal.Utils;


public final class EnglishSearchSolutionActivity_ViewBinding implements Unbinder {
  public EnglishSearchSolutionActivity target;

  @UiThread
  public EnglishSearchSolutionActivity_ViewBinding(EnglishSearchSolutionActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order and are required, so a missing id throws an exception naming its
    // field. Fields assigned before that point stay set.
    target.barDownloadView = Utils.findRequiredView(source, R.id.question_bar_download, "field 'barDownloadView'");
    target.barScratchView = Utils.findRequiredView(source, R.id.question_bar_scratch, "field 'barScratchView'");
    target.progressView = Utils.findRequiredView(source, R.id.question_bar_progress, "field 'progressView'");
    // Only favoriteView and viewPager are checked against a type; the others are kept as plain
    // View.
    target.favoriteView = Utils.findRequiredViewAsType(source, R.id.question_bar_favorite, "field 'favoriteView'", ImageView.class);
    target.moreView = Utils.findRequiredView(source, R.id.question_bar_more, "field 'moreView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishSearchSolutionActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barDownloadView = null;
    target.barScratchView = null;
    target.progressView = null;
    target.favoriteView = null;
    target.moreView = null;
    target.viewPager = null;
  }
}
