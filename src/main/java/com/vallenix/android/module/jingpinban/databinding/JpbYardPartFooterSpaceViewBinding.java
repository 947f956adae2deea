/*
 * Binds a layout whose only content is its root view, so no children are looked up and the binding
 * just holds that root. bind checks for null explicitly because the @NonNull annotation is not
 * enforced at runtime. The inflate overloads inflate the layout and pass the result to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbYardPartFooterSpaceViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  public JpbYardPartFooterSpaceViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbYardPartFooterSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartFooterSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The addView below does it instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_yard_part_footer_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartFooterSpaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JpbYardPartFooterSpaceViewBinding(rootView);
  }
}
