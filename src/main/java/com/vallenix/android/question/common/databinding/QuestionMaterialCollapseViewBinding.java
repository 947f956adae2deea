/*
 * Binds the question_material_collapse_view layout, whose root LinearLayout holds top and bottom
 * views and an ImageView under question_collapse_view. inflate builds the tree and passes it to
 * bind. bind resolves the three child views by ID and stops at the first one missing with an
 * exception naming it.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMaterialCollapseViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * Refers to the same LinearLayout object as rootLayout; bind takes it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView collapseView;

  @NonNull
  public final LinearLayout topView;

  public QuestionMaterialCollapseViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull LinearLayout bodyLayout,
      @NonNull ImageView collapseView, @NonNull LinearLayout topView) {
    this.rootLayout = rootView;
    this.bottomView = bottomView;
    this.bodyLayout = bodyLayout;
    this.collapseView = collapseView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionMaterialCollapseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added with addView after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static QuestionMaterialCollapseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_material_collapse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMaterialCollapseViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. With question_bottom_view present but
    // question_collapse_view absent, id holds the collapse view's ID at the break, and that name
    // is thrown.
    missingId: {
      id = R.id.question_bottom_view;
      FrameLayout bottomView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // There is no ID lookup here, so this step can never trigger the missing-view error; the
      // cast throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.question_collapse_view;
      ImageView collapseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.question_top_view;
      LinearLayout topView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new QuestionMaterialCollapseViewBinding((LinearLayout) rootView, bottomView, bodyLayout,
          collapseView, topView);
    }
    // getResourceName turns the int ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
