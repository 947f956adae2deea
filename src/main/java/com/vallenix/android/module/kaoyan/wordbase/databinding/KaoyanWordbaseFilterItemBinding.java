/*
 * Binds the kaoyan_wordbase_filter_item layout, whose root is itself a ShadowButton, so the
 * binding exposes only that root and looks up no children.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class KaoyanWordbaseFilterItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowButton rootView;

  public KaoyanWordbaseFilterItemBinding(@NonNull ShadowButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes layout params, and the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseFilterItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // ShadowButton fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KaoyanWordbaseFilterItemBinding((ShadowButton) rootView);
  }
}
