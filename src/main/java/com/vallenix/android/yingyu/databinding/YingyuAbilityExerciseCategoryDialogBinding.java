/*
 * Binds the views of the exercise category dialog layout to typed final fields, so callers can
 * reach them without their own lookups. Callers enter through either inflate overload, which
 * inflates the layout and passes the result to bind, or call bind directly on a view they inflated
 * themselves. bind looks up eight required children in a fixed order, and the first one it cannot
 * find aborts the whole binding. No state is shared between instances, and each instance only
 * holds references to views that the view hierarchy owns.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAbilityExerciseCategoryDialogBinding implements RootViewProvider {
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout categoryPanel;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView orView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowButton startImmediatelyButton;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the given references without checking them, so a caller that constructs the binding
   * directly, rather than through bind, is responsible for supplying real views.
   */
  public YingyuAbilityExerciseCategoryDialogBinding(
      @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout, @NonNull LinearLayout categoryPanel,
      @NonNull ImageView closeBtn, @NonNull TextView descriptionView, @NonNull TextView orView,
      @NonNull View placeholderView, @NonNull com.vallenix.android.ui.shadow.ShadowButton startImmediatelyButton,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.categoryPanel = categoryPanel;
    this.closeBtn = closeBtn;
    this.descriptionView = descriptionView;
    this.orView = orView;
    this.placeholderView = placeholderView;
    this.startImmediatelyButton = startImmediatelyButton;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always refused here. The root is therefore a detached view that is returned, which the
    // explicit addView below can then attach.
    View root = inflater.inflate(R.layout.yingyu_ability_exercise_category_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is reached on a
    // null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // holding the first child that was not found.
    missingId: {
      id = R.id.categoryPanel;
      LinearLayout categoryPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryPanel == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.orView;
      TextView orView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The layout id is startImmediately, while the field is named startImmediatelyButton.
      id = R.id.startImmediately;
      com.vallenix.android.ui.shadow.ShadowButton startImmediatelyButton =
          (com.vallenix.android.ui.shadow.ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (startImmediatelyButton == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a ShadowConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new YingyuAbilityExerciseCategoryDialogBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView,
          categoryPanel, closeBtn, descriptionView, orView, placeholderView, startImmediatelyButton,
          timeView, titleView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/closeBtn, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
