/*
 * Binds question_blank_filling_fragment to typed fields. bind finds the writing content
 * LinearLayout by ID under the root FrameLayout, and the root doubles as contentFrame, so rootView
 * and contentFrame are one object. inflate reads the layout and then calls bind, so both entry
 * points share the same check.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionBlankFillingFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout writingContent;

  @NonNull
  public final FrameLayout contentFrame;

  public QuestionBlankFillingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout writingContent, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.writingContent = writingContent;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBlankFillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply; attaching happens after this call and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_blank_filling_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBlankFillingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.writing_fragment_content;
      LinearLayout writingContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (writingContent == null) {
        break missingId;
      }

      // The content frame is the root view, not a child, so it needs no ID check; a root of
      // another type throws ClassCastException at this cast.
      FrameLayout contentFrame = (FrameLayout) rootView;

      return new QuestionBlankFillingFragmentBinding((FrameLayout) rootView, writingContent, contentFrame);
    }
    // Only writing_fragment_content is looked up, so it is the one ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
