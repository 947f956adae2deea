/*
 * Binds the video_classroom_exercise_group_rank_group_name layout, whose root is itself a
 * TextView. bind exposes that one view under two fields, rootView and groupName, so both always
 * refer to the same TextView object.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;

public final class VideoClassroomExerciseGroupRankGroupNameBinding implements RootViewProvider {

    @NonNull
    public final TextView rootView;

    /**
     * This is set from the same object as rootView, so text changes made through either field
     * affect the same view.
     */
    @NonNull
    public final TextView groupName;

    public VideoClassroomExerciseGroupRankGroupNameBinding(@NonNull TextView rootView,
                                                           @NonNull TextView groupName) {
        this.rootView = rootView;
        this.groupName = groupName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupNameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupNameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the TextView root itself.
        View root = inflater.inflate(R.layout.video_classroom_exercise_group_rank_group_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankGroupNameBinding bind(@NonNull View rootView) {
        // No child lookups happen here. The null check throws with the message rootView, and the
        // casts throw ClassCastException when the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new VideoClassroomExerciseGroupRankGroupNameBinding((TextView) rootView, (TextView) rootView);
    }
}
