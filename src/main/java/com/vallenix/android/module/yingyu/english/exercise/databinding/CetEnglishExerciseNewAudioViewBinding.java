/*
 * Wraps the audio player layout in a holder of typed references to its background button, play
 * button, progress SeekBar and three TextViews. inflate builds the tree and passes its root to
 * bind. bind resolves the six children in a fixed order and calls the constructor, which only
 * stores them. If any child is missing, binding stops with an exception naming the first absent
 * id.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseNewAudioViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton audioBg;

  @NonNull
  public final ImageView audioPlayBtn;

  @NonNull
  public final SeekBar audioProgress;

  @NonNull
  public final TextView audioSpeed;

  @NonNull
  public final TextView audioTimeCurr;

  @NonNull
  public final TextView audioTimeTotal;

  /**
   * Stores the references unchecked, so direct construction bypasses the checks bind makes.
   */
  public CetEnglishExerciseNewAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton audioBg, @NonNull ImageView audioPlayBtn,
      @NonNull SeekBar audioProgress, @NonNull TextView audioSpeed,
      @NonNull TextView audioTimeCurr, @NonNull TextView audioTimeTotal) {
    this.rootView = rootView;
    this.audioBg = audioBg;
    this.audioPlayBtn = audioPlayBtn;
    this.audioProgress = audioProgress;
    this.audioSpeed = audioSpeed;
    this.audioTimeCurr = audioTimeCurr;
    this.audioTimeTotal = audioTimeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseNewAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseNewAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater sets the root's layout params for it, while attaching is
    // done only through addView; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_new_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseNewAudioViewBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; for example, if the first four lookups succeed and
    // audio_time_curr returns null, id holds audio_time_curr at the break and the message names
    // it.
    int id;
    missingId: {
      id = R.id.audio_bg;
      ShadowButton audioBg = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (audioBg == null) {
        break missingId;
      }

      id = R.id.audio_play_btn;
      ImageView audioPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtn == null) {
        break missingId;
      }

      id = R.id.audio_progress;
      SeekBar audioProgress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audio_speed;
      TextView audioSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioSpeed == null) {
        break missingId;
      }

      id = R.id.audio_time_curr;
      TextView audioTimeCurr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTimeCurr == null) {
        break missingId;
      }

      id = R.id.audio_time_total;
      TextView audioTimeTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTotal == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new CetEnglishExerciseNewAudioViewBinding((ConstraintLayout) rootView, audioBg,
          audioPlayBtn, audioProgress, audioSpeed, audioTimeCurr, audioTimeTotal);
    }
    // Resolves the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
