/*
 * Gives typed access to a collapsible-looking section layout: a head view, a FrameLayout content
 * container, a mask view over that content, and a bottom text view. Either inflate overload
 * produces the view tree and passes it to bind. bind resolves the four children in a fixed order
 * and throws on the first one that is missing. getRoot exposes the ConstraintLayout root through
 * RootViewProvider.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.view.common.SectionHeadView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionSectionViewBinding implements RootViewProvider {

  /**
   * Root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sectionBottomCollapse;

  /**
   * Typed as FrameLayout, so the content child must be a FrameLayout or one of its subclasses for
   * bind's cast to succeed.
   */
  @NonNull
  public final FrameLayout solutionSectionContent;

  /**
   * Declared as plain View, so bind accepts any view class under this ID with no cast.
   */
  @NonNull
  public final View solutionSectionContentMask;

  /**
   * Uses this module's own SectionHeadView type; a different view class under that ID makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final SectionHeadView solutionSectionHead;

  /**
   * Stores the four children without checks. Instances built here directly skip the missing-view
   * detection that bind performs.
   */
  public SplitSolutionSectionViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView sectionBottomCollapse, @NonNull FrameLayout solutionSectionContent,
      @NonNull View solutionSectionContentMask, @NonNull SectionHeadView solutionSectionHead) {
    this.root = root;
    this.sectionBottomCollapse = sectionBottomCollapse;
    this.solutionSectionContent = solutionSectionContent;
    this.solutionSectionContentMask = solutionSectionContentMask;
    this.solutionSectionHead = solutionSectionHead;
  }

  /**
   * Bind to found views.
   */
  @NonNull
  public static SplitSolutionSectionViewBinding bind(@NonNull View rootView) {
    // Shared by every lookup so that the thrown message resolves the resource name of the ID that
    // was not found.
    int id;

    // Checks run in field order. If section_bottom_collapse is absent, bind throws before the
    // content, mask or head are examined.
    id = R.id.section_bottom_collapse;
    final TextView sectionBottomCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (sectionBottomCollapse == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.solution_section_content;
    final FrameLayout solutionSectionContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (solutionSectionContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.solution_section_content_mask;
    // No cast is needed because the field type is View; only absence can fail here.
    final View solutionSectionContentMask = ViewBindings.findChildViewById(rootView, id);
    if (solutionSectionContentMask == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.solution_section_head;
    final SectionHeadView solutionSectionHead = (SectionHeadView) ViewBindings.findChildViewById(rootView, id);
    if (solutionSectionHead == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root cast requires the inflated top view to be a ConstraintLayout.
    return new SplitSolutionSectionViewBinding(
        (ConstraintLayout) rootView,
        sectionBottomCollapse,
        solutionSectionContent,
        solutionSectionContentMask,
        solutionSectionHead
    );
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   */
  @NonNull
  public static SplitSolutionSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Always inflated detached; attaching is decided by the flag below.
    final View itemView = inflater.inflate(R.layout.split_solution_section_view, viewGroup, false);
    if (attachToParent) {
      // viewGroup must be non-null here, otherwise addView throws NullPointerException.
      viewGroup.addView(itemView);
    }
    return bind(itemView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
