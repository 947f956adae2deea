/*
 * Binds the six child views of the jpb_evaluation_report_subject_pager layout, among them a
 * RecyclerView and two views typed only as View. inflate creates the layout from an optional
 * parent and passes the root to bind. bind resolves each id in a fixed sequence and builds the
 * binding only when all six are present. Otherwise it throws a NullPointerException with the name
 * of the first absent id, so callers never see a partially filled binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSubjectPagerBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expandGroup;

  @NonNull
  public final View expandMask;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final View keypointSquareBg;

  @NonNull
  public final TextView subjectBrief;

  @NonNull
  public final RecyclerView subjectKeypointList;

  /**
   * Takes the views already resolved by bind and stores them unchanged. It performs no presence or
   * type checks of its own.
   */
  public JpbEvaluationReportSubjectPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expandGroup, @NonNull View expandMask, @NonNull TextView expandText,
      @NonNull View keypointSquareBg, @NonNull TextView subjectBrief,
      @NonNull RecyclerView subjectKeypointList) {
    this.rootView = rootView;
    this.expandGroup = expandGroup;
    this.expandMask = expandMask;
    this.expandText = expandText;
    this.keypointSquareBg = keypointSquareBg;
    this.subjectBrief = subjectBrief;
    this.subjectKeypointList = subjectKeypointList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSubjectPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSubjectPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflation unattached so the returned view is the layout root. Attaching, if asked for,
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_subject_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSubjectPagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is expand_group, expand_mask, expand_text, keypoint_square_bg,
    // subject_brief, subject_keypoint_list. With several ids missing, the error names the earliest
    // in this list.
    missingId: {
      id = R.id.expand_group;
      LinearLayout expandGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandGroup == null) {
        break missingId;
      }

      id = R.id.expand_mask;
      // A lookup returning a plain View skips the cast, so only absence stops the bind here.
      View expandMask = ViewBindings.findChildViewById(rootView, id);
      if (expandMask == null) {
        break missingId;
      }

      id = R.id.expand_text;
      TextView expandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.keypoint_square_bg;
      View keypointSquareBg = ViewBindings.findChildViewById(rootView, id);
      if (keypointSquareBg == null) {
        break missingId;
      }

      id = R.id.subject_brief;
      TextView subjectBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectBrief == null) {
        break missingId;
      }

      id = R.id.subject_keypoint_list;
      // The cast fails with ClassCastException if subject_keypoint_list exists but is not a
      // RecyclerView.
      RecyclerView subjectKeypointList =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subjectKeypointList == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a ConstraintLayout.
      return new JpbEvaluationReportSubjectPagerBinding((ConstraintLayout) rootView, expandGroup,
          expandMask, expandText, keypointSquareBg, subjectBrief, subjectKeypointList);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
