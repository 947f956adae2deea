/*
 * Connects PicSearchResultActivity's five @BindView fields to views in a layout. The constructor
 * finds each id under source and casts the view to the field's type: TitleBar, FrameLayout,
 * ImageView or TextView. A missing id or a view of the wrong type makes the lookup throw. unbind
 * clears all five fields and the stored target, so calling it a second time throws
 * IllegalStateException instead of clearing again.
 */
package com.vallenix.android.ti.search.picSearchResult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PicSearchResultActivity_ViewBinding implements Unbinder {
  public PicSearchResultActivity target;

  @UiThread
  public PicSearchResultActivity_ViewBinding(PicSearchResultActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.ivQuestionPic = Utils.findRequiredViewAsType(source, R.id.iv_question_pic, "field 'ivQuestionPic'", ImageView.class);
    target.searchResultIcon = Utils.findRequiredViewAsType(source, R.id.searchResultIcon, "field 'searchResultIcon'", ImageView.class);
    target.searchResultView = Utils.findRequiredViewAsType(source, R.id.searchResultView, "field 'searchResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
    target.ivQuestionPic = null;
    target.searchResultIcon = null;
    target.searchResultView = null;
  }
}
