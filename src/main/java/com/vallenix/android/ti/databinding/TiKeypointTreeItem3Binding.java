/*
 * Builds a holder of final view references for the ti_keypoint_tree_item_3 layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up each required child by id
 * in a fixed order and either builds the instance or throws NullPointerException naming the first
 * id it could not find. The root must be a ConstraintLayout and is stored as both rootView and
 * layout. The icon is typed as ImageFilterView, not a plain ImageView.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiKeypointTreeItem3Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageFilterView keypointIcon;

  @NonNull
  public final TextView keypointTitle;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final ImageView selectStatus;

  public TiKeypointTreeItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageFilterView keypointIcon,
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
  public static TiKeypointTreeItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiKeypointTreeItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params for the root; attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ti_keypoint_tree_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiKeypointTreeItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another class fails with
      // ClassCastException instead of the missing-id message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.home_keypoint_icon;
      ImageFilterView keypointIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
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

      return new TiKeypointTreeItem3Binding((ConstraintLayout) rootView, layout, keypointIcon,
          keypointTitle, questionCount, selectStatus);
    }
    // id still holds the lookup that failed; for example, a null question_count lookup leaves id
    // as R.id.question_count, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
