/*
 * Binds one video tab item layout: a ConstraintLayout root with a ShadowView line and a TextView
 * title. The inflate methods create the tree from the layout resource and call bind; callers can
 * also call bind directly. bind finds lineView, then titleView. It returns the binding or throws
 * NullPointerException naming the first id it could not find. The root cast in bind needs the
 * layout's top element to be a ConstraintLayout.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureVideoTabLayoutItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShadowView lineView;

    @NonNull
    public final TextView titleView;

    public YingyuLectureVideoTabLayoutItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowView lineView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureVideoTabLayoutItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuLectureVideoTabLayoutItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent only for layout params keeps the root unattached until the check below.
        // When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.yingyu_lecture_video_tab_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuLectureVideoTabLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        // lineView is searched first, so if both views are missing the exception names lineView.
        missingId: {
            id = R.id.lineView;
            ShadowView lineView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Casts the root only after both children were found; a root of another type throws
            // ClassCastException here.
            return new YingyuLectureVideoTabLayoutItemBinding((ConstraintLayout) rootView, lineView,
                    titleView);
        }
        // Reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
