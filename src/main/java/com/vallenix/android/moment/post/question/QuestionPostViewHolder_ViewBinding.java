/*
 * Connects QuestionPostViewHolder's two view fields to their views by id. The constructor looks up
 * each view and assigns it to the target. unbind clears the fields and the target so the views are
 * no longer held.
 */
package com.vallenix.android.moment.post.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import butterknife.internal.Utils;


public class QuestionPostViewHolder_ViewBinding implements Unbinder {
  public QuestionPostViewHolder target;

  @UiThread
  public QuestionPostViewHolder_ViewBinding(QuestionPostViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitleView'", TextView.class);
    target.questionContentView = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContentView'", HorizontalExpandableTextView.class);
  }

  @Override
  public void unbind() {
    QuestionPostViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the views be freed while the holder itself is still referenced.
    target.questionTitleView = null;
    target.questionContentView = null;
  }
}
