/*
 * Binds the jpb_fudaoke_select_teacher_item layout, exposing its ConstraintLayout root with an
 * avatar image and two text views. inflate creates the view tree and always passes it to bind.
 * bind resolves the three children by id in a fixed order and stops at the first one it cannot
 * find, reporting that id in a NullPointerException. All fields are final and set once in the
 * constructor.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbFudaokeSelectTeacherItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subject;

    public JpbFudaokeSelectTeacherItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView subject) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.subject = subject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbFudaokeSelectTeacherItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order avatar, name, subject, and each step stores its id before
        // searching. When a break leaves the block, id therefore names the first view not found.
        // For example, a layout that has avatar but lacks name reports R.id.name, and subject is
        // never tried.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.subject;
            TextView subject = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Binding any other view type
            // throws ClassCastException here, even when all three children exist.
            return new JpbFudaokeSelectTeacherItemBinding((ConstraintLayout) rootView, avatar, name,
                    subject);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbFudaokeSelectTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbFudaokeSelectTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the root the same
        // object that bind receives, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.jpb_fudaoke_select_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
