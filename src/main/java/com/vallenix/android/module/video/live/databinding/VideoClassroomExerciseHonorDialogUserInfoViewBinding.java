/*
 * Binds the layout for a single user's info on the honor dialog into an object with final
 * references to its root ConstraintLayout and five child views. inflate builds the views from the
 * layout resource and passes the root to bind. bind resolves each child by id, casts it, and
 * either constructs the binding or throws on the first id it cannot find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseHonorDialogUserInfoViewBinding implements RootViewProvider {

    /**
     * Holds the view passed to bind after a cast to ConstraintLayout; a root of another type fails
     * there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * Plain View type, so whatever view sits under avatar_bg is accepted without a cast.
     */
    @NonNull
    public final View avatarBg;

    @NonNull
    public final TextView correctRatio;

    @NonNull
    public final TextView exerciseTime;

    @NonNull
    public final TextView name;

    /**
     * Assigns the fields as given; bind is where the presence of each view is checked.
     */
    public VideoClassroomExerciseHonorDialogUserInfoViewBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull View avatarBg,
            @NonNull TextView correctRatio, @NonNull TextView exerciseTime,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.correctRatio = correctRatio;
        this.exerciseTime = exerciseTime;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogUserInfoViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, leaving the caller to give the root layout params and a
        // place in the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogUserInfoViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the return value is this layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.video_classroom_exercise_honor_dialog_user_info_view,
                parent, false);
        if (attachToParent) {
            // Attaching is done by hand so that bind still receives the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseHonorDialogUserInfoViewBinding bind(@NonNull View rootView) {
        // Records the id being resolved, so after a break it points at the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_bg;
            // Only presence is checked here, since no cast applies to a plain View.
            View avatarBg = ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.correct_ratio;
            TextView correctRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (correctRatio == null) {
                break missingId;
            }

            id = R.id.exercise_time;
            TextView exerciseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exerciseTime == null) {
                break missingId;
            }

            id = R.id.name;
            // Last lookup; a missing name view is reported only when the four earlier ids were all
            // found.
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Built only when all five views were found.
            return new VideoClassroomExerciseHonorDialogUserInfoViewBinding(
                    (ConstraintLayout) rootView, avatar, avatarBg, correctRatio, exerciseTime, name);
        }
        // Example: if correct_ratio is absent, id equals R.id.correct_ratio at the break, and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
