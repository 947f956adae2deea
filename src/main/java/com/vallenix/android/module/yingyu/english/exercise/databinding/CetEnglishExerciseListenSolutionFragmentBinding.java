/*
 * Holds typed references to the views of the cet_english_exercise_listen_solution_fragment layout,
 * so callers do not have to look them up again. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up six required child views by ID and creates an instance only if
 * it finds every one; otherwise it throws with the first missing ID. The fields are final and set
 * once in the constructor, and getRoot returns the ConstraintLayout root.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenSolutionFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final FrameLayout materialAudioContainer;

  @NonNull
  public final ImageView optionsList;

  @NonNull
  public final View questionTabBottomLine;

  @NonNull
  public final TabLayout questionsTab;

  @NonNull
  public final ViewPager viewPager;

  public CetEnglishExerciseListenSolutionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dialogContainer, @NonNull FrameLayout materialAudioContainer,
      @NonNull ImageView optionsList, @NonNull View questionTabBottomLine,
      @NonNull TabLayout questionsTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.materialAudioContainer = materialAudioContainer;
    this.optionsList = optionsList;
    this.questionTabBottomLine = questionTabBottomLine;
    this.questionsTab = questionsTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the new root, and bind would then search the wrong view. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_solution_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found. For example, if dialog_container is found but material_audio_container
    // is not, the error names material_audio_container and the remaining four views are never
    // searched.
    missingId: {
      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.material_audio_container;
      FrameLayout materialAudioContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (materialAudioContainer == null) {
        break missingId;
      }

      id = R.id.options_list;
      ImageView optionsList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.questionTabBottomLine;
      View questionTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (questionTabBottomLine == null) {
        break missingId;
      }

      id = R.id.questions_tab;
      TabLayout questionsTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be a ConstraintLayout
      // or this line throws ClassCastException.
      return new CetEnglishExerciseListenSolutionFragmentBinding((ConstraintLayout) rootView,
          dialogContainer, materialAudioContainer, optionsList, questionTabBottomLine, questionsTab,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
