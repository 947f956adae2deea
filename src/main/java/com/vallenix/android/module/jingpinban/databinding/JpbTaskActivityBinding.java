/*
 * Binds the task screen layout, a FrameLayout root with a TitleBar child, by inflating it or by
 * wrapping an existing view. bind throws an exception naming title_bar if that child is not found
 * below the root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskActivityBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  public JpbTaskActivityBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent lends layout params while inflate returns the layout root. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jpb_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskActivityBinding bind(@NonNull View rootView) {
    // On a missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      id = R.id.title_bar;
      // A view under title_bar that is not a TitleBar fails this cast with ClassCastException
      // rather than the missing-view error.
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new JpbTaskActivityBinding((FrameLayout) rootView, titleBar);
    }
    // Reached only through the break, so id is title_bar. getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
