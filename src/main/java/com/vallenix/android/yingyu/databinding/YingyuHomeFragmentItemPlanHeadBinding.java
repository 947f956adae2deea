/*
 * Wraps the plan head layout, whose only required child is a tab strip, in a holder. bind casts
 * the root to ConstraintLayout, then looks up R.id.tab_layout, and throws if it is not found.
 * contentLayout and rootView hold the same object.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemPlanHeadBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  public YingyuHomeFragmentItemPlanHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemPlanHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true. In that case parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static YingyuHomeFragmentItemPlanHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_plan_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemPlanHeadBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means R.id.tab_layout was not found, so that id is
    // the one the message names.
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new YingyuHomeFragmentItemPlanHeadBinding((ConstraintLayout) rootView, contentLayout,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
