/*
 * Binds the solution_section_view layout: a ConstraintLayout root holding a collapse TextView, a
 * content FrameLayout, a mask view and a SectionHeadView. inflate creates the layout, adds it to a
 * parent if asked, and hands the root to bind. bind looks up all four children and throws if any
 * is absent, so a binding returned by bind has every field non-null.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionSectionViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionBottomCollapse;

  @NonNull
  public final FrameLayout solutionSectionContent;

  /**
   * Typed as plain View and found without a cast, so the layout may use any view class for this
   * id.
   */
  @NonNull
  public final View solutionSectionContentMask;

  @NonNull
  public final SectionHeadView solutionSectionHead;

  public SolutionSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionBottomCollapse, @NonNull FrameLayout solutionSectionContent,
      @NonNull View solutionSectionContentMask, @NonNull SectionHeadView solutionSectionHead) {
    this.rootView = rootView;
    this.sectionBottomCollapse = sectionBottomCollapse;
    this.solutionSectionContent = solutionSectionContent;
    this.solutionSectionContentMask = solutionSectionContentMask;
    this.solutionSectionHead = solutionSectionHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout params;
    // attaching happens next only when requested, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.solution_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionSectionViewBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.section_bottom_collapse;
      TextView sectionBottomCollapse = (TextView) ViewBindings.findChildViewById(rootView,id);
      if (sectionBottomCollapse == null) {
        break missingId;
      }

      id = R.id.solution_section_content;
      FrameLayout solutionSectionContent = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
      if (solutionSectionContent == null) {
        break missingId;
      }

      id = R.id.solution_section_content_mask;
      View solutionSectionContentMask = ViewBindings.findChildViewById(rootView,id);
      if (solutionSectionContentMask == null) {
        break missingId;
      }

      id = R.id.solution_section_head;
      SectionHeadView solutionSectionHead = (SectionHeadView) ViewBindings.findChildViewById(rootView,id);
      if (solutionSectionHead == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SolutionSectionViewBinding((ConstraintLayout) rootView, sectionBottomCollapse,
          solutionSectionContent, solutionSectionContentMask, solutionSectionHead);
    }
    // id still holds the last id tried, which is the failing one, and getResourceName turns it
    // into a package:id/name string; e.g. if only solution_section_content is absent, the mask and
    // head lookups never run and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
