/*
 * Binds a layout whose root is itself a RoundCornerButton with no child views to find, so the
 * binding exposes only that root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;

public final class JpbWordsItemBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerButton rootView;

  public JpbWordsItemBinding(@NonNull RoundCornerButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerButton getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_words_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbWordsItemBinding bind(@NonNull View rootView) {
    // This is the only explicit null check among these bindings: a null root throws a
    // NullPointerException with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no id lookups, the only failure left is a ClassCastException when the root is not a
    // RoundCornerButton.
    return new JpbWordsItemBinding((RoundCornerButton) rootView);
  }
}
