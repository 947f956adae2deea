/*
 * Binds the paper-list screen: a ConstraintLayout root that also serves as the container field,
 * plus a TitleBar child. bind makes a single lookup, for title_bar, and throws naming it if it is
 * absent.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualPaperListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so the two fields always agree and container never
   * needs a lookup of its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public PrimeManualPaperListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualPaperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualPaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_manual_paper_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualPaperListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as container, so this cast throws ClassCastException before any
      // lookup if the root is not a ConstraintLayout. The cast at construction then cannot fail.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PrimeManualPaperListActivityBinding((ConstraintLayout) rootView, container, titleBar);
    }
    // Only title_bar can be reported here, since container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
