/*
 * Wraps the keypoint item layout as typed fields: a FrameLayout root holding a ShadowFrameLayout,
 * a UbbView and a title TextView. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each child by id in a fixed order and stops at the first one that is absent.
 * Callers read the public fields, or getRoot to place the item, and the binding holds no other
 * state.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionStageKeypointItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowFrameLayout frequencyContainer;

  @NonNull
  public final UbbView frequencyUbb;

  @NonNull
  public final TextView keypointTitle;

  public QuestionSolutionStageKeypointItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowFrameLayout frequencyContainer, @NonNull UbbView frequencyUbb,
      @NonNull TextView keypointTitle) {
    this.rootView = rootView;
    this.frequencyContainer = frequencyContainer;
    this.frequencyUbb = frequencyUbb;
    this.keypointTitle = keypointTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSolutionStageKeypointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionStageKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout parameters from it, but attaching is done
    // on the next line instead. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.question_solution_stage_keypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionStageKeypointItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below while id still holds the
    // id being searched. If the container is found but the UbbView is not, the message names
    // frequency_ubb.
    missingId: {
      id = R.id.frequency_container;
      ShadowFrameLayout frequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (frequencyContainer == null) {
        break missingId;
      }

      id = R.id.frequency_ubb;
      UbbView frequencyUbb = ViewBindings.findChildViewById(rootView, id);
      if (frequencyUbb == null) {
        break missingId;
      }

      id = R.id.keypoint_title;
      TextView keypointTitle = ViewBindings.findChildViewById(rootView, id);
      if (keypointTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than the
      // NullPointerException used for missing children.
      return new QuestionSolutionStageKeypointItemBinding((FrameLayout) rootView,
          frequencyContainer, frequencyUbb, keypointTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
