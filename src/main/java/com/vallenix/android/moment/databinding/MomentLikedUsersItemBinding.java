/*
 * Binds the moment_liked_users_item layout, whose root is a single SelectableRoundedImageView with
 * no children. bind checks for null and casts, then stores that one view as both rootView and
 * avatar, so the two fields always refer to the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.joooonho.SelectableRoundedImageView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class MomentLikedUsersItemBinding implements RootViewProvider {
    @NonNull
    public final SelectableRoundedImageView rootView;

    @NonNull
    public final SelectableRoundedImageView avatar;

    public MomentLikedUsersItemBinding(@NonNull SelectableRoundedImageView rootView,
            @NonNull SelectableRoundedImageView avatar) {
        this.rootView = rootView;
        this.avatar = avatar;
    }

    @Override
    @NonNull
    public SelectableRoundedImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentLikedUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLikedUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_liked_users_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLikedUsersItemBinding bind(@NonNull View rootView) {
        // Null throws NullPointerException with the message rootView, rather than producing a
        // binding with null fields.
        Objects.requireNonNull(rootView, "rootView");

        // No lookup is needed because the avatar is the root itself; a root of another type throws
        // ClassCastException here.
        SelectableRoundedImageView avatar = (SelectableRoundedImageView) rootView;

        return new MomentLikedUsersItemBinding((SelectableRoundedImageView) rootView, avatar);
    }
}
