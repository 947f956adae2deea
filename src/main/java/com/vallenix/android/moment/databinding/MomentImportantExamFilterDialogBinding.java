/*
 * Binds moment_important_exam_filter_dialog, whose ConstraintLayout root must contain five
 * required views: a ShadowFrameLayout container, an ImportantExamFilterGroup, a plain View, a
 * ScrollView and a Space. Both inflate overloads pass the new tree to bind, which looks the views
 * up in that order and builds the binding only when all are found. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.importantexam.ImportantExamFilterGroup;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentImportantExamFilterDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowFrameLayout container;

  @NonNull
  public final ImportantExamFilterGroup filterGroup;

  /**
   * Kept as a plain View, so any view type may carry this ID; bind does no cast for it.
   */
  @NonNull
  public final View scrollExtraSpaceView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space topTransparentSpace;

  public MomentImportantExamFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowFrameLayout container, @NonNull ImportantExamFilterGroup filterGroup,
      @NonNull View scrollExtraSpaceView, @NonNull ScrollView scrollView,
      @NonNull Space topTransparentSpace) {
    this.rootView = rootView;
    this.container = container;
    this.filterGroup = filterGroup;
    this.scrollExtraSpaceView = scrollExtraSpaceView;
    this.scrollView = scrollView;
    this.topTransparentSpace = topTransparentSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentImportantExamFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentImportantExamFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case; the addView call below attaches the root only when
    // attachToParent is true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.moment_important_exam_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentImportantExamFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ShadowFrameLayout container = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_group;
      ImportantExamFilterGroup filterGroup = (ImportantExamFilterGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.scroll_extra_space_view;
      // The result is used as a plain View, so no cast is written here.
      View scrollExtraSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (scrollExtraSpaceView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_transparent_space;
      Space topTransparentSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (topTransparentSpace == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new MomentImportantExamFilterDialogBinding((ConstraintLayout) rootView, container,
          filterGroup, scrollExtraSpaceView, scrollView, topTransparentSpace);
    }
    // id still holds the failed lookup's ID, for example R.id.scroll_view when container,
    // filter_group and scroll_extra_space_view were found but no scroll view was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
