/*
 * Binds the part divider layout: a LinearLayout root with one child carrying the divider id, kept
 * as a plain View so its concrete type does not matter. bind looks that child up and throws,
 * naming the id, when it is absent. The inflate overloads inflate the layout and delegate to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardPartDividerViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  public JpbYardPartDividerViewBinding(@NonNull LinearLayout rootLayout, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JpbYardPartDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_yard_part_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartDividerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;

      // No cast is applied to this lookup, so any view type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast happens only after the divider is found. A missing divider is therefore
      // reported before a wrong root type would be.
      return new JpbYardPartDividerViewBinding((LinearLayout) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
