/*
 * Builds a holder of final view references for the ti_paper_list_label_item layout: count,
 * difficulty and title texts plus a right-arrow image. The inflate overloads inflate the layout
 * and pass its root to bind, which resolves those four children in order. bind throws
 * NullPointerException naming the first missing id. If all four are present, it builds the
 * instance with the ConstraintLayout root stored in two fields.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPaperListLabelItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  public TiPaperListLabelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView difficulty, @NonNull ImageView rightArrow, @NonNull TextView title,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.count = count;
    this.difficulty = difficulty;
    this.rightArrow = rightArrow;
    this.title = title;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPaperListLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPaperListLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done by the check
    // below, which calls addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ti_paper_list_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPaperListLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run count, difficulty, right_arrow, title, so when several are missing only the
      // earliest is reported.
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both the rootView and container arguments come from the same root; if the root is not a
      // ConstraintLayout, the cast throws ClassCastException only after all four lookups have
      // passed.
      return new TiPaperListLabelItemBinding((ConstraintLayout) rootView, count, difficulty,
          rightArrow, title, container);
    }
    // For example, if the difficulty view is absent, id is R.id.difficulty and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
