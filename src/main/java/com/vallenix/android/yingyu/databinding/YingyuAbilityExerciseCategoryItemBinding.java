/*
 * Binds the single-text category item layout, exposing its root and one TextView. The inflate
 * overloads inflate the layout and delegate to bind, which requires titleView to exist somewhere
 * below the root and otherwise throws with that view's resource name.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuAbilityExerciseCategoryItemBinding implements RootViewProvider {
  @NonNull
  public final com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public YingyuAbilityExerciseCategoryItemBinding(
      @NonNull com.vallenix.android.ui.shadow.ShadowConstraintLayout rootLayout,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public com.vallenix.android.ui.shadow.ShadowConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused at inflation time and is done with addView instead, so a null parent is
    // only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.yingyu_ability_exercise_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuAbilityExerciseCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labelled block exits early only when titleView is absent, and
    // id is then R.id.titleView for the message.
    missingId: {
      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ShadowConstraintLayout, or this cast throws before the binding is
      // built.
      return new YingyuAbilityExerciseCategoryItemBinding((com.vallenix.android.ui.shadow.ShadowConstraintLayout) rootView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
