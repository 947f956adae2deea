/*
 * Holds the views of the im_conversation_group_item_title layout, which has a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind looks up check, divide_line, expand_arrow,
 * group_label and group_name in that order, casting each to its field type, and builds the binding
 * only when all five are present. The first missing one ends the lookup with a
 * NullPointerException that names it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImConversationGroupItemTitleBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Typed as plain View, so any view class under divide_line is accepted.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ShadowButton groupLabel;

  @NonNull
  public final TextView groupName;

  public ImConversationGroupItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull View divideLine, @NonNull ImageView expandArrow,
      @NonNull ShadowButton groupLabel, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.check = check;
    this.divideLine = divideLine;
    this.expandArrow = expandArrow;
    this.groupLabel = groupLabel;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached and without a parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's LayoutParams here; attachToParent decides
    // just below whether the root is added.
    View root = inflater.inflate(R.layout.im_conversation_group_item_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationGroupItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, which skips the constructor and falls through to
    // the exception with the current id.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divide_line;
      // No cast is needed for this lookup, matching the View-typed field.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.group_label;
      ShadowButton groupLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ImConversationGroupItemTitleBinding((ConstraintLayout) rootView, check, divideLine,
          expandArrow, groupLabel, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
