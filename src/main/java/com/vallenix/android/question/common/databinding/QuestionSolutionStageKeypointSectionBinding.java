/*
 * Binds the keypoint section layout: a LinearLayout root holding a SectionHeadView and a
 * RecyclerView of keypoints. inflate builds the tree and hands it to bind. bind looks up the two
 * children by id and throws with the resource name of the first one missing. The root is exposed
 * twice, as rootView and as container, and both refer to the same object.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionStageKeypointSectionBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView keypoints;

  @NonNull
  public final SectionHeadView sectionHead;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for it, because
   * ViewBindings.findChildViewById only searches below the view it is given.
   */
  @NonNull
  public final LinearLayout container;

  public QuestionSolutionStageKeypointSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView keypoints, @NonNull SectionHeadView sectionHead,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.keypoints = keypoints;
    this.sectionHead = sectionHead;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSolutionStageKeypointSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionStageKeypointSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields the parent's layout parameters without attaching. With
    // attachToParent true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.question_solution_stage_keypoint_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionStageKeypointSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run keypoints first, then section_head. The label lets either failure jump to the
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.keypoints;
      RecyclerView keypoints = ViewBindings.findChildViewById(rootView, id);
      if (keypoints == null) {
        break missingId;
      }

      id = R.id.section_head;
      SectionHeadView sectionHead = ViewBindings.findChildViewById(rootView, id);
      if (sectionHead == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      // The same root reference is passed as both rootView and container, so the two fields are
      // always identical.
      return new QuestionSolutionStageKeypointSectionBinding((LinearLayout) rootView, keypoints,
          sectionHead, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
