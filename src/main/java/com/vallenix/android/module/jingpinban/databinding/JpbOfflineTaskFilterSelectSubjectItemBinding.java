/*
 * Binds a layout made of a single ShadowButton, so the binding's only field is the root itself and
 * bind does no child lookups.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;

public final class JpbOfflineTaskFilterSelectSubjectItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowButton rootButton;

  public JpbOfflineTaskFilterSelectSubjectItemBinding(@NonNull ShadowButton rootButton) {
    this.rootButton = rootButton;
  }

  @Override
  @NonNull
  public ShadowButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached only when asked, and then the parent must not be null; bind receives the
   * inflated button, never the parent.
   */
  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jpb_offline_task_filter_select_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for a null view before the cast so that the error names rootView; a non-null root that
   * is not a ShadowButton throws ClassCastException at the cast instead.
   */
  @NonNull
  public static JpbOfflineTaskFilterSelectSubjectItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JpbOfflineTaskFilterSelectSubjectItemBinding((ShadowButton) rootView);
  }
}
