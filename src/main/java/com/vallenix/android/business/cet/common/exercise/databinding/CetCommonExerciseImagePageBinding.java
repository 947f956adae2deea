/*
 * Holds typed references to the cet_common_exercise_image_page layout: a ConstraintLayout root, a
 * FrameLayout, a WrapHeightImageView, a NestedScrollView and a CetToolBar. inflate builds the tree
 * detached, attaches it only on request, and calls bind, which finds each child by ID and throws
 * naming the first absent one. The root is stored twice, as root and rootAlias, both taken from
 * the same rootView.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.yingyu.ui.image.WrapHeightImageView;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonExerciseImagePageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout backToolbar;

  @NonNull
  public final WrapHeightImageView imageView;

  /**
   * The same object as root, with no ID lookup of its own.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CetToolBar toolBar;

  public CetCommonExerciseImagePageBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout backToolbar, @NonNull WrapHeightImageView imageView,
      @NonNull ConstraintLayout rootAlias, @NonNull NestedScrollView scrollView,
      @NonNull CetToolBar toolBar) {
    this.root = root;
    this.backToolbar = backToolbar;
    this.imageView = imageView;
    this.rootAlias = rootAlias;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetCommonExerciseImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonExerciseImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.cet_common_exercise_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonExerciseImagePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backToolbar;
      FrameLayout backToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      id = R.id.imageView;
      WrapHeightImageView imageView = (WrapHeightImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between the lookups, unlike the root cast in the constructor call. A root
      // of the wrong type therefore fails with ClassCastException before scrollView and toolBar
      // are searched.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CetToolBar toolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new CetCommonExerciseImagePageBinding((ConstraintLayout) rootView, backToolbar,
          imageView, rootAlias, scrollView, toolBar);
    }
    // Example: with imageView missing, id is R.id.imageView, and the root cast above is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
