/*
 * Wraps an inflated moment_exam_favourite_position_dialog layout and keeps typed references to its
 * root ConstraintLayout and seven child views, so callers can reach them without repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind finds each child by id in a fixed
 * order and builds the instance only when all of them are found; otherwise it throws. All fields
 * are final and set once in the constructor, so a binding built by bind refers to the views of one
 * inflation.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamFavouritePositionDialogBinding implements RootViewProvider {
  /**
   * When built by bind, this is the view passed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowView bottomActionBg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final ShadowButton generateReport;

  @NonNull
  public final TextView generateReportTip;

  @NonNull
  public final RecyclerView recyclerView;

  public MomentExamFavouritePositionDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowView bottomActionBg, @NonNull ImageView close, @NonNull View divider,
      @NonNull TextView examTitle, @NonNull ShadowButton generateReport,
      @NonNull TextView generateReportTip, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.bottomActionBg = bottomActionBg;
    this.close = close;
    this.divider = divider;
    this.examTitle = examTitle;
    this.generateReport = generateReport;
    this.generateReportTip = generateReportTip;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamFavouritePositionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the root is inflated without a parent to
    // supply its layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamFavouritePositionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the inflater returns
    // the inflated view rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.moment_exam_favourite_position_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamFavouritePositionDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_action_bg;
      // Each lookup searches beneath rootView and casts to the field's type; a view with the right
      // id but another class fails with ClassCastException rather than the missing-view error.
      ShadowView bottomActionBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.generate_report;
      ShadowButton generateReport = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (generateReport == null) {
        break missingId;
      }

      id = R.id.generate_report_tip;
      TextView generateReportTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generateReportTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView itself must be a ConstraintLayout
      // or this cast throws.
      return new MomentExamFavouritePositionDialogBinding((ConstraintLayout) rootView,
          bottomActionBg, close, divider, examTitle, generateReport, generateReportTip,
          recyclerView);
    }
    // Example: if close and divider are both absent, the close check breaks first, so id is
    // R.id.close and the message ends with its resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
