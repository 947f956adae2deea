/*
 * Wraps the views of the audio player layout (a shadow background, a play button, a progress seek
 * bar, a speed label and current and total time labels) in one object with typed final fields. The
 * two inflate methods build the layout and hand the result to bind, which looks up each child by
 * id and builds the binding only when all six are found. Callers either inflate fresh views or
 * call bind on an already inflated root, then read the public fields or getRoot. The root must be
 * a ConstraintLayout, because bind casts it to one.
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

public final class KcEnglishExerciseNewAudioViewBinding implements RootViewProvider {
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

    @NonNull
    public final ConstraintLayout root;

    /**
     * Only bind calls this in the shown code, after it has found every child, so each field holds
     * a view that exists.
     */
    public KcEnglishExerciseNewAudioViewBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowButton audioBg, @NonNull ImageView audioPlayBtn,
            @NonNull SeekBar audioProgress, @NonNull TextView audioSpeed,
            @NonNull TextView audioTimeCurr, @NonNull TextView audioTimeTotal) {
        this.root = root;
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
        return root;
    }

    @NonNull
    public static KcEnglishExerciseNewAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcEnglishExerciseNewAudioViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent can
        // still supply layout params; the view is then added by hand just below.
        View root = inflater.inflate(R.layout.kc_english_exercise_new_audio_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcEnglishExerciseNewAudioViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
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

            // The cast makes bind throw ClassCastException if the layout root is anything other
            // than a ConstraintLayout.
            return new KcEnglishExerciseNewAudioViewBinding((ConstraintLayout) rootView, audioBg,
                    audioPlayBtn, audioProgress, audioSpeed, audioTimeCurr, audioTimeTotal);
        }
        // Turns the numeric id into its full resource name so the exception names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
