/*
 * Binds the speech input layout: a LinearLayout root with an ImageView button, a status TextView
 * and a SoundWave. The inflate overloads create the tree and always finish by calling bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * id. Callers drive the views through the public fields, and the binding keeps no state beyond
 * those references.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.SoundWave;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionSpeechInputViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView speechInputBtn;

  @NonNull
  public final TextView speechInputStatus;

  @NonNull
  public final SoundWave speechInputWave;

  public QuestionSpeechInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView speechInputBtn, @NonNull TextView speechInputStatus,
      @NonNull SoundWave speechInputWave) {
    this.rootView = rootView;
    this.speechInputBtn = speechInputBtn;
    this.speechInputStatus = speechInputStatus;
    this.speechInputWave = speechInputWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for its layout parameters. Attaching happens next,
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.question_speech_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionSpeechInputViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is speech_input_btn, speech_input_status, speech_input_wave. If both the
    // status and the wave are absent, only speech_input_status is reported, because the first
    // failure ends the block.
    missingId: {
      id = R.id.speech_input_btn;
      ImageView speechInputBtn = ViewBindings.findChildViewById(rootView, id);
      if (speechInputBtn == null) {
        break missingId;
      }

      id = R.id.speech_input_status;
      TextView speechInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (speechInputStatus == null) {
        break missingId;
      }

      id = R.id.speech_input_wave;
      SoundWave speechInputWave = ViewBindings.findChildViewById(rootView, id);
      if (speechInputWave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // children were found.
      return new QuestionSpeechInputViewBinding((LinearLayout) rootView, speechInputBtn,
          speechInputStatus, speechInputWave);
    }
    // The id left in the variable is turned into its full resource name, so the exception text
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
