/*
 * Wraps a ConstraintLayout tab item whose only required child is a RoundCornerButton, giving
 * callers that button as tabTextButton. inflate creates the tree and hands it to bind; bind can
 * also be called directly on a root that already exists.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitAnswerTimeTypeTabItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerButton tabTextButton;

  public SplitAnswerTimeTypeTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton tabTextButton) {
    this.rootView = rootView;
    this.tabTextButton = tabTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitAnswerTimeTypeTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitAnswerTimeTypeTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_answer_time_type_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitAnswerTimeTypeTabItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves the block and the resource name of tab_text goes into
    // the exception message.
    missingId: {
      id = R.id.tab_text;
      RoundCornerButton tabTextButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (tabTextButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails at this cast even when tab_text
      // was found.
      return new SplitAnswerTimeTypeTabItemViewBinding((ConstraintLayout) rootView, tabTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
