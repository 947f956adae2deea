/*
 * Binds a FrameLayout-rooted layout holding five TextViews with ids speed0 to speed4, each to a
 * final field of the same name. inflate turns cet_question_bottom_audio_speed_dialog into a view
 * tree and calls bind. bind resolves the five ids from speed0 up to speed4 and throws on the first
 * one absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionBottomAudioSpeedDialogBinding implements RootViewProvider {

    /**
     * Typed as FrameLayout because bind casts the root to that type.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView speed0;

    @NonNull
    public final TextView speed1;

    @NonNull
    public final TextView speed2;

    @NonNull
    public final TextView speed3;

    @NonNull
    public final TextView speed4;

    public CetQuestionBottomAudioSpeedDialogBinding(@NonNull FrameLayout root,
            @NonNull TextView speed0, @NonNull TextView speed1, @NonNull TextView speed2,
            @NonNull TextView speed3, @NonNull TextView speed4) {
        this.root = root;
        this.speed0 = speed0;
        this.speed1 = speed1;
        this.speed2 = speed2;
        this.speed3 = speed3;
        this.speed4 = speed4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must be non-null, since it receives the inflated root
     * through addView.
     */
    @NonNull
    public static CetQuestionBottomAudioSpeedDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the call returns the root view itself, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.cet_question_bottom_audio_speed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionBottomAudioSpeedDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionBottomAudioSpeedDialogBinding bind(@NonNull View rootView) {
        // Each missing required view leaves the block with its id for the error message.
        int id;
        // Example: a tree holding only speed0 to speed2 breaks at speed3, so speed3 is named even
        // though speed4 is also missing.
        missingId: {
            id = R.id.speed0;
            TextView speed0 = ViewBindings.findChildViewById(rootView, id);
            if (speed0 == null) {
                break missingId;
            }

            id = R.id.speed1;
            TextView speed1 = ViewBindings.findChildViewById(rootView, id);
            if (speed1 == null) {
                break missingId;
            }

            id = R.id.speed2;
            TextView speed2 = ViewBindings.findChildViewById(rootView, id);
            if (speed2 == null) {
                break missingId;
            }

            id = R.id.speed3;
            TextView speed3 = ViewBindings.findChildViewById(rootView, id);
            if (speed3 == null) {
                break missingId;
            }

            id = R.id.speed4;
            TextView speed4 = ViewBindings.findChildViewById(rootView, id);
            if (speed4 == null) {
                break missingId;
            }

            // The cast happens only after all five children were found, so a root of another type
            // throws ClassCastException here instead of the missing-view error.
            return new CetQuestionBottomAudioSpeedDialogBinding((FrameLayout) rootView, speed0, speed1, speed2, speed3, speed4);
        }
        // id holds the failed id because each break directly follows its assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
