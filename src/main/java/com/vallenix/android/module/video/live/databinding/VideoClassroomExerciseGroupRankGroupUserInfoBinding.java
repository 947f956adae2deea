/*
 * Binds the video_classroom_exercise_group_rank_group_user_info layout: a ConstraintLayout root
 * with an avatar ImageView and three TextViews with ids correct_count, elapse_time and name. The
 * inflate overloads build the layout and pass its root to bind, which finds the four children.
 * bind then returns a fully populated instance or throws an exception naming the first missing id.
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

public final class VideoClassroomExerciseGroupRankGroupUserInfoBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView correctCount;

    @NonNull
    public final TextView elapseTime;

    @NonNull
    public final TextView name;

    /**
     * The constructor only stores the given views, and bind is the path that checks they exist.
     */
    public VideoClassroomExerciseGroupRankGroupUserInfoBinding(@NonNull ConstraintLayout rootView,
                                                               @NonNull ImageView avatar,
                                                               @NonNull TextView correctCount,
                                                               @NonNull TextView elapseTime,
                                                               @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.correctCount = correctCount;
        this.elapseTime = elapseTime;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the view is inflated against parent for layout params and then
     * added with addView, so parent must be non-null in that case.
     */
    @NonNull
    public static VideoClassroomExerciseGroupRankGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_group_rank_group_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avatar, correct_count, elapse_time, name, and the first null jumps to the
        // throw with id still holding that view's id. For example, a missing elapse_time is
        // reported as elapse_time, and name is never searched.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = R.id.correct_count;
                TextView correctCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (correctCount != null) {
                    id = R.id.elapse_time;
                    TextView elapseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (elapseTime != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (name != null) {
                            // This runs only after all four children were found, so no field of
                            // the result is null.
                            return new VideoClassroomExerciseGroupRankGroupUserInfoBinding((ConstraintLayout) rootView,
                                    avatar, correctCount, elapseTime, name);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
