/*
 * Binds the yingyu_home_fragment_footer_exercise_mode_dialog layout, whose root is a
 * ShadowConstraintLayout holding a bottom bar, a close button, a wheel picker, two mode rows with
 * an icon and a label each, and several text and plain views. Each inflate overload ends in bind,
 * which finds all fourteen children by ID in the order the fields are declared. It throws
 * NullPointerException with the resource name of the first child that is absent. A returned
 * binding therefore has no null field, and since the fields are final the references stay fixed
 * for the binding's lifetime.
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

import com.contrarywind.view.WheelView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.bottombar.BottomBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentFooterExerciseModeDialogBinding implements RootViewProvider {
  /**
   * Typed as ShadowConstraintLayout, so getRoot also returns that subtype and callers need no cast
   * to use it.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView countTipView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView exerciseModeIconView;

  @NonNull
  public final TextView exerciseModeView;

  @NonNull
  public final ConstraintLayout modePanel;

  /**
   * Bound as a plain View, so bind accepts any widget class with this ID; the same holds for
   * titleLine.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final ImageView reciteModeIconView;

  @NonNull
  public final TextView reciteModeView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleView;

  /**
   * Required like every other child: this layout has no optional view, so a missing wheel picker
   * makes bind throw.
   */
  @NonNull
  public final WheelView wheelView;

  public YingyuHomeFragmentFooterExerciseModeDialogBinding(
      @NonNull ShadowConstraintLayout root, @NonNull BottomBar bottomBar,
      @NonNull ImageView closeBtn, @NonNull TextView countTipView,
      @NonNull TextView descriptionView, @NonNull ImageView exerciseModeIconView,
      @NonNull TextView exerciseModeView, @NonNull ConstraintLayout modePanel,
      @NonNull View placeholderView, @NonNull ImageView reciteModeIconView,
      @NonNull TextView reciteModeView, @NonNull TextView tipView, @NonNull View titleLine,
      @NonNull TextView titleView, @NonNull WheelView wheelView) {
    this.root = root;
    this.bottomBar = bottomBar;
    this.closeBtn = closeBtn;
    this.countTipView = countTipView;
    this.descriptionView = descriptionView;
    this.exerciseModeIconView = exerciseModeIconView;
    this.exerciseModeView = exerciseModeView;
    this.modePanel = modePanel;
    this.placeholderView = placeholderView;
    this.reciteModeIconView = reciteModeIconView;
    this.reciteModeView = reciteModeView;
    this.tipView = tipView;
    this.titleLine = titleLine;
    this.titleView = titleView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuHomeFragmentFooterExerciseModeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHomeFragmentFooterExerciseModeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_footer_exercise_mode_dialog, parent, false);
    // A true attachToParent calls addView on parent directly, so parent must then be non-null. The
    // view is added after inflation so the method still returns the dialog root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentFooterExerciseModeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each one writes id first. If wheelView, the last
    // lookup, is missing, all thirteen earlier lookups have already run and the message names
    // wheelView.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countTipView;
      TextView countTipView = ViewBindings.findChildViewById(rootView, id);
      if (countTipView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.exerciseModeIconView;
      ImageView exerciseModeIconView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseModeIconView == null) {
        break missingId;
      }

      id = R.id.exerciseModeView;
      TextView exerciseModeView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseModeView == null) {
        break missingId;
      }

      id = R.id.modePanel;
      ConstraintLayout modePanel = ViewBindings.findChildViewById(rootView, id);
      if (modePanel == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.reciteModeIconView;
      ImageView reciteModeIconView = ViewBindings.findChildViewById(rootView, id);
      if (reciteModeIconView == null) {
        break missingId;
      }

      id = R.id.reciteModeView;
      TextView reciteModeView = ViewBindings.findChildViewById(rootView, id);
      if (reciteModeView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleLine;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Only the root is cast explicitly. The children get their static types from the generic
      // findChildViewById, so a wrong widget class at one of those IDs surfaces as
      // ClassCastException at that child's assignment, not here.
      return new YingyuHomeFragmentFooterExerciseModeDialogBinding(
          (ShadowConstraintLayout) rootView, bottomBar, closeBtn, countTipView, descriptionView,
          exerciseModeIconView, exerciseModeView, modePanel, placeholderView, reciteModeIconView,
          reciteModeView, tipView, titleLine, titleView, wheelView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error shows
    // which view was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
