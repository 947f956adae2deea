/*
 * Gives typed access to the views of one history-list paper item whose root is a
 * ShadowConstraintLayout: a check icon, a check-time label, an inner container, the paper title, a
 * score label and an unfinished button. The inflate overloads load the item layout and pass its
 * root to bind. bind resolves the six children one by one and either returns the binding or
 * throws, naming the first missing id.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * <p>A view binding for {@code R.layout.shenlun_exercise_history_paper_item_view}.
 */
public final class ShenlunExerciseHistoryPaperItemViewBinding implements RootViewProvider {

    /**
     * <p>The root view of this binding.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView checkTime;

    /**
     * Shares its type with the root but is a separate view found under R.id.container; the root
     * itself is never looked up, only cast.
     */
    @NonNull
    public final ShadowConstraintLayout container;

    @NonNull
    public final TextView paperTitle;

    @NonNull
    public final TextView scoreView;

    /**
     * Resolved from R.id.unfinished_view while typed as ShadowButton, so the layout must declare
     * that id on a ShadowButton or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final ShadowButton unfinishedButton;

    public ShenlunExerciseHistoryPaperItemViewBinding(
        @NonNull ShadowConstraintLayout root,
        @NonNull ImageView checkIcon,
        @NonNull TextView checkTime,
        @NonNull ShadowConstraintLayout container,
        @NonNull TextView paperTitle,
        @NonNull TextView scoreView,
        @NonNull ShadowButton unfinishedButton
    ) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.checkTime = checkTime;
        this.container = container;
        this.paperTitle = paperTitle;
        this.scoreView = scoreView;
        this.unfinishedButton = unfinishedButton;
    }

    @NonNull
    @Override
    public ShadowConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * @param root The root view of the binding.
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperItemViewBinding bind(@NonNull View root) {

        int id;
        // The labelled block acts as a single failure exit. Every lookup that returns null breaks
        // out with id left at the value it was searching for, and only a full run reaches the
        // return inside.
        missingId:
        {
            id = R.id.check;
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.check_time;
            TextView checkTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (checkTime == null) {
                break missingId;
            }

            id = R.id.container;
            ShadowConstraintLayout container = (ShadowConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.paper_title;
            TextView paperTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (paperTitle == null) {
                break missingId;
            }

            id = R.id.score_view;
            TextView scoreView = (TextView) ViewBindings.findChildViewById(root, id);
            if (scoreView == null) {
                break missingId;
            }

            id = R.id.unfinished_view;
            ShadowButton unfinishedButton = (ShadowButton) ViewBindings.findChildViewById(root, id);
            if (unfinishedButton == null) {
                break missingId;
            }

            // The root is passed as a cast of the View given to bind, so binding works only on a
            // view tree whose top element is a ShadowConstraintLayout.
            return new ShenlunExerciseHistoryPaperItemViewBinding((ShadowConstraintLayout) root,
                checkIcon, checkTime, container, paperTitle, scoreView, unfinishedButton);
        }
        String missingId = root.getResources().getResourceName(id);
        // When check_time is absent, for example, the message ends with that name and the lookups
        // for container, paper_title, score_view and unfinished_view never run.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * <b>Calling this method does not attach the root view to its parent!</b>
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout view and returns its binding.
     *
     * @param parent The parent view that provides the layout params.
     *               It must not be {@code null} if {@code attached} is {@code true}.
     * @param attached Whether the inflated view is added to {@code parent}.
     */
    @NonNull
    public static ShenlunExerciseHistoryPaperItemViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attached) {

        int resId = R.layout.shenlun_exercise_history_paper_item_view;
        // Passing false keeps the inflater's return value as the item's own root instead of the
        // parent, which bind needs for its cast and lookups.
        View root = inflater.inflate(resId, parent, false);
        if (attached) {
            parent.addView(root);
        }
        return bind(root);
    }

}
