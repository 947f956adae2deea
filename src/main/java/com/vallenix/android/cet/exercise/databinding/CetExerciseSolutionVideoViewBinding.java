/*
 * Binds the cet_exercise_solution_video_view layout: a FbVideoPlayerView, a start-button image and
 * the CardView around the player, under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks the three children up in order and throws, naming
 * the first missing id, if any is absent.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseSolutionVideoViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Must be a FbVideoPlayerView from com.vallenix.android.videoplayer or a subclass; another
     * type under solution_video_view makes the cast in bind throw.
     */
    @NonNull
    public final FbVideoPlayerView solutionVideoView;

    @NonNull
    public final ImageView videoStartBtn;

    /**
     * Declared as CardView, so the view under video_view_layout must be an androidx CardView or a
     * subclass.
     */
    @NonNull
    public final CardView videoViewLayout;

    public CetExerciseSolutionVideoViewBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FbVideoPlayerView solutionVideoView,
            @NonNull ImageView videoStartBtn,
            @NonNull CardView videoViewLayout
    ) {
        this.rootLayout = rootLayout;
        this.solutionVideoView = solutionVideoView;
        this.videoStartBtn = videoStartBtn;
        this.videoViewLayout = videoViewLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseSolutionVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseSolutionVideoViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that bind receives the layout's own root. Attaching is done
        // explicitly afterwards, and only when requested.
        View root = inflater.inflate(R.layout.cet_exercise_solution_video_view, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseSolutionVideoViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up. A break therefore leaves it on the missing view
        // for the message below.
        missingId: {
            id = R.id.solution_video_view;
            FbVideoPlayerView solutionVideoView = (FbVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (solutionVideoView == null) {
                break missingId;
            }

            id = R.id.video_start_btn;
            ImageView videoStartBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoStartBtn == null) {
                break missingId;
            }

            // Searched last. If the player and the card are both missing, the exception names
            // solution_video_view.
            id = R.id.video_view_layout;
            CardView videoViewLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (videoViewLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root that is not a ConstraintLayout
            // makes this cast throw ClassCastException.
            return new CetExerciseSolutionVideoViewBinding((ConstraintLayout) rootView, solutionVideoView,
                    videoStartBtn, videoViewLayout);
        }
        // getResourceName gives the failed id's package:type/entry name, which the
        // NullPointerException message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
