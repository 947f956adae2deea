/*
 * Binds a solution list item whose ShadowFrameLayout root holds a step icon, a title and a go
 * button. bind resolves these three children by id and either builds the binding or throws, naming
 * the one that is missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbAnalysisTrainingAllSolutionItemBinding implements RootViewProvider {

  @NonNull
  public final ShadowFrameLayout rootView;

  @NonNull
  public final RoundCornerButton goBtn;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView title;

  public JpbAnalysisTrainingAllSolutionItemBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull RoundCornerButton goBtn, @NonNull ImageView stepIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.goBtn = goBtn;
    this.stepIcon = stepIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbAnalysisTrainingAllSolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is unattached and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbAnalysisTrainingAllSolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so the parent only provides layout params; attaching is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_analysis_training_all_solution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbAnalysisTrainingAllSolutionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it at go_btn, step_icon or title, whichever
    // was missing first.
    missingId: {
      id = R.id.go_btn;
      RoundCornerButton goBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ShadowFrameLayout means the layout's root element must be of that
      // class.
      return new JpbAnalysisTrainingAllSolutionItemBinding((ShadowFrameLayout) rootView, goBtn,
          stepIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
