/*
 * Wraps the bottom_sheet_item layout, whose root is a single TextView. bind rejects a null root,
 * casts it, and stores that one view in both rootView and textView. When built through bind or
 * inflate, the two fields refer to the same object.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;

public final class BottomSheetItemBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public BottomSheetItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the bound text view is the root, so a root of another class
    // fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new BottomSheetItemBinding(textView, textView);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is separate, so bind receives the
    // TextView itself.
    View root = inflater.inflate(R.layout.bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
