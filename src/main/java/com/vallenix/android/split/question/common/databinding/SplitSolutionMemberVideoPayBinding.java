/*
 * Binds the split_solution_member_video_pay layout: a ConstraintLayout root that carries a buy
 * TextView and a tip TextView. inflate creates the root and passes it to bind. bind finds the two
 * children by id, reuses the root as containerLayout and builds the binding. A missing child ends
 * in a NullPointerException that names its id.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberVideoPayBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyButton;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView memberTip;

  public SplitSolutionMemberVideoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyButton, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView memberTip) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.containerLayout = containerLayout;
    this.memberTip = memberTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitSolutionMemberVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitSolutionMemberVideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and bound, not parent. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.split_solution_member_video_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitSolutionMemberVideoPayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.solution_member_buy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of another type throws ClassCastException
      // after the buy button is found but before the tip is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.solution_member_tip;
      TextView memberTip = ViewBindings.findChildViewById(rootView, id);
      if (memberTip == null) {
        break missingId;
      }

      return new SplitSolutionMemberVideoPayBinding((ConstraintLayout) rootView, buyButton,
          containerLayout, memberTip);
    }
    // Reached only by a break; id is then solution_member_buy or solution_member_tip, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
