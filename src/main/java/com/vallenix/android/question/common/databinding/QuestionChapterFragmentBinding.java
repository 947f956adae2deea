/*
 * Binds question_chapter_fragment to typed fields. bind looks up the chapter image, message and
 * name under the root ConstraintLayout, and the root is also exposed as contentLayout. inflate
 * reads the layout and delegates to bind, so both entry points share the same checks and the same
 * exception on a missing child.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionChapterFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout contentLayout;

  public QuestionChapterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView name,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.name = name;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins the parent below, and that step
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.question_chapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionChapterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order image, message, name, and the first missing one ends the
      // block with its ID left in id.
      id = R.id.chapter_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.chapter_message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The content layout is the root itself, so it is taken by cast rather than by lookup and
      // can never be the missing view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new QuestionChapterFragmentBinding((ConstraintLayout) rootView, image, message, name, contentLayout);
    }
    // id can only be chapter_image, chapter_message or chapter_name here, since the root cast has
    // no ID of its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
