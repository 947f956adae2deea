/*
 * Binds the search paper list item layout, whose only required child is a UbbView for the paper
 * title under a ConstraintLayout root. The inflate overloads inflate the layout and forward to
 * bind, so a layout lacking paper_title_view fails at binding time rather than on first use.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import unnamed.ViewFinder2;

public final class PrimeManualSearchPaperListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as UbbView, so the cast in bind requires the layout to use that class for
   * paper_title_view.
   */
  @NonNull
  public final UbbView paperTitleView;

  public PrimeManualSearchPaperListItemBinding(@NonNull ConstraintLayout root,
      @NonNull UbbView paperTitleView) {
    this.root = root;
    this.paperTitleView = paperTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrimeManualSearchPaperListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualSearchPaperListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with the one-argument inflate it is null
    // and the item gets no parent-derived parameters.
    View root = inflater.inflate(R.layout.prime_manual_search_paper_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualSearchPaperListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.paper_title_view;
      UbbView paperTitleView = (UbbView) ViewFinder2.findViewByIdRecursive(rootView, id);
      if (paperTitleView == null) {
        break missingId;
      }

      return new PrimeManualSearchPaperListItemBinding((ConstraintLayout) rootView, paperTitleView);
    }
    // After the break, id is paper_title_view, so the exception message ends with
    // id/paper_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
