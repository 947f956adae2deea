/*
 * Binds the solution keypoint section: a FrameLayout root that also serves as the container,
 * holding a KeypointTagFlowLayout, a SectionHeadView and two TextViews for the source and its
 * title. The inflate overloads build the tree and hand it to bind. Bind casts the root, finds the
 * four children in order and constructs the binding. The first child not found ends bind with a
 * NullPointerException naming its ID.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.question.common.view.KeypointTagFlowLayout;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSolutionKeypointSectionBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final KeypointTagFlowLayout keypoints;

  @NonNull
  public final SectionHeadView sectionHead;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceTitle;

  public SplitQuestionSolutionKeypointSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull KeypointTagFlowLayout keypoints,
      @NonNull SectionHeadView sectionHead, @NonNull TextView source,
      @NonNull TextView sourceTitle) {
    this.rootView = rootView;
    this.container = container;
    this.keypoints = keypoints;
    this.sectionHead = sectionHead;
    this.source = source;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitQuestionSolutionKeypointSectionBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before id is first set, so a root that is not a FrameLayout throws
    // ClassCastException at once. The labelled block can still only be left by break after id has
    // been assigned, which the throw below relies on.
    missingId: {
      // The root view itself serves as the container.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups go keypoints, section_head, source, source_title, and the first missing one is the
      // ID reported.
      id = R.id.keypoints;
      KeypointTagFlowLayout keypoints = (KeypointTagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (keypoints == null) {
        break missingId;
      }

      id = R.id.section_head;
      SectionHeadView sectionHead = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
      if (sectionHead == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      return new SplitQuestionSolutionKeypointSectionBinding((FrameLayout) rootView, container,
          keypoints, sectionHead, source, sourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitQuestionSolutionKeypointSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionSolutionKeypointSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout root rather than the
    // parent, which is what the cast in bind expects.
    View root = inflater.inflate(R.layout.split_question_solution_keypoint_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
