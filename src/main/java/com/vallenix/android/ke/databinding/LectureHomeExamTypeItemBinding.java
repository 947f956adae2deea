/*
 * Binds a layout whose root is itself a TextView, so no child lookup is needed and bind cannot
 * fail for a missing id. inflate builds the view and passes it to bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;

public final class LectureHomeExamTypeItemBinding implements RootViewProvider {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView label;

  public LectureHomeExamTypeItemBinding(@NonNull TextView root, @NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LectureHomeExamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureHomeExamTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lecture_home_exam_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureHomeExamTypeItemBinding bind(@NonNull View rootView) {
    // There is no id search here, so this explicit check is the only failure path in bind,
    // reporting a null root by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label and root are the same TextView object. A root that is not a TextView throws
    // ClassCastException here.
    TextView label = (TextView) rootView;

    return new LectureHomeExamTypeItemBinding((TextView) rootView, label);
  }
}
