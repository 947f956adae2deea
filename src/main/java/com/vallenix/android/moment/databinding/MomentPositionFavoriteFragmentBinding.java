/*
 * Holds typed references to the views of the moment_position_favorite_fragment layout: three
 * ShadowButtons, a divider, a CheckBox, a TextView, a TabLayout and a ViewPager. inflate builds
 * the layout and hands its root to bind, which finds each view by id in a fixed order, throws
 * naming the first id that is missing, and otherwise passes everything to the constructor. getRoot
 * returns the root as a ConstraintLayout.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionFavoriteFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionBg;

  @NonNull
  public final ShadowButton compare;

  @NonNull
  public final ShadowButton delete;

  /**
   * Typed as a plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final android.view.View divider;

  /**
   * A CheckBox under R.id.edit, so callers read its checked state rather than treating it as a
   * plain button.
   */
  @NonNull
  public final CheckBox edit;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ViewPager is bound without an adapter. The caller supplies one, and a TabLayout from the
   * app's own ui.tablayout package sits beside it, not the Material one.
   */
  @NonNull
  public final ViewPager viewPager;

  public MomentPositionFavoriteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionBg, @NonNull ShadowButton compare,
      @NonNull ShadowButton delete, @NonNull android.view.View divider, @NonNull CheckBox edit,
      @NonNull TextView selectAll, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBg = actionBg;
    this.compare = compare;
    this.delete = delete;
    this.divider = divider;
    this.edit = edit;
    this.selectAll = selectAll;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPositionFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPositionFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false, so the call returns
    // the new root for bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.moment_position_favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionFavoriteFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view. A view
    // of the wrong class under an id throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.action_bg;
      ShadowButton actionBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBg == null) {
        break missingId;
      }

      id = R.id.compare;
      ShadowButton compare = ViewBindings.findChildViewById(rootView, id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.delete;
      ShadowButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      CheckBox edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's root is
      // some other class.
      return new MomentPositionFavoriteFragmentBinding((ConstraintLayout) rootView, actionBg,
          compare, delete, divider, edit, selectAll, tabLayout, viewPager);
    }
    // The message carries the full resource name of the missing id, and the NullPointerException
    // is left for the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
