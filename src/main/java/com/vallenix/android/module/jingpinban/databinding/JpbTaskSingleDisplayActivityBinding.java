/*
 * Wraps the jpb_task_single_display_activity layout, whose binding exposes only its FrameLayout
 * root. inflate creates the layout and passes it to bind, which checks only the root itself,
 * because this layout has no child ids to look up.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbTaskSingleDisplayActivityBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final FrameLayout root;

  public JpbTaskSingleDisplayActivityBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskSingleDisplayActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskSingleDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_task_single_display_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskSingleDisplayActivityBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there are no child lookups here, so a null root is the only
    // missing-view case, and it is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the null check, but one that is not a FrameLayout throws a
    // ClassCastException at this cast.
    return new JpbTaskSingleDisplayActivityBinding((FrameLayout) rootView);
  }
}
