/*
 * Binds the moment_related_object_view layout, whose ConstraintLayout root carries an exam
 * divider, icon and title plus two FrameLayout containers for related ad and recommendation
 * content. inflate creates the tree and calls bind. bind looks up five children by id and throws a
 * NullPointerException on the first one missing. rootLayout and rootContainer end up referring to
 * the same root object, so changes through either field affect one view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentRelatedObjectViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * examDivider and examIcon are typed only as View, so callers must cast to use anything beyond
   * the base View methods.
   */
  @NonNull
  public final View examDivider;

  @NonNull
  public final View examIcon;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final FrameLayout relatedAdContainer;

  @NonNull
  public final FrameLayout relatedRecommendContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  public MomentRelatedObjectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View examDivider, @NonNull View examIcon, @NonNull TextView examTitle,
      @NonNull FrameLayout relatedAdContainer, @NonNull FrameLayout relatedRecommendContainer,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootView;
    this.examDivider = examDivider;
    this.examIcon = examIcon;
    this.examTitle = examTitle;
    this.relatedAdContainer = relatedAdContainer;
    this.relatedRecommendContainer = relatedRecommendContainer;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentRelatedObjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentRelatedObjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the result equal to the layout root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.moment_related_object_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentRelatedObjectViewBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    missingId: {
      id = R.id.exam_divider;
      View examDivider = ViewBindings.findChildViewById(rootView, id);
      if (examDivider == null) {
        break missingId;
      }

      id = R.id.exam_icon;
      View examIcon = ViewBindings.findChildViewById(rootView, id);
      if (examIcon == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.related_ad_container;
      FrameLayout relatedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedAdContainer == null) {
        break missingId;
      }

      id = R.id.related_recommend_container;
      FrameLayout relatedRecommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecommendContainer == null) {
        break missingId;
      }

      // The root container is the root itself, so unlike the other fields it needs no lookup and
      // cannot trigger the missing-view error. findChildViewById would not return it anyway,
      // because it searches only the root's descendants.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The same root reference is passed twice, once as rootLayout and once as rootContainer.
      return new MomentRelatedObjectViewBinding((ConstraintLayout) rootView, examDivider, examIcon,
          examTitle, relatedAdContainer, relatedRecommendContainer, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
