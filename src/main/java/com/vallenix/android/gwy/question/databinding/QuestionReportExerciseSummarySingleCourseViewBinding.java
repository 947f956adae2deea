/*
 * Binds a layout that has no root of its own. inflate adds the layout's views straight into the
 * caller's parent and then binds against that parent, so root is the parent passed in. A course
 * icon, a course name, a ShadowLinearLayout for exam status and a RecyclerView for the keypoint
 * tree are found among the parent's children. There is only one inflate overload, and it requires
 * a parent.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionReportExerciseSummarySingleCourseViewBinding implements RootViewProvider {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ShadowLinearLayout examStatusContainer;

  @NonNull
  public final RecyclerView keypointTree;

  public QuestionReportExerciseSummarySingleCourseViewBinding(@NonNull View root,
      @NonNull ImageView courseIcon, @NonNull TextView courseName,
      @NonNull ShadowLinearLayout examStatusContainer, @NonNull RecyclerView keypointTree) {
    this.root = root;
    this.courseIcon = courseIcon;
    this.courseName = courseName;
    this.examStatusContainer = examStatusContainer;
    this.keypointTree = keypointTree;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QuestionReportExerciseSummarySingleCourseViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent must be non-null because the layout's views go into it and it becomes the bound root.
    // A null parent stops here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. Its
    // return value is not needed, since bind works on parent directly.
    inflater.inflate(R.layout.question_report_exercise_summary_single_course_view, parent);
    // bind searches all of parent's children, so parent should not already hold other views with
    // these ids, or they could be matched in place of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static QuestionReportExerciseSummarySingleCourseViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break exits the block, id names the first required
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.course_icon;
      ImageView courseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (courseIcon == null) {
        break missingId;
      }

      id = R.id.course_name;
      TextView courseName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.exam_status_container;
      ShadowLinearLayout examStatusContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (examStatusContainer == null) {
        break missingId;
      }

      id = R.id.keypoint_tree;
      RecyclerView keypointTree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (keypointTree == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any ViewGroup that received the
      // inflated views can serve as root.
      return new QuestionReportExerciseSummarySingleCourseViewBinding(rootView, courseIcon,
          courseName, examStatusContainer, keypointTree);
    }
    // The failing id is turned into its package:id/entry resource name and placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
