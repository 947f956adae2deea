/*
 * Binds a layout whose root is itself a TextView, so no children are looked up. Both fields refer
 * to that one view, and bind only checks for null and casts. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;

public final class JpbYardPartHeaderViewBinding implements RootViewProvider {
  @NonNull
  public final TextView rootTextView;

  /**
   * Alias of rootTextView: bind passes the same cast root for both.
   */
  @NonNull
  public final TextView textView;

  public JpbYardPartHeaderViewBinding(@NonNull TextView rootTextView,
      @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static JpbYardPartHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardPartHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.jpb_yard_part_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardPartHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new JpbYardPartHeaderViewBinding((TextView) rootView, textView);
  }
}
