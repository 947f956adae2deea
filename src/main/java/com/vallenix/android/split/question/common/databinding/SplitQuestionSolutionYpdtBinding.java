/*
 * Gives typed access to the split_question_solution_ypdt layout: a RoundCornerShadowLayout root
 * holding an FbDefaultAudioView and its title TextView. bind checks audio first, then audio_title,
 * and throws naming whichever one is missing. The inflate overloads inflate the layout and then
 * call bind.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.mediaplayer.audio.FbDefaultAudioView;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSolutionYpdtBinding implements RootViewProvider {
    @NonNull
    public final RoundCornerShadowLayout rootView;

    @NonNull
    public final FbDefaultAudioView audio;

    @NonNull
    public final TextView audioTitle;

    public SplitQuestionSolutionYpdtBinding(@NonNull final RoundCornerShadowLayout rootView,
            @NonNull final FbDefaultAudioView audio,
            @NonNull final TextView audioTitle) {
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
    public static SplitQuestionSolutionYpdtBinding bind(@NonNull final View rootView) {
        // Keeps the current lookup ID so the error can name the view that failed.
        int id;
        id = R.id.audio;
        FbDefaultAudioView audio = ViewBindings.findChildViewById(rootView, id);
        if (audio != null) {
            id = R.id.audio_title;
            TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
            if (audioTitle != null) {
                // Both children were found; the cast requires the layout's top element to be a
                // RoundCornerShadowLayout.
                return new SplitQuestionSolutionYpdtBinding((RoundCornerShadowLayout) rootView, audio, audioTitle);
            }
        }
        // Example: with audio present but audio_title absent, id is R.id.audio_title and the
        // thrown NullPointerException carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSolutionYpdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSolutionYpdtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params here; attachment is left to the check
        // below.
        final View root = inflater.inflate(R.layout.split_question_solution_ypdt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
