/*
 * Fills the ten view fields of an EBookContentView from a root view and later clears them again.
 * EBookContentView.init reaches this class through ButterKnife.bind after it inflates its layout.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class EBookContentView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses a null here to refuse a second
   * call.
   */
  public EBookContentView target;

  @UiThread
  public EBookContentView_ViewBinding(EBookContentView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // in the quoted text, so the layout must contain all ten ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.readingVolume = Utils.findRequiredViewAsType(source, R.id.readingVolume, "field 'readingVolume'", TextView.class);
    target.readingVolumeDesc = Utils.findRequiredViewAsType(source, R.id.readingVolumeDesc, "field 'readingVolumeDesc'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", FbFlowLayout.class);
    target.contentIntroduction = Utils.findRequiredViewAsType(source, R.id.contentIntroduction, "field 'contentIntroduction'", TextView.class);
    target.ebookCoverImg = Utils.findRequiredViewAsType(source, R.id.ebookCoverImg, "field 'ebookCoverImg'", ImageView.class);
    target.categoryImg = Utils.findRequiredViewAsType(source, R.id.categoryImg, "field 'categoryImg'", ImageView.class);
    target.commentScoreText = Utils.findRequiredViewAsType(source, R.id.comment_score_text, "field 'commentScoreText'", TextView.class);
    target.commentScoreBar = Utils.findRequiredViewAsType(source, R.id.comment_score_bar, "field 'commentScoreBar'", RatingBar.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the view fields are set to
    // null, so the state check fires on any later unbind.
    EBookContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.readingVolume = null;
    target.readingVolumeDesc = null;
    target.category = null;
    target.contentIntroduction = null;
    target.ebookCoverImg = null;
    target.categoryImg = null;
    target.commentScoreText = null;
    target.commentScoreBar = null;
    target.commentNum = null;
  }
}
