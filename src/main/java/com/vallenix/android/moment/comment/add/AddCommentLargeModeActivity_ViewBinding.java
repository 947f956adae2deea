/*
 * Binds the large-mode comment screen's views into its public fields and clears them again. The
 * constructor finds each required view by id under the given root view, casting the typed ones.
 * unbind nulls the same fields and drops the target. Build it once the layout exists and unbind it
 * at most once.
 */
package com.vallenix.android.moment.comment.add;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import butterknife.internal.Utils;


public class AddCommentLargeModeActivity_ViewBinding implements Unbinder {
  public AddCommentLargeModeActivity target;

  @UiThread
  public AddCommentLargeModeActivity_ViewBinding(AddCommentLargeModeActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is not in the layout or the view has the wrong type; the
    // quoted field name is used in that error.
    target.imagesView = Utils.findRequiredViewAsType(source, R.id.images, "field 'imagesView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", BlockEditText.class);
    target.addForwardView = Utils.findRequiredViewAsType(source, R.id.add_forward, "field 'addForwardView'", CheckBox.class);
    target.choosePic = Utils.findRequiredView(source, R.id.choose_pic, "field 'choosePic'");
    target.atView = Utils.findRequiredView(source, R.id.at, "field 'atView'");
    target.topicView = Utils.findRequiredView(source, R.id.topic, "field 'topicView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentLargeModeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again, since the target has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagesView = null;
    target.titleBar = null;
    target.contentView = null;
    target.addForwardView = null;
    target.choosePic = null;
    target.atView = null;
    target.topicView = null;
  }
}
