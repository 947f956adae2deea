/*
 * Binds the header space layout, which has no child lookups: the binding keeps only the inflated
 * root view and returns it from getRoot. The null check in bind stands in for the @NonNull
 * annotation, which the runtime does not enforce, so a null view fails at once with the message
 * "rootView".
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbYardPartHeaderSpaceViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  public JpbYardPartHeaderSpaceViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardPartHeaderSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartHeaderSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent instead triggers the addView below, so
    // passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.jpb_yard_part_header_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartHeaderSpaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JpbYardPartHeaderSpaceViewBinding(rootView);
  }
}
