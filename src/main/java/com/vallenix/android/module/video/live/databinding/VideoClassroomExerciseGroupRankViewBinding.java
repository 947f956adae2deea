/*
 * Wraps the rank-view layout in an object whose final fields point straight at its root
 * ConstraintLayout and nine child views, so callers skip repeated id lookups. Either inflate
 * overload turns the layout resource into views and hands the root to bind. bind finds each child
 * by id, checks that it exists, casts it to its declared type and passes all of them to the
 * constructor. The object holds no other state, and its fields never change after construction.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomExerciseGroupRankViewBinding implements RootViewProvider {

    /**
     * The same view that was given to bind, cast to ConstraintLayout, so a layout whose root is
     * another type fails in bind with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final TextView emptyTipsContent;

    @NonNull
    public final TextView emptyTipsTitle;

    @NonNull
    public final RecyclerView groupInfoList;

    @NonNull
    public final ImageView mineAvatar;

    @NonNull
    public final TextView mineCorrectCount;

    @NonNull
    public final TextView mineElapseTime;

    @NonNull
    public final ConstraintLayout mineGroupInfoContainer;

    @NonNull
    public final TextView mineName;

    /**
     * Stores the references as given without checking them; only the path through bind ensures
     * none of them is null.
     */
    public VideoClassroomExerciseGroupRankViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyContainer, @NonNull TextView emptyTipsContent,
            @NonNull TextView emptyTipsTitle, @NonNull RecyclerView groupInfoList,
            @NonNull ImageView mineAvatar, @NonNull TextView mineCorrectCount,
            @NonNull TextView mineElapseTime, @NonNull ConstraintLayout mineGroupInfoContainer,
            @NonNull TextView mineName) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.emptyTipsContent = emptyTipsContent;
        this.emptyTipsTitle = emptyTipsTitle;
        this.groupInfoList = groupInfoList;
        this.mineAvatar = mineAvatar;
        this.mineCorrectCount = mineCorrectCount;
        this.mineElapseTime = mineElapseTime;
        this.mineGroupInfoContainer = mineGroupInfoContainer;
        this.mineName = mineName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout root, which is the view a caller places on screen; every child field
        // sits below it.
        return rootView;
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving attaching to the check below.
        View root = inflater.inflate(
                R.layout.video_classroom_exercise_group_rank_view, parent, false);
        if (attachToParent) {
            // Attaching here rather than through the inflater keeps root as the layout root,
            // because with attachToRoot true the inflater would return the parent instead.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomExerciseGroupRankViewBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it names the first view that was
        // not found.
        int id;
        // Each lookup breaks out of this labelled block on the first null, skipping the
        // constructor and falling through to the error, and later ids are not tried.
        missingId: {
            id = R.id.empty_container;
            // The lookup searches the views below rootView, and the cast throws ClassCastException
            // if a view with this id exists but has another type.
            ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.empty_tips_content;
            TextView emptyTipsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTipsContent == null) {
                break missingId;
            }

            id = R.id.empty_tips_title;
            TextView emptyTipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyTipsTitle == null) {
                break missingId;
            }

            id = R.id.group_info_list;
            RecyclerView groupInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (groupInfoList == null) {
                break missingId;
            }

            id = R.id.mine_avatar;
            ImageView mineAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mineAvatar == null) {
                break missingId;
            }

            id = R.id.mine_correct_count;
            TextView mineCorrectCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineCorrectCount == null) {
                break missingId;
            }

            id = R.id.mine_elapse_time;
            TextView mineElapseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineElapseTime == null) {
                break missingId;
            }

            id = R.id.mine_group_info_container;
            ConstraintLayout mineGroupInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mineGroupInfoContainer == null) {
                break missingId;
            }

            id = R.id.mine_name;
            TextView mineName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineName == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new VideoClassroomExerciseGroupRankViewBinding((ConstraintLayout) rootView,
                    emptyContainer, emptyTipsContent, emptyTipsTitle, groupInfoList, mineAvatar,
                    mineCorrectCount, mineElapseTime, mineGroupInfoContainer, mineName);
        }
        // Example: if mine_avatar is absent, the block breaks with id equal to R.id.mine_avatar,
        // and getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a binding with a null field, means every NonNull
        // field holds a view once bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
