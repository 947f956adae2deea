/*
 * Binds the views of the cet_exercise_history_activity layout to typed fields, so callers need no
 * repeated findViewById lookups. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from calling bind on a root view inflated elsewhere. bind looks
 * up seven required children in a fixed order and throws on the first one it cannot find, so any
 * binding that bind returns holds a reference for every view.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ConstraintLayout deleteBtnLayout;

  @NonNull
  public final TextView editView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final CetTabLayout tabLayout;

  @NonNull
  public final CetToolBar toolBar;

  @NonNull
  public final FbViewPager viewPager;

  /**
   * Stores the references without checking them, so calling it directly skips the lookups and null
   * checks that bind performs.
   */
  public CetExerciseHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteBtn, @NonNull ConstraintLayout deleteBtnLayout,
      @NonNull TextView editView, @NonNull ImageView filterIcon, @NonNull CetTabLayout tabLayout,
      @NonNull CetToolBar toolBar, @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.deleteBtnLayout = deleteBtnLayout;
    this.editView = editView;
    this.filterIcon = filterIcon;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while attaching
    // is done separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cet_exercise_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the failing one. For
    // example, if delete_btn is found but delete_btn_layout is not, the exception names
    // delete_btn_layout and the later five views are never searched.
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn_layout;
      ConstraintLayout deleteBtnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnLayout == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CetTabLayout tabLayout = (CetTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CetToolBar toolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a ConstraintLayout, because the lookups
      // above only search its descendants.
      return new CetExerciseHistoryActivityBinding((ConstraintLayout) rootView, deleteBtn,
          deleteBtnLayout, editView, filterIcon, tabLayout, toolBar, viewPager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
