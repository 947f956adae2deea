/*
 * Binds the hint_dialog_default layout: a ConstraintLayout root with a NestedScrollView, a
 * LinearLayout wrapper and two TextViews. inflate builds the tree and calls bind. bind finds the
 * four children in order and throws NullPointerException with the resource name of the first
 * absent one. The root is cast only after every lookup succeeds.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HintDialogDefaultBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the app's R.id.content, not android.R.id.content.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView mainView;

  /**
   * Found under id root_view, but it is a child; the field rootView is the outer ConstraintLayout
   * passed to bind.
   */
  @NonNull
  public final NestedScrollView scrollRootView;

  @NonNull
  public final LinearLayout wrapperView;

  public HintDialogDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentView, @NonNull TextView mainView,
      @NonNull NestedScrollView scrollRootView, @NonNull LinearLayout wrapperView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.mainView = mainView;
    this.scrollRootView = scrollRootView;
    this.wrapperView = wrapperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order content, main, root_view, wrapper decides which id the error names. For
    // example, with main and wrapper both absent, the error names main.
    missingId: {
      id = R.id.content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.main;
      TextView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.root_view;
      NestedScrollView scrollRootView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRootView == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapperView = ViewBindings.findChildViewById(rootView, id);
      if (wrapperView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type is reported only when all
      // four children exist.
      return new HintDialogDefaultBinding((ConstraintLayout) rootView, contentView, mainView,
          scrollRootView, wrapperView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HintDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hint_dialog_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
