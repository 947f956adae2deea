/*
 * Wraps the views of the jpb_master_teacher_avatar_item layout, a FrameLayout root holding a
 * RoundCornerButton and an ImageView, in final fields. inflate builds the layout and hands its
 * root to bind, which finds each required child by id and either returns a binding holding both or
 * throws NullPointerException naming the absent id.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbMasterTeacherAvatarItemBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundCornerButton avatarBg;

    @NonNull
    public final ImageView teacherAvatar;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists.
     */
    public JpbMasterTeacherAvatarItemBinding(@NonNull FrameLayout rootView,
            @NonNull RoundCornerButton avatarBg, @NonNull ImageView teacherAvatar) {
        this.rootView = rootView;
        this.avatarBg = avatarBg;
        this.teacherAvatar = teacherAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbMasterTeacherAvatarItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break out of this labeled block leaves id holding the id that failed; e.g. with
        // avatar_bg found and teacher_avatar absent, id is R.id.teacher_avatar when control
        // reaches the throw.
        missingId: {
            id = R.id.avatar_bg;
            RoundCornerButton avatarBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (avatarBg == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            // The root is cast, not searched, so a root that is not a FrameLayout ends in
            // ClassCastException.
            return new JpbMasterTeacherAvatarItemBinding((FrameLayout) rootView, avatarBg,
                    teacherAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbMasterTeacherAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbMasterTeacherAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root, which addView attaches only when asked;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.jpb_master_teacher_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
