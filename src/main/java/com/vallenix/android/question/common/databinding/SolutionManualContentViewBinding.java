/*
 * Binds the solution_manual_content_view layout: a ConstraintLayout root holding a UbbView content
 * area and a teacher block made of an avatar, a name, a brief and their own container. inflate
 * creates the tree from the layout resource and hands it to bind. bind finds the five children in
 * a fixed order and fails with a NullPointerException on the first one missing. The fields are
 * final and set only through the constructor, so a binding always points at one view tree.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionManualContentViewBinding implements
    RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UbbView content;

  @NonNull
  public final SelectableRoundedImageView teacherAvatar;

  @NonNull
  public final TextView teacherBrief;

  @NonNull
  public final ConstraintLayout teacherContainer;

  @NonNull
  public final TextView teacherName;

  public SolutionManualContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull UbbView content, @NonNull SelectableRoundedImageView teacherAvatar,
      @NonNull TextView teacherBrief, @NonNull ConstraintLayout teacherContainer,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.content = content;
    this.teacherAvatar = teacherAvatar;
    this.teacherBrief = teacherBrief;
    this.teacherContainer = teacherContainer;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionManualContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionManualContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until addView. The returned binding's getRoot() is then the same view the
    // parent holds.
    View root = inflater.inflate(R.layout.solution_manual_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionManualContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left with break on the first null lookup. That skips the constructor
    // and lands on the throw with id set to that view's id.
    missingId: {
      id = R.id.content;
      UbbView content = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      // The cast throws ClassCastException instead if a view with this id exists but is not a
      // SelectableRoundedImageView.
      SelectableRoundedImageView teacherAvatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_brief;
      TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherBrief == null) {
        break missingId;
      }

      id = R.id.teacher_container;
      ConstraintLayout teacherContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherContainer == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a wrong root type shows up here as a
      // ClassCastException, not as a missing-id error.
      return new SolutionManualContentViewBinding((ConstraintLayout) rootView, content,
          teacherAvatar, teacherBrief, teacherContainer, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
