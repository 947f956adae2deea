/*
 * Binds the rank list fragment layout to typed fields: a ConstraintLayout root with two ViewStubs
 * and a hint TextView. inflate builds the view tree and defers to bind. bind returns a binding
 * only when all three ids are found; otherwise it throws a NullPointerException naming the first
 * one missing, in lookup order.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRankListFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the ViewStub itself; once a stub inflates it removes itself from its parent, so this
   * field and rankTitleContainer keep pointing at the detached stub, not at the view that replaces
   * it.
   */
  @NonNull
  public final ViewStub selfRankOrder;

  @NonNull
  public final ViewStub rankTitleContainer;

  @NonNull
  public final TextView selfRankHint;

  public JpbRankListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub selfRankOrder, @NonNull ViewStub rankTitleContainer,
      @NonNull TextView selfRankHint) {
    this.rootView = rootView;
    this.selfRankOrder = selfRankOrder;
    this.rankTitleContainer = rankTitleContainer;
    this.selfRankHint = selfRankHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbRankListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built from the root's XML until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbRankListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater only borrows parent for layout params; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_rank_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbRankListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups (rank_self_order, rank_title_container, self_rank_hint) decides which
    // id is reported when several are missing at once.
    missingId: {
      id = R.id.rank_self_order;
      ViewStub selfRankOrder = ViewBindings.findChildViewById(rootView, id);
      if (selfRankOrder == null) {
        break missingId;
      }

      id = R.id.rank_title_container;
      ViewStub rankTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleContainer == null) {
        break missingId;
      }

      id = R.id.self_rank_hint;
      TextView selfRankHint = ViewBindings.findChildViewById(rootView, id);
      if (selfRankHint == null) {
        break missingId;
      }

      // All three children were found by this point; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new JpbRankListFragmentBinding((ConstraintLayout) rootView, selfRankOrder,
          rankTitleContainer, selfRankHint);
    }
    // Builds the message from whichever id was last assigned before the break, e.g. the
    // rank_title_container id when the first stub exists but the second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
