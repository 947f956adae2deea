/*
 * Wraps the aspect score item layout in an object holding its constraint root and two text views,
 * aspect_name and aspect_score. inflate creates the tree from the layout resource, and bind
 * resolves both text views by id. bind returns the binding only when both exist and otherwise
 * throws naming the missing id.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionAspectScoreItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aspectName;

  @NonNull
  public final TextView aspectScore;

  public QuestionAspectScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aspectName, @NonNull TextView aspectScore) {
    this.rootView = rootView;
    this.aspectName = aspectName;
    this.aspectScore = aspectScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAspectScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must add it, for example to a list row
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAspectScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of attachment here; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.question_aspect_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAspectScoreItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // aspect_name is checked before aspect_score, so when both are absent only aspect_name appears
    // in the error.
    missingId: {
      id = R.id.aspect_name;
      TextView aspectName = ViewBindings.findChildViewById(rootView, id);
      if (aspectName == null) {
        break missingId;
      }

      id = R.id.aspect_score;
      TextView aspectScore = ViewBindings.findChildViewById(rootView, id);
      if (aspectScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new QuestionAspectScoreItemBinding((ConstraintLayout) rootView, aspectName,
          aspectScore);
    }
    // getResourceName maps the numeric id captured at the break back to its resource name, giving
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
