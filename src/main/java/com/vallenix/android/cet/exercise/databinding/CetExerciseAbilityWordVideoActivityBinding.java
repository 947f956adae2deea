/*
 * Binds the word video screen's layout to typed final fields: a ConstraintLayout root with an info
 * UbbView, a video player view, a next button and a title bar. inflate creates the hierarchy and
 * calls bind. bind looks the four children up in order, returns an instance only if all exist, and
 * otherwise throws an exception naming the first missing id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityWordVideoActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UbbView abilityInfoView;

    @NonNull
    public final FbVideoPlayerView abilityVideoView;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Assigns the four children and the root without checks; bind is what ensures they are
     * present.
     */
    public CetExerciseAbilityWordVideoActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull UbbView abilityInfoView, @NonNull FbVideoPlayerView abilityVideoView,
        @NonNull TextView nextBtn, @NonNull TitleBar titleBar) {
      this.rootView = rootView;
      this.abilityInfoView = abilityInfoView;
      this.abilityVideoView = abilityVideoView;
      this.nextBtn = nextBtn;
      this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static CetExerciseAbilityWordVideoActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityWordVideoActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; parent, when given, only supplies layout params for the root.
      View root = inflater.inflate(R.layout.cet_exercise_ability_word_video_activity, parent, false);
      // Here parent is dereferenced, so attachToParent true requires a non-null parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityWordVideoActivityBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // ability_info_view is checked first and title_bar last; after a break, id names the first
      // child that was not found.
      missingId: {
        id = R.id.ability_info_view;
        UbbView abilityInfoView = (UbbView) ViewBindings.findChildViewById(rootView, id);
        if (abilityInfoView == null) {
          break missingId;
        }

        id = R.id.ability_video_view;
        FbVideoPlayerView abilityVideoView = (FbVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
        if (abilityVideoView == null) {
          break missingId;
        }

        id = R.id.next_btn;
        TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nextBtn == null) {
          break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
        return new CetExerciseAbilityWordVideoActivityBinding((ConstraintLayout) rootView,
            abilityInfoView, abilityVideoView, nextBtn, titleBar);
      }
      // getResourceName turns the missing id into its package:id/name form, and the result becomes
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
