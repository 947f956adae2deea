/*
 * Inflates or binds the my_lecture_detail_title_card layout, whose top view is a
 * ShadowConstraintLayout, and keeps twelve child views as final fields. Two of those are custom
 * views, MyLectureDetailFuncCard and MyLectureDetailChartView. inflate builds the tree and passes
 * it to bind, which resolves the children by id in a fixed order and stops at the first absent
 * one. Only a fully resolved set reaches the constructor, so every field of a returned binding is
 * non-null.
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
import com.vallenix.android.ke.my.detail.header.MyLectureDetailChartView;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncCard;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailTitleCardBinding implements RootViewProvider {
    /**
     * The card's own container. bind casts rootView to ShadowConstraintLayout, so a layout with
     * any other root type throws ClassCastException at the return statement, after all lookups
     * pass.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout extraEpisodeBar;

    @NonNull
    public final TextView extraEpisodeCount;

    @NonNull
    public final ImageView extraEpisodeIcon;

    @NonNull
    public final ImageView extraEpisodeRedDot;

    @NonNull
    public final TextView extraEpisodeTitle;

    /**
     * The view with id func_list_view must be a MyLectureDetailFuncCard or a subclass for the cast
     * in bind to pass.
     */
    @NonNull
    public final MyLectureDetailFuncCard funcListView;

    @NonNull
    public final TextView lectureTime;

    @NonNull
    public final ImageView lectureTimeIcon;

    @NonNull
    public final TextView lectureTitle;

    /**
     * The field name differs from the id: it is filled from R.id.viewStudyChart, which is the name
     * to look for when this lookup fails.
     */
    @NonNull
    public final MyLectureDetailChartView studyChart;

    /**
     * Parameters follow the order in which bind looks the views up. Each is stored unchanged and
     * never reassigned.
     */
    public MyLectureDetailTitleCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull View divider,
            @NonNull ConstraintLayout extraEpisodeBar, @NonNull TextView extraEpisodeCount,
            @NonNull ImageView extraEpisodeIcon, @NonNull ImageView extraEpisodeRedDot,
            @NonNull TextView extraEpisodeTitle, @NonNull MyLectureDetailFuncCard funcListView,
            @NonNull TextView lectureTime, @NonNull ImageView lectureTimeIcon,
            @NonNull TextView lectureTitle, @NonNull MyLectureDetailChartView studyChart) {
        this.root = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.extraEpisodeBar = extraEpisodeBar;
        this.extraEpisodeCount = extraEpisodeCount;
        this.extraEpisodeIcon = extraEpisodeIcon;
        this.extraEpisodeRedDot = extraEpisodeRedDot;
        this.extraEpisodeTitle = extraEpisodeTitle;
        this.funcListView = funcListView;
        this.lectureTime = lectureTime;
        this.lectureTimeIcon = lectureTimeIcon;
        this.lectureTitle = lectureTitle;
        this.studyChart = studyChart;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_lecture_detail_title_card, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailTitleCardBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the throw after the block can name it.
        int id;
        // Twelve lookups run in this block. For example, if arrow and divider are found but
        // extra_episode_bar is not, the break leaves id set to extra_episode_bar and the message
        // names that id.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            // Looked up as a plain View with no cast, so any view type carrying the divider id
            // satisfies it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.extra_episode_bar;
            ConstraintLayout extraEpisodeBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeBar == null) {
                break missingId;
            }

            id = R.id.extra_episode_count;
            TextView extraEpisodeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeCount == null) {
                break missingId;
            }

            id = R.id.extra_episode_icon;
            ImageView extraEpisodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeIcon == null) {
                break missingId;
            }

            id = R.id.extra_episode_red_dot;
            ImageView extraEpisodeRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeRedDot == null) {
                break missingId;
            }

            id = R.id.extra_episode_title;
            TextView extraEpisodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraEpisodeTitle == null) {
                break missingId;
            }

            id = R.id.func_list_view;
            // A view with this id that is not a MyLectureDetailFuncCard throws ClassCastException
            // here rather than reaching the missing-id path.
            MyLectureDetailFuncCard funcListView =
                    (MyLectureDetailFuncCard) ViewBindings.findChildViewById(rootView, id);
            if (funcListView == null) {
                break missingId;
            }

            id = R.id.lecture_time;
            TextView lectureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTime == null) {
                break missingId;
            }

            id = R.id.lecture_time_icon;
            ImageView lectureTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTimeIcon == null) {
                break missingId;
            }

            id = R.id.lecture_title;
            TextView lectureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lectureTitle == null) {
                break missingId;
            }

            // The last lookup. Only after it succeeds is the binding built.
            id = R.id.viewStudyChart;
            MyLectureDetailChartView studyChart =
                    (MyLectureDetailChartView) ViewBindings.findChildViewById(rootView, id);
            if (studyChart == null) {
                break missingId;
            }

            return new MyLectureDetailTitleCardBinding((ShadowConstraintLayout) rootView, arrow,
                    divider, extraEpisodeBar, extraEpisodeCount, extraEpisodeIcon, extraEpisodeRedDot,
                    extraEpisodeTitle, funcListView, lectureTime, lectureTimeIcon, lectureTitle,
                    studyChart);
        }
        // Resolves the numeric id to its resource name for the exception message. The exception
        // type is NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
