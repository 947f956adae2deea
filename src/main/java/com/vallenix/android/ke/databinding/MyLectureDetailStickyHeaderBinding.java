/*
 * Binds the sticky header layout: a ConstraintLayout root holding an arrow image, a nested
 * ConstraintLayout for content, and three text views for count, subtitle and title. The inflate
 * overloads create the tree and pass it to bind, which resolves the five children in sequence and
 * throws on the first one that is absent. Every field of a returned binding is set and final, so
 * callers can use them without null checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailStickyHeaderBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView stickyHeaderArrow;

    @NonNull
    public final ConstraintLayout stickyHeaderContent;

    @NonNull
    public final TextView stickyHeaderCount;

    @NonNull
    public final TextView stickyHeaderSubTitle;

    @NonNull
    public final TextView stickyHeaderTitle;

    public MyLectureDetailStickyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView stickyHeaderArrow, @NonNull ConstraintLayout stickyHeaderContent,
            @NonNull TextView stickyHeaderCount, @NonNull TextView stickyHeaderSubTitle,
            @NonNull TextView stickyHeaderTitle) {
        this.rootView = rootView;
        this.stickyHeaderArrow = stickyHeaderArrow;
        this.stickyHeaderContent = stickyHeaderContent;
        this.stickyHeaderCount = stickyHeaderCount;
        this.stickyHeaderSubTitle = stickyHeaderSubTitle;
        this.stickyHeaderTitle = stickyHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the header detached, leaving its root layout attributes unresolved without a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching, if requested, happens by addView
        // before bind.
        View root = inflater.inflate(R.layout.my_lecture_detail_sticky_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Searches arrow, content, count, subtitle, title in that order; the first null result
        // decides which id the exception names.
        missingId: {
            id = R.id.sticky_header_arrow;
            ImageView stickyHeaderArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderArrow == null) {
                break missingId;
            }

            id = R.id.sticky_header_content;
            // A ConstraintLayout found by its own id below the root, held separately from
            // rootView.
            ConstraintLayout stickyHeaderContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderContent == null) {
                break missingId;
            }

            id = R.id.sticky_header_count;
            TextView stickyHeaderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderCount == null) {
                break missingId;
            }

            id = R.id.sticky_header_sub_title;
            TextView stickyHeaderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderSubTitle == null) {
                break missingId;
            }

            id = R.id.sticky_header_title;
            TextView stickyHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickyHeaderTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children were found;
            // another root type fails here with ClassCastException.
            return new MyLectureDetailStickyHeaderBinding((ConstraintLayout) rootView,
                    stickyHeaderArrow, stickyHeaderContent, stickyHeaderCount, stickyHeaderSubTitle,
                    stickyHeaderTitle);
        }
        // The exception uses the resource name of the failing id rather than its integer value, so
        // the log shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
