/*
 * Assigns SubjectSelectActivity's container through a required lookup and nulls it on unbind.
 * unbind works once, and a second call throws IllegalStateException because target has already
 * been cleared.
 */
package com.vallenix.android.module.course.subject;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.course.R;
import butterknife.internal.Utils;


public class SubjectSelectActivity_ViewBinding implements Unbinder {
  public SubjectSelectActivity target;

  @UiThread
  public SubjectSelectActivity_ViewBinding(SubjectSelectActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

    @Override
    public void unbind() {
        SubjectSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
