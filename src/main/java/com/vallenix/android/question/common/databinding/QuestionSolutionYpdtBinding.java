/*
 * Holds the views of the question_solution_ypdt layout: a RoundCornerShadowLayout root containing
 * an FbDefaultAudioView and its title TextView. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind resolves audio before audio_title and throws naming the first id
 * it cannot find.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSolutionYpdtBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerShadowLayout rootView;

  @NonNull
  public final FbDefaultAudioView audio;

  @NonNull
  public final TextView audioTitle;

  public QuestionSolutionYpdtBinding(@NonNull RoundCornerShadowLayout rootView,
      @NonNull FbDefaultAudioView audio, @NonNull TextView audioTitle) {
    this.rootView = rootView;
    this.audio = audio;
    this.audioTitle = audioTitle;
  }

  @Override
  @NonNull
  public RoundCornerShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSolutionYpdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSolutionYpdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters. A true attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.question_solution_ypdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSolutionYpdtBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so breaking out reports exactly the view that
    // was missing.
    missingId: {
      id = R.id.audio;
      FbDefaultAudioView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, and any other root type throws ClassCastException here.
      return new QuestionSolutionYpdtBinding((RoundCornerShadowLayout) rootView, audio, audioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
