/*
 * Binds the two views of AbstractExpandableTextView: the constructor looks up content_view as a
 * TextView and expand_view by id under the source view, failing if either is missing, and unbind
 * sets both fields back to null. unbind works once; a second call throws because target is already
 * null.
 */
package com.vallenix.android.moment_base.ui.expandable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment_base.R;
import butterknife.internal.Utils;


public class AbstractExpandableTextView_ViewBinding implements Unbinder {
  public AbstractExpandableTextView target;

  @UiThread
  public AbstractExpandableTextView_ViewBinding(AbstractExpandableTextView target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.expandView = Utils.findRequiredView(source, R.id.expand_view, "field 'expandView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractExpandableTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.expandView = null;
  }
}
