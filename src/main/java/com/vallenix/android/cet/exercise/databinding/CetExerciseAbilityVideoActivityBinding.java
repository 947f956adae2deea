/*
 * Binds the ability video screen's layout to typed final fields. Its ConstraintLayout root holds a
 * title bar, a video player view, a CardView, an info UbbView, a last-watch-position label, a next
 * button and a skip button. Both inflate overloads lead into bind, which finds these seven
 * children by id and type in a fixed order. bind builds the binding only when every child is
 * found, and otherwise throws an exception naming the first missing id. The binding holds
 * references only and adds no behavior to the views.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityVideoActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final UbbView abilityInfoView;

    /**
     * abilityVideoView and abilityVideoViewLayout are each looked up from the root by their own
     * id; holding one does not give access to the other.
     */
    @NonNull
    public final FbVideoPlayerView abilityVideoView;

    @NonNull
    public final CardView abilityVideoViewLayout;

    @NonNull
    public final TextView lastWatchPosView;

    @NonNull
    public final TextView nextBtn;

    /**
     * Typed as RoundCornerButton; bind casts to this class, so the layout must declare it or a
     * subclass under skip_video_btn.
     */
    @NonNull
    public final RoundCornerButton skipVideoBtn;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views unchecked; only bind ensures that they are non-null and of the right types.
     */
    public CetExerciseAbilityVideoActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull UbbView abilityInfoView, @NonNull FbVideoPlayerView abilityVideoView,
        @NonNull CardView abilityVideoViewLayout, @NonNull TextView lastWatchPosView,
        @NonNull TextView nextBtn, @NonNull RoundCornerButton skipVideoBtn,
        @NonNull TitleBar titleBar) {
      this.rootView = rootView;
      this.abilityInfoView = abilityInfoView;
      this.abilityVideoView = abilityVideoView;
      this.abilityVideoViewLayout = abilityVideoViewLayout;
      this.lastWatchPosView = lastWatchPosView;
      this.nextBtn = nextBtn;
      this.skipVideoBtn = skipVideoBtn;
      this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no container layout
     * params.
     */
    @NonNull
    public static CetExerciseAbilityVideoActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityVideoActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the root itself; a non-null parent still shapes
      // its layout params.
      View root = inflater.inflate(R.layout.cet_exercise_ability_video_activity, parent, false);
      // Manual attach, which needs a non-null parent whenever attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityVideoActivityBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by its id.
      int id;
      // The check order is the error order: ability_info_view is checked first and title_bar last,
      // so only the earliest missing child is reported.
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

        id = R.id.ability_video_view_layout;
        CardView abilityVideoViewLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (abilityVideoViewLayout == null) {
          break missingId;
        }

        id = R.id.last_watch_pos_view;
        TextView lastWatchPosView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lastWatchPosView == null) {
          break missingId;
        }

        // next_btn and title_bar are R.id constants shared by name with other layouts; the lookup
        // is limited to rootView, so only views in this hierarchy match.
        id = R.id.next_btn;
        TextView nextBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nextBtn == null) {
          break missingId;
        }

        id = R.id.skip_video_btn;
        RoundCornerButton skipVideoBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (skipVideoBtn == null) {
          break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        // The root is cast rather than found by id, and a root of any other type throws
        // ClassCastException here.
        return new CetExerciseAbilityVideoActivityBinding((ConstraintLayout) rootView,
            abilityInfoView, abilityVideoView, abilityVideoViewLayout, lastWatchPosView, nextBtn,
            skipVideoBtn, titleBar);
      }
      // Reached only by a break; id still holds the failed lookup, and getResourceName renders it
      // as package:id/name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
