/*
 * Holds typed references to the search tip dialog layout: the root container, a button, an
 * FbViewPager and a CetRoundIndicator. The inflate overloads create the view tree detached, attach
 * it when requested, and hand the root to bind. bind does not look the container up: it takes the
 * root view as the container. It then finds the other three children by id and throws on the first
 * one that is absent.
 */
package com.vallenix.android.module.yingyu.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.yingyu.ocr.R;
import com.vallenix.android.yingyu.ui.indicator.CetRoundIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetOrcSearchTipDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button knowBtn;

  @NonNull
  public final FbViewPager viewPager;

  @NonNull
  public final CetRoundIndicator viewpagerIndicator;

  public CetOrcSearchTipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Button knowBtn,
      @NonNull FbViewPager viewPager, @NonNull CetRoundIndicator viewpagerIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.knowBtn = knowBtn;
    this.viewPager = viewPager;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetOrcSearchTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetOrcSearchTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; it is done by addView below, so both paths bind the
    // same root.
    View root = inflater.inflate(R.layout.cet_orc_search_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetOrcSearchTipDialogBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after the block can name the missing view.
    int id;
    missingId:
    {
      // The container is the root view itself, cast rather than found by id, so container and
      // rootView refer to the same object and no id check applies to it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.know_btn;
      Button knowBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator;
      CetRoundIndicator viewpagerIndicator = (CetRoundIndicator) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both fields end up holding the same
      // ConstraintLayout.
      return new CetOrcSearchTipDialogBinding((ConstraintLayout) rootView, container, knowBtn,
          viewPager, viewpagerIndicator);
    }
    // Only a failed lookup gets here; the id left in id is the first missing one, and later views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
