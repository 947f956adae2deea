/*
 * Gives typed access to the views of the cet_english_exercise_listen_solution_material_audio
 * layout: two ImageViews, a nested ConstraintLayout and a CircleProgressBar under a
 * ConstraintLayout root. Instances are created through inflate or bind. bind resolves all four
 * children by ID and returns a binding only when each one exists, so every field of a returned
 * instance is non-null. getRoot exposes the root so it can be placed on a screen.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.CircleProgressBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenSolutionMaterialAudioBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioMaterialBtn;

  /**
   * A ConstraintLayout found by ID among the root's descendants; it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout audioMaterialLayout;

  @NonNull
  public final ImageView audioMaterialPlayBtn;

  @NonNull
  public final CircleProgressBar audioMaterialProcess;

  public CetEnglishExerciseListenSolutionMaterialAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioMaterialBtn, @NonNull ConstraintLayout audioMaterialLayout,
      @NonNull ImageView audioMaterialPlayBtn, @NonNull CircleProgressBar audioMaterialProcess) {
    this.rootView = rootView;
    this.audioMaterialBtn = audioMaterialBtn;
    this.audioMaterialLayout = audioMaterialLayout;
    this.audioMaterialPlayBtn = audioMaterialPlayBtn;
    this.audioMaterialProcess = audioMaterialProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionMaterialAudioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionMaterialAudioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself; a parent, if given, is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_solution_material_audio, parent, false);
    // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionMaterialAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. If audio_material_btn and audio_material_layout resolve but
    // audio_material_play_btn does not, the message names audio_material_play_btn and
    // audio_material_process is never looked up.
    missingId: {
      id = R.id.audio_material_btn;
      ImageView audioMaterialBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialBtn == null) {
        break missingId;
      }

      id = R.id.audio_material_layout;
      ConstraintLayout audioMaterialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialLayout == null) {
        break missingId;
      }

      id = R.id.audio_material_play_btn;
      ImageView audioMaterialPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialPlayBtn == null) {
        break missingId;
      }

      id = R.id.audio_material_process;
      CircleProgressBar audioMaterialProcess = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (audioMaterialProcess == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so it must be one.
      return new CetEnglishExerciseListenSolutionMaterialAudioBinding((ConstraintLayout) rootView,
          audioMaterialBtn, audioMaterialLayout, audioMaterialPlayBtn, audioMaterialProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the ID into a name such as package:id/entry for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
