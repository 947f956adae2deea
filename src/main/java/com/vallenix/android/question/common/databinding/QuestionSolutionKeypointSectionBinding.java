/*
 * Binds the keypoint section layout: a FrameLayout root containing a section head, a flow layout
 * of keypoint tags, and source-title and source texts. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the four children in order, then returns the holder or
 * throws naming the first missing one. The root appears twice in the holder, as rootView and as
 * rootContainer.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.KeypointTagFlowLayout;
import com.vallenix.android.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionKeypointSectionBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root directly, not from a lookup.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final KeypointTagFlowLayout keypointTags;

  @NonNull
  public final SectionHeadView sectionHead;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceTitle;

  public QuestionSolutionKeypointSectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull KeypointTagFlowLayout keypointTags,
      @NonNull SectionHeadView sectionHead, @NonNull TextView source,
      @NonNull TextView sourceTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.keypointTags = keypointTags;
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
  public static QuestionSolutionKeypointSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionKeypointSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_solution_keypoint_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionKeypointSectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout raises
    // ClassCastException even when every child is present.
    FrameLayout rootContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.keypoints;
      KeypointTagFlowLayout keypointTags =
          (KeypointTagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (keypointTags == null) {
        break missingId;
      }

      // The cast requires the view under section_head to be a SectionHeadView or a subclass of it.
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

      // This cast repeats the one made at the top of bind and cannot fail here.
      return new QuestionSolutionKeypointSectionBinding((FrameLayout) rootView, rootContainer,
          keypointTags, sectionHead, source, sourceTitle);
    }
    // getResourceName converts the failing numeric ID into its full package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
