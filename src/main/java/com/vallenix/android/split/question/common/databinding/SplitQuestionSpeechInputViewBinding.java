/*
 * Binds the speech input layout, a LinearLayout root with a button ImageView, a status TextView
 * and a SoundWave. bind looks up the three children in the order button, status, wave and stops at
 * the first absent one, throwing with its resource name. inflate inflates the layout, optionally
 * adds it to a parent, then hands it to bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.SoundWave;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers reach the views directly; the holder keeps no other
 * state.
 */
public final class SplitQuestionSpeechInputViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView speechInputBtn;

    @NonNull
    public final TextView speechInputStatus;

    @NonNull
    public final SoundWave speechInputWave;

    public SplitQuestionSpeechInputViewBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView speechInputBtn,
            @NonNull final TextView speechInputStatus,
            @NonNull final SoundWave speechInputWave) {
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
    public static SplitQuestionSpeechInputViewBinding bind(@NonNull final View rootView) {
        // Reassigned before each lookup; when one fails, execution falls out of the nested ifs
        // with id still set to the failed lookup.
        int id;
        id = R.id.speech_input_btn;
        ImageView speechInputBtn = ViewBindings.findChildViewById(rootView, id);
        if (speechInputBtn != null) {
            id = R.id.speech_input_status;
            TextView speechInputStatus = ViewBindings.findChildViewById(rootView, id);
            if (speechInputStatus != null) {
                id = R.id.speech_input_wave;
                SoundWave speechInputWave = ViewBindings.findChildViewById(rootView, id);
                if (speechInputWave != null) {
                    // Reached only when all three lookups succeed; the root must be a LinearLayout
                    // or the cast throws.
                    return new SplitQuestionSpeechInputViewBinding((LinearLayout) rootView, speechInputBtn, speechInputStatus, speechInputWave);
                }
            }
        }
        // Example: if speech_input_btn and speech_input_status exist but speech_input_wave does
        // not, the message names speech_input_wave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.split_question_speech_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
