/*
 * Gives typed access to the solution_member_video_assistant_advert layout: a LinearLayout root,
 * exposed both as rootView and as rootLayout, and one TextView with id assistant_notice_text. bind
 * casts the root, looks up the text view and throws a NullPointerException naming the id if it is
 * missing. Both inflate overloads go through bind.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoAssistantAdvertBinding implements
    RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView assistantNoticeText;

  public SolutionMemberVideoAssistantAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView assistantNoticeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.assistantNoticeText = assistantNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolutionMemberVideoAssistantAdvertBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root is built without parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionMemberVideoAssistantAdvertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.solution_member_video_assistant_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionMemberVideoAssistantAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // the child lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.assistant_notice_text;
      TextView assistantNoticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assistantNoticeText == null) {
        break missingId;
      }

      // One reference fills both root parameters, so getRoot() and rootLayout are the same view.
      return new SolutionMemberVideoAssistantAdvertBinding(rootLayout, rootLayout,
          assistantNoticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
