/*
 * Binds the yingyu_mine_view_my_lecture_episode_item layout, whose ConstraintLayout root holds
 * eleven views: an SVGAImageView from the svgaplayer library, five TextViews, two Spaces and three
 * views kept as plain View. The inflate methods create the layout and pass its root to bind. bind
 * looks the views up in field order, casts them and constructs the binding, and the first absent
 * id aborts with a NullPointerException naming it. An instance only holds the references,
 * reachable directly or through getRoot.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMineViewMyLectureEpisodeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView liveSvgaView;

    /**
     * This field is plain View, like startTimeLeftLine and statusLeftLine, so bind accepts any
     * widget type under these ids and callers get only View methods.
     */
    @NonNull
    public final View materialLeftLine;

    /**
     * materialSpace is a Space, as is statusSpace; bind's cast fails with ClassCastException if
     * the layout uses another widget type under either id.
     */
    @NonNull
    public final Space materialSpace;

    @NonNull
    public final TextView materialView;

    @NonNull
    public final View startTimeLeftLine;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final View statusLeftLine;

    @NonNull
    public final Space statusSpace;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView teacherView;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns all twelve references unchecked; only bind guarantees that none of them is null.
     */
    public YingyuMineViewMyLectureEpisodeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SVGAImageView liveSvgaView, @NonNull View materialLeftLine,
            @NonNull Space materialSpace, @NonNull TextView materialView,
            @NonNull View startTimeLeftLine, @NonNull TextView startTimeView,
            @NonNull View statusLeftLine, @NonNull Space statusSpace, @NonNull TextView statusView,
            @NonNull TextView teacherView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.liveSvgaView = liveSvgaView;
        this.materialLeftLine = materialLeftLine;
        this.materialSpace = materialSpace;
        this.materialView = materialView;
        this.startTimeLeftLine = startTimeLeftLine;
        this.startTimeView = startTimeView;
        this.statusLeftLine = statusLeftLine;
        this.statusSpace = statusSpace;
        this.statusView = statusView;
        this.teacherView = teacherView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied; use the three-argument form
     * when the target container is known.
     */
    @NonNull
    public static YingyuMineViewMyLectureEpisodeItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuMineViewMyLectureEpisodeItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the inflated root and not parent.
        // Attaching is done below only when asked for, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.yingyu_mine_view_my_lecture_episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuMineViewMyLectureEpisodeItemBinding bind(@NonNull View rootView) {
        int id;
        // Left early with id holding the first view that could not be found.
        missingId: {
            // liveSvgaView is checked first. A root that is not a ViewGroup, in which
            // findChildViewById finds nothing, is therefore reported as missing liveSvgaView.
            id = R.id.liveSvgaView;
            SVGAImageView liveSvgaView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (liveSvgaView == null) {
                break missingId;
            }

            id = R.id.materialLeftLine;
            View materialLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (materialLeftLine == null) {
                break missingId;
            }

            id = R.id.materialSpace;
            Space materialSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (materialSpace == null) {
                break missingId;
            }

            id = R.id.materialView;
            TextView materialView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (materialView == null) {
                break missingId;
            }

            id = R.id.startTimeLeftLine;
            View startTimeLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (startTimeLeftLine == null) {
                break missingId;
            }

            id = R.id.startTimeView;
            TextView startTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startTimeView == null) {
                break missingId;
            }

            id = R.id.statusLeftLine;
            View statusLeftLine = ViewBindings.findChildViewById(rootView, id);
            if (statusLeftLine == null) {
                break missingId;
            }

            id = R.id.statusSpace;
            Space statusSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (statusSpace == null) {
                break missingId;
            }

            id = R.id.statusView;
            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.teacherView;
            TextView teacherView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherView == null) {
                break missingId;
            }

            // titleView is the last lookup; getting past it means all eleven views exist.
            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast only now, so a non-ConstraintLayout root that contains all eleven
            // ids fails here with ClassCastException.
            return new YingyuMineViewMyLectureEpisodeItemBinding((ConstraintLayout) rootView,
                    liveSvgaView, materialLeftLine, materialSpace, materialView, startTimeLeftLine,
                    startTimeView, statusLeftLine, statusSpace, statusView, teacherView, titleView);
        }
        // id still holds the value from the failed lookup; for example, a missing statusView
        // yields a message ending in id/statusView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
