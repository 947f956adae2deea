/*
 * Binds the solution router dialog layout and exposes its title texts, two height-limited lists,
 * an empty-state text and several action controls as final fields. The inflate overloads create
 * the view from the layout and delegate to bind. bind resolves eleven children by id in a fixed
 * order and returns a binding only when all of them are present. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.recyclerview.HeightLimitRecyclerView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenSolutionRouterDialogBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final HeightLimitRecyclerView optionsView;

  @NonNull
  public final ShadowButton reportBtn;

  @NonNull
  public final ShadowButton resubmitBtn;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space resubmitSpace;

  /**
   * This is declared as a TextView, unlike reportBtn and resubmitBtn, which are ShadowButtons, so
   * only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView showSolutionBtn;

  @NonNull
  public final HeightLimitRecyclerView solutionsView;

  @NonNull
  public final TextView submitAnswer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  public CetListenSolutionRouterDialogBinding(@NonNull ShadowConstraintLayout rootLayout,
      @NonNull ImageView closeBtn, @NonNull TextView emptyView,
      @NonNull HeightLimitRecyclerView optionsView, @NonNull ShadowButton reportBtn,
      @NonNull ShadowButton resubmitBtn, @NonNull Space resubmitSpace,
      @NonNull TextView showSolutionBtn, @NonNull HeightLimitRecyclerView solutionsView,
      @NonNull TextView submitAnswer, @NonNull TextView subtitle, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.closeBtn = closeBtn;
    this.emptyView = emptyView;
    this.optionsView = optionsView;
    this.reportBtn = reportBtn;
    this.resubmitBtn = resubmitBtn;
    this.resubmitSpace = resubmitSpace;
    this.showSolutionBtn = showSolutionBtn;
    this.solutionsView = solutionsView;
    this.submitAnswer = submitAnswer;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CetListenSolutionRouterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by id, and each assignment to id comes before its lookup, so a
    // break leaves id pointing at the view that was not found. For example, with emptyView
    // missing, closeBtn is found, id becomes R.id.emptyView, the lookup returns null and the
    // message names emptyView.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.optionsView;
      HeightLimitRecyclerView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      ShadowButton reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.resubmitBtn;
      ShadowButton resubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (resubmitBtn == null) {
        break missingId;
      }

      id = R.id.resubmitSpace;
      Space resubmitSpace = ViewBindings.findChildViewById(rootView, id);
      if (resubmitSpace == null) {
        break missingId;
      }

      id = R.id.showSolutionBtn;
      TextView showSolutionBtn = ViewBindings.findChildViewById(rootView, id);
      if (showSolutionBtn == null) {
        break missingId;
      }

      id = R.id.solutionsView;
      HeightLimitRecyclerView solutionsView = ViewBindings.findChildViewById(rootView, id);
      if (solutionsView == null) {
        break missingId;
      }

      id = R.id.submitAnswer;
      TextView submitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (submitAnswer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a
      // ShadowConstraintLayout. This can only happen after all eleven lookups have succeeded.
      return new CetListenSolutionRouterDialogBinding((ShadowConstraintLayout) rootView, closeBtn,
          emptyView, optionsView, reportBtn, resubmitBtn, resubmitSpace, showSolutionBtn,
          solutionsView, submitAnswer, subtitle, titleView);
    }
    // getResourceName returns the full package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CetListenSolutionRouterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenSolutionRouterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root get layout params based on parent without
    // being added to it. addView then attaches the root only on request, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cet_listen_solution_router_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
