/*
 * Binds the views of a lecture-episode row to final fields: a ConstraintLayout root and eleven
 * required children, namely an SVGA image view, line views, Space views and text views. inflate
 * creates the row unattached, optionally adds it to a parent, then hands the new root to bind.
 * bind searches for the eleven children in a fixed order, casting each to its declared type, and
 * builds the binding only when all are found; otherwise it throws naming the first missing ID.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcMineLectureEpisodeItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SVGAImageView liveSvgaView;

    @NonNull
    public final View materialLeftLine;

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
     * Stores every reference as given with no checks; bind is what guarantees each one was found
     * beneath the root.
     */
    public KcMineLectureEpisodeItemBinding(@NonNull ConstraintLayout rootView,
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

    @NonNull
    public static KcMineLectureEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params come from a parent and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcMineLectureEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here so parent only supplies layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.kc_mine_lecture_episode_item, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView and searches under root, so attaching does not change
        // which views are found.
        return bind(root);
    }

    @NonNull
    public static KcMineLectureEpisodeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching; break skips the return and leaves id on
        // the view that was not found.
        missingId: {
            id = R.id.liveSvgaView;
            // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and
            // returns null on no match; the cast throws ClassCastException if the view found has
            // another type, which is not reported as a missing ID.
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

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // rootView is cast only after all eleven lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new KcMineLectureEpisodeItemBinding((ConstraintLayout) rootView, liveSvgaView,
                    materialLeftLine, materialSpace, materialView, startTimeLeftLine, startTimeView,
                    statusLeftLine, statusSpace, statusView, teacherView, titleView);
        }
        // For example, if materialSpace is absent, id still holds R.id.materialSpace, so the
        // message ends with its resource name, and the seven lookups after it never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
