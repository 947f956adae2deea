/*
 * Holds typed references to the views of the camp_sprint_camp_welcome_dialog_base layout: a
 * ConstraintLayout root, three ConstraintLayout panels and five ImageViews. Callers either use one
 * of the inflate overloads, which both end in bind, or pass an already inflated view tree straight
 * to bind. bind resolves every child by ID before the constructor runs, so a binding object exists
 * only when all seven children were found. Otherwise it throws, naming the first missing ID.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CampSprintCampWelcomeDialogBaseBinding implements RootViewProvider {
  /**
   * The layout root itself. bind gets it by casting rootView rather than by an ID lookup, so it is
   * the one field with no missing-ID check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bodyPanel;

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

  public CampSprintCampWelcomeDialogBaseBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bodyPanel, @NonNull ImageView close,
      @NonNull ConstraintLayout contentPanel, @NonNull ImageView frameBottom,
      @NonNull ImageView frameCenter, @NonNull ImageView frameTitle, @NonNull ImageView frameTop) {
    this.root = root;
    this.bodyPanel = bodyPanel;
    this.close = close;
    this.contentPanel = contentPanel;
    this.frameBottom = frameBottom;
    this.frameCenter = frameCenter;
    this.frameTitle = frameTitle;
    this.frameTop = frameTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CampSprintCampWelcomeDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampSprintCampWelcomeDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.camp_sprint_camp_welcome_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampSprintCampWelcomeDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so after a break out of this block id still names the
    // view that was missing. Lookups run in this fixed order and stop at the first failure.
    missingId: {
      id = R.id.bodyPanel;
      ConstraintLayout bodyPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyPanel == null) {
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CampSprintCampWelcomeDialogBaseBinding((ConstraintLayout) rootView, bodyPanel,
          close, contentPanel, frameBottom, frameCenter, frameTitle, frameTop);
    }
    // Example: if frame_title is absent, id holds R.id.frame_title, and the message ends with that
    // resource's full name in package:id/frame_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
