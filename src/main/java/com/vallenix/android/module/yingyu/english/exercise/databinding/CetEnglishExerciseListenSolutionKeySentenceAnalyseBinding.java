/*
 * Binds the cet_english_exercise_listen_solution_key_sentence_analyse layout, whose FrameLayout
 * root holds a UbbView, a TextView and an ImageView. inflate creates the layout and passes the
 * root to bind. bind finds the three children by ID in a fixed order and either returns a binding
 * that holds all of them or throws for the first one it cannot find.
 */
package com.vallenix.android.module.yingyu.english.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UbbView keySentence;

  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final ImageView playBtn;

  public CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding(@NonNull FrameLayout rootView,
      @NonNull UbbView keySentence, @NonNull TextView locationBtn, @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.keySentence = keySentence;
    this.locationBtn = locationBtn;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below with addView, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cet_english_exercise_listen_solution_key_sentence_analyse, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding bind(
      @NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. With
    // key_sentence and location_btn present but play_btn absent, the exception reports play_btn.
    missingId: {
      id = R.id.key_sentence;
      UbbView keySentence = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (keySentence == null) {
        break missingId;
      }

      id = R.id.location_btn;
      TextView locationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type makes this cast throw.
      return new CetEnglishExerciseListenSolutionKeySentenceAnalyseBinding((FrameLayout) rootView,
          keySentence, locationBtn, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a missing view shows up as a runtime
    // crash when bind is called, not as a compile-time error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
