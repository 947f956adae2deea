/*
 * Binds split_solution_menu, whose root is a FrameLayout holding a ConstraintLayout container, a
 * FontBar and a theme ImageView. inflate creates the root and calls bind. bind checks the three
 * children in order and throws a NullPointerException naming the first absent id. getRoot returns
 * the FrameLayout, not the inner container.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.question.common.view.FontBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMenuBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A separate child found by the container_root id, not an alias of rootView.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  /**
   * findChildViewById returns a generic view type that is cast at this assignment. The view under
   * solution_menu_font must be a FontBar or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FontBar fontBar;

  @NonNull
  public final ImageView themeIcon;

  public SplitSolutionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull FontBar fontBar,
      @NonNull ImageView themeIcon) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.fontBar = fontBar;
    this.themeIcon = themeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned for bind; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.split_solution_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.container_root;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.solution_menu_font;
      FontBar fontBar = ViewBindings.findChildViewById(rootView, id);
      if (fontBar == null) {
        break missingId;
      }

      id = R.id.solution_menu_theme;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found.
      return new SplitSolutionMenuBinding((FrameLayout) rootView, containerRoot, fontBar,
          themeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
