/*
 * Binds the question list activity layout, whose root is also exposed as container, and requires a
 * title bar view beneath it. Inflation without a parent goes through the three-argument inflate,
 * and both inflate paths finish in bind, which either returns a complete binding or throws.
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
import unnamed.ViewFinder2;

public final class PrimeManualQuestionListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, since bind passes the root view for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  public PrimeManualQuestionListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TitleBar titleBar) {
    this.root = root;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualQuestionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the optional
    // addView below is the single attach point.
    View root = inflater.inflate(R.layout.prime_manual_question_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualQuestionListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when the title bar exists.
    ConstraintLayout container = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PrimeManualQuestionListActivityBinding(container, container, titleBar);
    }
    // Reached only after the break, so id still holds the title bar id and the message reads like
    // package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
