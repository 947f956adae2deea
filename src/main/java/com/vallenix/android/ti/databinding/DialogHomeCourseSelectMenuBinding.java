/*
 * Binds the dialog_home_course_select_menu layout: it wraps the ConstraintLayout root and looks up
 * the close text view and the course list. bind throws with the resource name of the first of
 * these that is absent. root and container are the same view.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeCourseSelectMenuBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ListView courseList;

  public DialogHomeCourseSelectMenuBinding(@NonNull ConstraintLayout root,
      @NonNull TextView closeButton, @NonNull ConstraintLayout container,
      @NonNull ListView courseList) {
    this.root = root;
    this.closeButton = closeButton;
    this.container = container;
    this.courseList = courseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHomeCourseSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCourseSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind sees the layout root itself. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_home_course_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCourseSelectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The close button is found under the id close, which is the name reported if it is absent.
      id = R.id.close;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root view cast again, so it and root are the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only reached after the close button was found, so a message naming course_list means the
      // close button is present.
      id = R.id.course_list;
      ListView courseList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      return new DialogHomeCourseSelectMenuBinding((ConstraintLayout) rootView, closeButton, container,
          courseList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
