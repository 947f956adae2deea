/*
 * Gives direct access to the views of the question_material_panel layout: a content LinearLayout,
 * a pop_material TextView and a ShadowButton under the ID tag. inflate produces the tree and
 * always ends in bind, while bind alone serves trees inflated by other means. A returned binding
 * holds all three views or is never created.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionMaterialPanelBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView popMaterialText;

  /**
   * Found under R.id.tag, the same ID name other bindings in this package use; here the view must
   * be a ShadowButton or the cast in bind fails.
   */
  @NonNull
  public final ShadowButton tagButton;

  public QuestionMaterialPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView popMaterialText,
      @NonNull ShadowButton tagButton) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.popMaterialText = popMaterialText;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuestionMaterialPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets parent-generated layout params, but adding
   * the root is left to the attachToParent check below.
   */
  @NonNull
  public static QuestionMaterialPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_material_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMaterialPanelBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps straight past the constructor call. id still holds the ID just
    // searched, so only the first absent view is reported.
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pop_material;
      TextView popMaterialText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popMaterialText == null) {
        break missingId;
      }

      id = R.id.tag;
      ShadowButton tagButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      return new QuestionMaterialPanelBinding((ConstraintLayout) rootView, contentLayout,
          popMaterialText, tagButton);
    }
    // The NullPointerException here signals a layout without a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
