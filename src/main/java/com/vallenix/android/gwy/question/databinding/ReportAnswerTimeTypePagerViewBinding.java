/*
 * Binds the single answers RecyclerView of the report_answer_time_type_pager_view layout,
 * inflating the layout when asked and resolving the list by id in bind.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ReportAnswerTimeTypePagerViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView answers;

  public ReportAnswerTimeTypePagerViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView answers) {
    this.rootLayout = rootLayout;
    this.answers = answers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReportAnswerTimeTypePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAnswerTimeTypePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. Attaching to parent is a separate step
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.report_answer_time_type_pager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAnswerTimeTypePagerViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block either returns a binding or breaks with id set to
    // R.id.answers, which the exception then names.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ReportAnswerTimeTypePagerViewBinding((ConstraintLayout) rootView, answers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
