/*
 * Exposes the seven child views of the jpb_evaluation_report_suggest_pager layout, including an
 * ExpandableTextView and three ImageViews, as typed fields. inflate builds the layout and passes
 * the root to bind, and bind can also be called on an existing view. bind checks every id in
 * sequence and throws a NullPointerException naming the first one not found. A binding it returns
 * therefore has no null fields.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbEvaluationReportSuggestPagerBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandFlag;

  @NonNull
  public final LinearLayout imGroup;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final ExpandableTextView suggestText;

  @NonNull
  public final ImageView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView triangle;

  /**
   * Stores the resolved views without validation. bind is the constructor's only caller here and
   * has already ensured none is null.
   */
  public JpbEvaluationReportSuggestPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandFlag, @NonNull LinearLayout imGroup,
      @NonNull TextView subjectName, @NonNull ExpandableTextView suggestText,
      @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.expandFlag = expandFlag;
    this.imGroup = imGroup;
    this.subjectName = subjectName;
    this.suggestText = suggestText;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbEvaluationReportSuggestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbEvaluationReportSuggestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate keeps the layout root as the return value, which is the view bind
    // needs to search.
    View root = inflater.inflate(R.layout.jpb_evaluation_report_suggest_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbEvaluationReportSuggestPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break path knows which view was missing. The order is
    // expand_flag, im_group, subject_name, suggest_text, teacher_avatar, teacher_name, triangle.
    missingId: {
      id = R.id.expand_flag;
      ImageView expandFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandFlag == null) {
        break missingId;
      }

      id = R.id.im_group;
      LinearLayout imGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imGroup == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.suggest_text;
      // The cast throws ClassCastException if suggest_text is present but is not an
      // ExpandableTextView.
      ExpandableTextView suggestText =
          (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestText == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // Only reached when all seven views were found. rootView must be a ConstraintLayout for the
      // cast.
      return new JpbEvaluationReportSuggestPagerBinding((ConstraintLayout) rootView, expandFlag,
          imGroup, subjectName, suggestText, teacherAvatar, teacherName, triangle);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
