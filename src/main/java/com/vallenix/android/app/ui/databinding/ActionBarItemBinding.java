/*
 * Wraps the action_bar_item layout, whose root is itself the only bound view, an ImageView.
 * inflate builds the view and passes it to bind, which checks for null and casts the root. No
 * child lookups happen, so bind fails only on a null root or a root that is not an ImageView.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;

public final class ActionBarItemBinding implements RootViewProvider {
  @NonNull
  public final ImageView rootView;

  public ActionBarItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast; a null root is rejected with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActionBarItemBinding((ImageView) rootView);
  }

  @NonNull
  public static ActionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the returned root is the ImageView itself and not
    // parent.
    View root = inflater.inflate(R.layout.action_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
