/*
 * Binds the cet_exercise_explain_video_view layout: a ConstraintLayout root holding a
 * SelectableRoundedImageView avatar and an avatar background image. bind looks up the two children
 * by id and fails with a NullPointerException naming the first one absent. The container field is
 * not looked up; it is the root view itself. root and container therefore refer to the same
 * object.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.cet.exercise.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseExplainVideoViewBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final SelectableRoundedImageView avatar;

    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarBg;

    /**
     * The same object as root, exposed under a second name. Changes made through either field
     * apply to one view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public CetExerciseExplainVideoViewBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull SelectableRoundedImageView avatar, @androidx.annotation.NonNull android.widget.ImageView avatarBg, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        this.root = root;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.container = container;
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Tracks the id being resolved, so the error message can name the missing child.
        int id;
        id = R.id.avatar;
        SelectableRoundedImageView avatar = (SelectableRoundedImageView)ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = R.id.avatar_bg;
            android.widget.ImageView avatarBg = (android.widget.ImageView)ViewBindings.findChildViewById(view, id);
            if (avatarBg != null) {
                // container is not searched for. It is the passed view cast to ConstraintLayout,
                // so it cannot cause the missing-view error.
                androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout)view;

                return new CetExerciseExplainVideoViewBinding((androidx.constraintlayout.widget.ConstraintLayout) view, avatar, avatarBg, container);
            }
        }
        // Example: when avatar_bg is missing, avatar is found, id stays R.id.avatar_bg and the
        // message names avatar_bg.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseExplainVideoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, which bind needs for both root and
        // container.
        View root = inflater.inflate(R.layout.cet_exercise_explain_video_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
