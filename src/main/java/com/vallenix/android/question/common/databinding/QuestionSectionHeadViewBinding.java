/*
 * Holds typed references to the title text, the tip and collapse icons and the custom-content
 * container of one section-head layout, whose root is a ConstraintLayout. The inflate overloads
 * create the layout and hand it to bind. bind resolves each child by ID, then either builds the
 * holder or throws naming the first ID it could not find. The fields are final, so if the layout's
 * IDs or view types change, bind must change with them.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSectionHeadViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseIcon;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView titleText;

  public QuestionSectionHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseIcon, @NonNull LinearLayout customLayout,
      @NonNull ImageView tipIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.collapseIcon = collapseIcon;
    this.customLayout = customLayout;
    this.tipIcon = tipIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSectionHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSectionHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters. attachToRoot false
    // makes it return the inflated root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.question_section_head_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSectionHeadViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.section_head_collapse;
      ImageView collapseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseIcon == null) {
        break missingId;
      }

      id = R.id.section_head_custom;
      LinearLayout customLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.section_head_tip;
      ImageView tipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.section_head_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new QuestionSectionHeadViewBinding((ConstraintLayout) rootView, collapseIcon,
          customLayout, tipIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
