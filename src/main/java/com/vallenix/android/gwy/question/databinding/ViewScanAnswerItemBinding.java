/*
 * Wraps the view_scan_answer_item layout, whose ShadowConstraintLayout root holds a
 * ConstraintLayout, a Flow helper and a TextView. The inflate overloads build the tree and pass it
 * to bind. bind finds the three children by id and exposes the root through both rootView and
 * root.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewScanAnswerItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView textIndex;

  /**
   * Holds the same object as rootView, because bind passes one cast root into both constructor
   * parameters.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  public ViewScanAnswerItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull Flow flow,
      @NonNull TextView textIndex, @NonNull ShadowConstraintLayout root) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.flow = flow;
    this.textIndex = textIndex;
    this.root = root;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_scan_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanAnswerItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order and break to the throw on the first null. The id set just
      // before the break is the one reported.
      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a missing child is reported before a root
      // that is not a ShadowConstraintLayout would throw ClassCastException.
      ShadowConstraintLayout root = (ShadowConstraintLayout) rootView;

      return new ViewScanAnswerItemBinding(root, contentContainer, flow, textIndex, root);
    }
    // This line is reached only through a break. For example, if content_container is found but
    // flow is not, the message ends with a resource name of the form package:id/flow, and
    // text_index is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
