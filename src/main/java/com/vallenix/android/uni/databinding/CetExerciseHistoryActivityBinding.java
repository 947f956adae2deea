/*
 * Binds the exercise history screen layout to typed view references. inflate builds the tree from
 * the layout resource and returns bind's result. bind searches the root's children for seven ids
 * in a fixed order and casts each view to its declared type. The binding is constructed only after
 * all seven are found. The first missing id aborts the search and is reported by resource name in
 * a NullPointerException.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.yingyu.ui.tablayout.CetTabLayout;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseHistoryActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  /**
   * Found by its own id, so it is a separate ConstraintLayout from rootView.
   */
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
   * Parameters are stored as given; only bind guarantees that they are non-null.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value while parent supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.cet_exercise_history_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      // Example: if delete_btn through filterIcon are found but tabLayout is missing, the message
      // names tabLayout, and toolBar and viewPager are never searched.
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
      // The view under tabLayout must be a CetTabLayout, or the cast throws ClassCastException.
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
      // Throws ClassCastException if the viewPager id refers to a view that is not an FbViewPager.
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this final cast to succeed.
      return new CetExerciseHistoryActivityBinding((ConstraintLayout) rootView, deleteBtn,
          deleteBtnLayout, editView, filterIcon, tabLayout, toolBar, viewPager);
    }
    // getResourceName converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
