/*
 * Binds exercise_pad_pop_question_group_view, exposing a FrameLayout named materialContainer and a
 * RecyclerView alongside the root ConstraintLayout. inflate creates the tree and calls bind, which
 * finds the two children in order and either builds the holder or throws with the missing id.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExercisePadPopQuestionGroupViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under material_container as a FrameLayout; whatever it contains is not bound by this
   * holder.
   */
  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public ExercisePadPopQuestionGroupViewBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout materialContainer, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.materialContainer = materialContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExercisePadPopQuestionGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePadPopQuestionGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.exercise_pad_pop_question_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePadPopQuestionGroupViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // material_container is checked before recycler_view, so if both are missing the exception
    // names material_container.
    missingId: {
      id = R.id.material_container;
      FrameLayout materialContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ExercisePadPopQuestionGroupViewBinding((ConstraintLayout) rootView,
          materialContainer, recyclerView);
    }
    // The resource name of the first failed lookup goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
