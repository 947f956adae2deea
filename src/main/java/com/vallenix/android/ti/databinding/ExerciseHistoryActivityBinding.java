/*
 * Keeps typed references to the views of the exercise_history_activity layout so callers do not
 * have to look them up by id again. inflate creates the layout and passes its root to bind. bind
 * looks up eight required child views by id in a fixed order, then either builds the binding or
 * throws an exception that names the first id it could not find. The fields are final, so the
 * references are fixed once the constructor has run.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseHistoryActivityBinding implements RootViewProvider {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowConstraintLayout actionContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView deleteIc;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final ViewPager viewPager;

  public ExerciseHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowConstraintLayout actionContainer, @NonNull FrameLayout contentContainer,
      @NonNull TextView deleteBtn, @NonNull ImageView deleteIc, @NonNull TextView editBtn,
      @NonNull View shadow, @NonNull TabBar tabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.contentContainer = contentContainer;
    this.deleteBtn = deleteBtn;
    this.deleteIc = deleteIc;
    this.editBtn = editBtn;
    this.shadow = shadow;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, but bind runs
    // exactly the same lookups.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, because with true
    // LayoutInflater returns the parent rather than the new root. The parent still supplies
    // matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.exercise_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHistoryActivityBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after an early exit from the block it
    // names the view that was not found.
    int id;
    // Every lookup that returns null breaks out of this labeled block to the throw below. The
    // method returns from inside the block only when all eight views are found.
    missingId: {
      id = R.id.action_container;
      // If a view with this id exists but is not a ShadowConstraintLayout, the cast throws
      // ClassCastException instead of reaching the null check.
      ShadowConstraintLayout actionContainer = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.delete_ic;
      ImageView deleteIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIc == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Stored as a plain View, so this lookup has no cast and only the null check applies.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabBar tabBar = (TabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast, after every child lookup has
      // succeeded.
      return new ExerciseHistoryActivityBinding((ConstraintLayout) rootView, actionContainer,
          contentContainer, deleteBtn, deleteIc, editBtn, shadow, tabBar, viewPager);
    }
    // getResourceName returns the full package:type/entry name. For example, if the tab bar is
    // absent the message ends in id/tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
