/*
 * A binding for a question index bar whose layout is inflated straight into a parent supplied by
 * the caller, so the parent itself becomes the binding root. The bar exposes an icon ImageView and
 * two TextViews for the index and the total, all found by id under that root. Unlike the other
 * bindings, this one has no inflate overload without a parent and no attach flag.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.question.common.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseQuestionIndexStateViewBinding implements RootViewProvider {
  /**
   * This is typed as a plain View because it is whatever view bind receives. When the binding is
   * built through inflate, that view is the parent, not a view from the layout file.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView totalView;

  public ExerciseQuestionIndexStateViewBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull TextView indexView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.indexView = indexView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseQuestionIndexStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is added to it and the parent becomes the root. A
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it. The
    // return value is ignored because bind searches the parent instead.
    inflater.inflate(R.layout.exercise_question_index_state_view, parent);
    // The binding is made on the parent, so getRoot later returns the caller's parent, not a view
    // from the layout.
    return bind(parent);
  }

  @NonNull
  public static ExerciseQuestionIndexStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view.
    // The code after the block uses that id to build the exception message.
    missingId: {
      id = R.id.question_index_bar_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.question_index_bar_index;
      TextView indexView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.question_index_bar_total;
      TextView totalView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // No root cast is made here, so any View is accepted as the root.
      return new ExerciseQuestionIndexStateViewBinding(rootView, iconView, indexView, totalView);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
