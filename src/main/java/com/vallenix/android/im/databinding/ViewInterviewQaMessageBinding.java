/*
 * Binds the view_interview_qa_message layout, a LinearLayout root with three text views: an action
 * button, an info text and a title. bind resolves the three IDs in that order and builds the
 * instance only when all are present. Both inflate overloads end by calling bind on the freshly
 * inflated root.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ViewInterviewQaMessageBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView homeworkInfo;

  @NonNull
  public final TextView title;

  public ViewInterviewQaMessageBinding(@NonNull LinearLayout root, @NonNull TextView actionBtn,
      @NonNull TextView homeworkInfo, @NonNull TextView title) {
    this.root = root;
    this.actionBtn = actionBtn;
    this.homeworkInfo = homeworkInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInterviewQaMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_btn;
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.homework_info;
      TextView homeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewInterviewQaMessageBinding((LinearLayout) rootView, actionBtn, homeworkInfo,
          title);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // and that exception would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInterviewQaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInterviewQaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; whether the root joins
    // the parent is decided by attachToParent in the next step.
    View root = inflater.inflate(R.layout.view_interview_qa_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
