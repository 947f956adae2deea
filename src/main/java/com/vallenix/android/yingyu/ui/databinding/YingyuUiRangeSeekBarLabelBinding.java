/*
 * Wraps a layout whose root is itself a single TextView, so there are no child lookups: bind only
 * checks the root and casts it. The inflate overloads build that TextView, attach it when asked
 * and pass it to bind.
 */
package com.vallenix.android.yingyu.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;

import unnamed.RootViewProvider;

public final class YingyuUiRangeSeekBarLabelBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  public YingyuUiRangeSeekBarLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuUiRangeSeekBarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuUiRangeSeekBarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_ui_range_seek_bar_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuUiRangeSeekBarLabelBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit null check and the cast are the only ways bind can
    // fail. The check throws with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YingyuUiRangeSeekBarLabelBinding((TextView) rootView);
  }
}
