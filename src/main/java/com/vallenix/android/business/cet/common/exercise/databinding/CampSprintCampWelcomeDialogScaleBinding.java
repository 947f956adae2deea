/*
 * Holds typed references to the views of the camp_sprint_camp_welcome_dialog_scale layout. Its
 * root is a FrameLayout, and its children include childView plus the same panel and frame IDs the
 * base dialog binding looks up. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent, and hand it to bind, which is also the entry point for a tree inflated
 * elsewhere. bind looks up eight children by ID in constructor order and throws naming the first
 * one missing, so a constructed binding has every field set.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CampSprintCampWelcomeDialogScaleBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout bodyPanel;

  @NonNull
  public final ConstraintLayout childView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ImageView frameBottom;

  @NonNull
  public final ImageView frameCenter;

  @NonNull
  public final ImageView frameTitle;

  @NonNull
  public final ImageView frameTop;

  /**
   * The same FrameLayout object as root. bind fills both fields from the one rootView, so the two
   * names can be used interchangeably.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public CampSprintCampWelcomeDialogScaleBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout bodyPanel, @NonNull ConstraintLayout childView,
      @NonNull ImageView close, @NonNull ConstraintLayout contentPanel,
      @NonNull ImageView frameBottom, @NonNull ImageView frameCenter, @NonNull ImageView frameTitle,
      @NonNull ImageView frameTop, @NonNull FrameLayout rootAlias) {
    this.root = root;
    this.bodyPanel = bodyPanel;
    this.childView = childView;
    this.close = close;
    this.contentPanel = contentPanel;
    this.frameBottom = frameBottom;
    this.frameCenter = frameCenter;
    this.frameTitle = frameTitle;
    this.frameTop = frameTop;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CampSprintCampWelcomeDialogScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampSprintCampWelcomeDialogScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately, through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.camp_sprint_camp_welcome_dialog_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampSprintCampWelcomeDialogScaleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after this labeled block can report which
    // ID failed. A break skips all later lookups and the construction.
    missingId: {
      id = R.id.bodyPanel;
      ConstraintLayout bodyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
        break missingId;
      }

      id = R.id.childView;
      ConstraintLayout childView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (childView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      ImageView frameBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_center;
      ImageView frameCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameCenter == null) {
        break missingId;
      }

      id = R.id.frame_title;
      ImageView frameTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.frame_top;
      ImageView frameTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      // This cast runs only after all eight children were found, and it throws ClassCastException
      // if the inflated root is not a FrameLayout.
      FrameLayout rootAlias = (FrameLayout) rootView;

      return new CampSprintCampWelcomeDialogScaleBinding((FrameLayout) rootView, bodyPanel,
          childView, close, contentPanel, frameBottom, frameCenter, frameTitle, frameTop,
          rootAlias);
    }
    // Example: a tree that has bodyPanel but lacks childView fails at the second check. id is then
    // R.id.childView, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
