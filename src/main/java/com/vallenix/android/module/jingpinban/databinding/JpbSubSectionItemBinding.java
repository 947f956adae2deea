/*
 * Wraps the sub-section item layout, a lone TextView that serves as both rootView and textView.
 * For that reason bind does no ID lookups and cannot report a missing child.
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

public final class JpbSubSectionItemBinding implements RootViewProvider {
  @NonNull
  public final TextView rootView;

  /**
   * Refers to the same object as rootView, so setting its text changes the root view itself.
   */
  @NonNull
  public final TextView textView;

  public JpbSubSectionItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbSubSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbSubSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_sub_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbSubSectionItemBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not checked at run time, so a null root is turned away here before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException; the same reference is then passed
    // twice.
    TextView textView = (TextView) rootView;

    return new JpbSubSectionItemBinding((TextView) rootView, textView);
  }
}
