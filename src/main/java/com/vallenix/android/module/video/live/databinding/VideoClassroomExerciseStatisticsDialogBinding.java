/*
 * Holds the views of the exercise statistics dialog, whose root is a LinearLayout, and builds them
 * by inflating that layout or by binding an existing root. bind finds six children by ID in a
 * fixed order, takes container directly from the root without a lookup, and hands all of them to
 * the constructor. Because container and rootView are the same object, changes made through either
 * field show up on the other.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.statistics.dialog.DotsIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseStatisticsDialogBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final DotsIndicator dotsIndicator;

    /**
     * Same object as rootView; bind assigns it from the root itself, not from an ID lookup.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * summaryBg and summaryContent are kept as plain View, so view-type-specific methods need a
     * cast by the caller.
     */
    @NonNull
    public final View summaryBg;

    @NonNull
    public final View summaryContent;

    @NonNull
    public final ImageView summaryTopImage;

    @NonNull
    public final ViewPager2 viewPager;

    public VideoClassroomExerciseStatisticsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout container, @NonNull View summaryBg, @NonNull View summaryContent, @NonNull ImageView summaryTopImage, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.close = close;
        this.dotsIndicator = dotsIndicator;
        this.container = container;
        this.summaryBg = summaryBg;
        this.summaryContent = summaryContent;
        this.summaryTopImage = summaryTopImage;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_classroom_exercise_statistics_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseStatisticsDialogBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the missing view's ID in id.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            // container needs no lookup and sets no id. Its cast runs before the summary lookups,
            // so a root that is not a LinearLayout throws ClassCastException here even when a
            // later view is also missing.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.summary_bg;
            View summaryBg = ViewBindings.findChildViewById(rootView, id);
            if (summaryBg == null) {
                break missingId;
            }

            id = R.id.summary_content;
            View summaryContent = ViewBindings.findChildViewById(rootView, id);
            if (summaryContent == null) {
                break missingId;
            }

            id = R.id.summary_top_image;
            ImageView summaryTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryTopImage == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This second cast of the root yields the same reference already stored in container.
            return new VideoClassroomExerciseStatisticsDialogBinding((LinearLayout) rootView, close, dotsIndicator, container, summaryBg, summaryContent, summaryTopImage, viewPager);
        }
        // Reached only by a break, since the block ends in a return. getResourceName turns the ID
        // saved by the failed lookup into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
