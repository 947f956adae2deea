/*
 * Builds a holder of final view references for the ti_keypoint_tree_item layout. The inflate
 * overloads inflate the layout and hand its root to bind. bind checks the four required children
 * in order (icon, title, question count, select status) and throws NullPointerException for the
 * first one missing. The root must be a ConstraintLayout and is stored as both rootView and
 * layout. Unlike the item-3 variant, the icon is a plain ImageView.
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

public final class TiKeypointTreeItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView keypointIcon;

  @NonNull
  public final TextView keypointTitle;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final ImageView selectStatus;

  public TiKeypointTreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView keypointIcon,
      @NonNull TextView keypointTitle, @NonNull TextView questionCount,
      @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.layout = layout;
    this.keypointIcon = keypointIcon;
    this.keypointTitle = keypointTitle;
    this.questionCount = questionCount;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiKeypointTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiKeypointTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide the root's layout params without adding it; the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ti_keypoint_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiKeypointTreeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.home_keypoint_icon;
      // ViewBindings.findChildViewById searches only below the root, so an id set on the root view
      // itself is never matched here.
      ImageView keypointIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (keypointIcon == null) {
        break missingId;
      }

      id = R.id.home_keypoint_title;
      TextView keypointTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keypointTitle == null) {
        break missingId;
      }

      id = R.id.question_count;
      TextView questionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.select_status;
      ImageView selectStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new TiKeypointTreeItemBinding((ConstraintLayout) rootView, layout, keypointIcon,
          keypointTitle, questionCount, selectStatus);
    }
    // The message names whichever id was assigned just before the break, e.g.
    // R.id.home_keypoint_title if the title lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
