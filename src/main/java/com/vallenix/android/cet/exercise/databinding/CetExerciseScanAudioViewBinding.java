/*
 * Holds typed references to the views of the cet_exercise_scan_audio_view layout: a duration text,
 * a play button, two loading images, a progress text, an AudioProgressView and a speed text. Both
 * inflate overloads end in bind. A caller with an already inflated tree can also call bind
 * directly. bind looks up every required child by id and either returns a binding with all views
 * set or throws, so a binding built through bind never holds a null field.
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
import com.vallenix.android.cet.exercise.scan.audio.AudioProgressView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseScanAudioViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView durationTxt;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    public final ImageView playLoading;

    @NonNull
    public final ImageView playLoadingBg;

    @NonNull
    public final TextView progressTxt;

    @NonNull
    public final AudioProgressView progressView;

    @NonNull
    public final TextView speedBtn;

    /**
     * The constructor only stores its arguments and checks nothing. bind is the path that confirms
     * each view was found before calling it.
     */
    public CetExerciseScanAudioViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView durationTxt,
            @NonNull ImageView playBtn,
            @NonNull ImageView playLoading,
            @NonNull ImageView playLoadingBg,
            @NonNull TextView progressTxt,
            @NonNull AudioProgressView progressView,
            @NonNull TextView speedBtn
    ) {
        this.rootLayout = rootLayout;
        this.durationTxt = durationTxt;
        this.playBtn = playBtn;
        this.playLoading = playLoading;
        this.playLoadingBg = playLoadingBg;
        this.progressTxt = progressTxt;
        this.progressView = progressView;
        this.speedBtn = speedBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, already narrowed to ConstraintLayout by the
        // cast in bind.
        return rootLayout;
    }

    @NonNull
    public static CetExerciseScanAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_* attributes are not applied. The caller then attaches the view and
        // supplies params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseScanAudioViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed but attachToRoot is always false. This lets the inflater build
        // layout params for the parent's type without attaching, so inflate returns the layout's
        // own root instead of the parent, and bind gets the right view.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseScanAudioViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and breaks out of the labeled block,
        // id still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.duration_txt;
            // Lookups run in a fixed order and stop at the first miss. For example, if play_btn is
            // absent, id holds R.id.play_btn, the views after it are never searched, and the
            // exception names play_btn.
            TextView durationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationTxt == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.play_loading;
            ImageView playLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playLoading == null) {
                break missingId;
            }

            id = R.id.play_loading_bg;
            ImageView playLoadingBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playLoadingBg == null) {
                break missingId;
            }

            id = R.id.progress_txt;
            TextView progressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressTxt == null) {
                break missingId;
            }

            id = R.id.progress_view;
            AudioProgressView progressView = (AudioProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.speed_btn;
            TextView speedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (speedBtn == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout. A tree whose root is another type throws
            // ClassCastException here even when every child was found.
            return new CetExerciseScanAudioViewBinding((ConstraintLayout) rootView, durationTxt, playBtn,
                    playLoading, playLoadingBg, progressTxt, progressView, speedBtn);
        }
        // This point is reached only through a break. getResourceName turns the numeric id into
        // its full package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
