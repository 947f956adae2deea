/*
 * Binds the small-mode comment screen's views into its public fields and clears them again.
 * Besides the six views the base class reads through getters, it binds the container, full-screen
 * and submit views that the small-mode click handlers use. The constructor finds each required
 * view by id under the given root; unbind nulls them all and releases the target.
 */
package com.vallenix.android.moment.comment.add;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;
import butterknife.internal.Utils;


public class AddCommentSmallModeActivity_ViewBinding implements Unbinder {
  public AddCommentSmallModeActivity target;

  @UiThread
  public AddCommentSmallModeActivity_ViewBinding(AddCommentSmallModeActivity target,
      View source) {
    this.target = target;

    // The container, fullScreen and submit views are bound only in this class; the three click
    // listeners in onCreate depend on them.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.imagesView = Utils.findRequiredViewAsType(source, R.id.images, "field 'imagesView'", RecyclerView.class);
    target.fullScreen = Utils.findRequiredView(source, R.id.full_screen, "field 'fullScreen'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", BlockEditText.class);
    target.addForwardView = Utils.findRequiredViewAsType(source, R.id.add_forward, "field 'addForwardView'", CheckBox.class);
    target.choosePic = Utils.findRequiredView(source, R.id.choose_pic, "field 'choosePic'");
    target.submit = Utils.findRequiredView(source, R.id.submit, "field 'submit'");
    target.atView = Utils.findRequiredView(source, R.id.at, "field 'atView'");
    target.topicView = Utils.findRequiredView(source, R.id.topic, "field 'topicView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentSmallModeActivity target = this.target;
    // The target is cleared before the fields so a repeat call fails here rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imagesView = null;
    target.fullScreen = null;
    target.contentView = null;
    target.addForwardView = null;
    target.choosePic = null;
    target.submit = null;
    target.atView = null;
    target.topicView = null;
  }
}
