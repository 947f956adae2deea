/*
 * Binds the moment_exam_notify_tab layout, a root ConstraintLayout holding a title TextView and a
 * plain View under the id dot. inflate passes the view to bind, which finds dot and then title and
 * throws, naming the first one that is missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamNotifyTabBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so bind imposes no class on it and no cast can fail for this id.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView title;

  public MomentExamNotifyTabBinding(@NonNull ConstraintLayout root, @NonNull View dot,
      @NonNull TextView title) {
    this.root = root;
    this.dot = dot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamNotifyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamNotifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the inflated tab view even when attaching, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.moment_exam_notify_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamNotifyTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException.
      return new MomentExamNotifyTabBinding((ConstraintLayout) rootView, dot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
