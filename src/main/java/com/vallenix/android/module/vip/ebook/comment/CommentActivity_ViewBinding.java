/*
 * Assigns CommentActivity's four bound view fields from the given source view, failing if a view
 * with the expected ID is absent or of the wrong type. unbind nulls those fields and forgets the
 * target, so a second unbind throws IllegalStateException.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;
import butterknife.internal.Utils;


public class CommentActivity_ViewBinding implements Unbinder {
  public CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'scoreBar'", RatingBar.class);
    target.commentInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'commentInputView'", EditText.class);
    target.commentNumberView = Utils.findRequiredViewAsType(source, R.id.input_length, "field 'commentNumberView'", TextView.class);
    // Stored as a plain View, so no type check is made for the submit button, only that it exists.
    target.submitView = Utils.findRequiredView(source, R.id.submit, "field 'submitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Unbinding twice is treated as a misuse and fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreBar = null;
    target.commentInputView = null;
    target.commentNumberView = null;
    target.submitView = null;
  }
}
