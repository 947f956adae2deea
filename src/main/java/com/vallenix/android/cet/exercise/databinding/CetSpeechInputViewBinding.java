/*
 * Binds the cet_speech_input_view layout: a ConstraintLayout root whose ImageView, TextView and
 * SoundWave children are exposed as final fields. The inflate overloads build the tree and pass it
 * to bind. bind finds the three children by id in that order, casts the root to ConstraintLayout,
 * and throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.SoundWave;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetSpeechInputViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView speechInputBtn;

    @NonNull
    public final TextView speechInputStatus;

    @NonNull
    public final SoundWave speechSoundWaveView;

    public CetSpeechInputViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView speechInputBtn, @NonNull TextView speechInputStatus,
            @NonNull SoundWave speechSoundWaveView) {
        this.rootLayout = rootView;
        this.speechInputBtn = speechInputBtn;
        this.speechInputStatus = speechInputStatus;
        this.speechSoundWaveView = speechSoundWaveView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetSpeechInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when attachToParent is true. The root is added to parent just
        // below instead, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.cet_speech_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetSpeechInputViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.speech_input_btn;
            ImageView speechInputBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (speechInputBtn == null) {
                break missingId;
            }

            id = R.id.speech_input_status;
            TextView speechInputStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speechInputStatus == null) {
                break missingId;
            }

            id = R.id.speech_sound_wave_view;
            // A view with this id but of another class fails this cast with a ClassCastException,
            // not the missing-view message.
            SoundWave speechSoundWaveView = (SoundWave) ViewBindings.findChildViewById(rootView, id);
            if (speechSoundWaveView == null) {
                break missingId;
            }

            return new CetSpeechInputViewBinding((ConstraintLayout) rootView, speechInputBtn,
                    speechInputStatus, speechSoundWaveView);
        }
        // For example, if only speech_sound_wave_view is absent, id holds its id here and the
        // message ends in id/speech_sound_wave_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
