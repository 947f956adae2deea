/*
 * Holds typed references to the root and six descendant views of the exam-history card layout.
 * Both inflate methods build the view tree from R.layout.yingyu_tiku_exam_history_item_card and
 * then call bind. bind finds each view by ID in a fixed order and stops at the first one it cannot
 * find. Every field is final and is set once in the constructor, so one binding always describes
 * one view tree.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuTikuExamHistoryItemCardBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final ImageView explainIcon;

  @NonNull
  public final TextView titleView;

  public YingyuTikuExamHistoryItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull CardView cardView,
      @NonNull TextView descriptionView, @NonNull ImageView downloadView,
      @NonNull ImageView explainIcon, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.cardView = cardView;
    this.descriptionView = descriptionView;
    this.downloadView = downloadView;
    this.explainIcon = explainIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuTikuExamHistoryItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuTikuExamHistoryItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.yingyu_tiku_exam_history_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuTikuExamHistoryItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for. Reaching the return inside the block means all six views were found.
    missingId: {
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      ImageView downloadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.explainIcon;
      ImageView explainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explainIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A layout whose top element is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new YingyuTikuExamHistoryItemCardBinding((ConstraintLayout) rootView, bodyLayout,
          cardView, descriptionView, downloadView, explainIcon, titleView);
    }
    // getResourceName turns the numeric ID into a package:type/entry string. A missing description
    // view is therefore reported by an entry name ending in id/descriptionView, not by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
