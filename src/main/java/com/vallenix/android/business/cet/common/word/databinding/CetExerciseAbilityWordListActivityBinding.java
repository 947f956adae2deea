/*
 * Binds the word list activity layout, a ConstraintLayout root holding a RecyclerView and a
 * TitleBar. Both inflate overloads pass the inflated tree to bind, which looks up the two children
 * by id and throws NullPointerException naming the first one that is absent.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityWordListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the layout id title_bar, which differs from this field's name.
   */
  @NonNull
  public final TitleBar titleBar;

  public CetExerciseAbilityWordListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetExerciseAbilityWordListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetExerciseAbilityWordListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_exercise_ability_word_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetExerciseAbilityWordListActivityBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is searched before titleBar, and id is set before each search so a break leaves
    // id on the view not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-ConstraintLayout root fails
      // with ClassCastException only once they exist.
      return new CetExerciseAbilityWordListActivityBinding((ConstraintLayout) rootView, recyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
