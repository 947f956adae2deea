/*
 * Holds typed references to the sales_group_teacher_item layout: a ConstraintLayout root with
 * three TextViews and one ImageView. inflate creates the tree and hands it to bind. bind resolves
 * all four children by id before building the holder, so a caller never receives a partly filled
 * instance.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupTeacherItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView allTeacher;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView teacherTag;

    /**
     * Assigns the fields in parameter order without checks. Passing views from another tree would
     * bind the wrong widgets silently.
     */
    public SalesGroupTeacherItemBinding(@NonNull ConstraintLayout root, @NonNull TextView allTeacher, @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull TextView teacherTag) {
        this.root = root;
        this.allTeacher = allTeacher;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.teacherTag = teacherTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SalesGroupTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the view is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalesGroupTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that the value passed to bind is always
        // this layout's root, not parent. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.sales_group_teacher_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalesGroupTeacherItemBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in a fixed order. Any null breaks out at once, and the remaining ids
        // are not searched. Because id was just assigned, the error names exactly the view that
        // failed.
        missingId: {
            id = R.id.all_teacher;
            TextView allTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allTeacher == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_tag;
            TextView teacherTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherTag == null) {
                break missingId;
            }

            // The root is cast without a check; a different top-level view type throws
            // ClassCastException here.
            return new SalesGroupTeacherItemBinding((ConstraintLayout) rootView, allTeacher, teacherAvatar, teacherName, teacherTag);
        }
        // The int id becomes a readable resource name so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
