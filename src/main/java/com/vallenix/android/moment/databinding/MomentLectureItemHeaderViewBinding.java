/*
 * Binds the moment_lecture_item_header_view layout, whose ConstraintLayout root doubles as the
 * header layout, plus an icon and a title label. bind casts the root first, then requires the icon
 * and title, throwing with the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentLectureItemHeaderViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Always the same object as rootLayout, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Kept as a plain View, so the icon may be any view type.
     */
    @NonNull
    public final View icon;
    @NonNull
    public final TextView title;

    public MomentLectureItemHeaderViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull View icon, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentLectureItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentLectureItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_lecture_item_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentLectureItemHeaderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if the children are present.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;
            // The header layout needs no lookup, so only icon and title can end up in the
            // missing-ID message.
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    // This second cast of rootView cannot fail, since the first one already
                    // succeeded.
                    return new MomentLectureItemHeaderViewBinding((ConstraintLayout) rootView, headerLayout, icon, title);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
