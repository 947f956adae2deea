/*
 * Binds the item_my_episode_today layout into one object with typed, final references, so callers
 * do not have to look the views up again. Both inflate overloads create the layout and pass its
 * root to bind. bind finds eleven child views by ID and casts each one to its declared type. It
 * then passes them, together with the root cast to ConstraintLayout, to the constructor. A binding
 * is built only when every child is found: the first absent ID ends the search and goes into an
 * exception message. The fields are final, so after construction they keep the references bind
 * found.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps one inflated tree, and getRoot returns the same root the constructor
 * received, which is how the class meets RootViewProvider.
 */
public final class ItemMyEpisodeTodayBinding implements RootViewProvider {

    /**
     * This is the inflated root itself, not a child. bind casts rootView to ConstraintLayout, so a
     * layout with another root type fails at that cast with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView episodeExerciseView;

    @NonNull
    public final ShadowLinearLayout episodeExerciseContainer;

    @NonNull
    public final ImageView episodeExerciseIcon;

    @NonNull
    public final TextView episodeNameView;

    @NonNull
    public final TextView episodeStatusView;

    @NonNull
    public final ShadowLinearLayout materialContainer;

    @NonNull
    public final ImageView materialIcon;

    @NonNull
    public final TextView materialStatusView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final TextView teacherNameView;

    /**
     * It is typed only as View, so bind does no cast for time_divide_line and accepts any view
     * class under that ID.
     */
    @NonNull
    public final View timeDivideLine;

    /**
     * The constructor stores the references as given. Java does not check the NonNull annotations
     * at run time, so a direct call with null stores a null field without complaint.
     */
    public ItemMyEpisodeTodayBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView episodeExerciseView,
            @NonNull ShadowLinearLayout episodeExerciseContainer, @NonNull ImageView episodeExerciseIcon,
            @NonNull TextView episodeNameView, @NonNull TextView episodeStatusView,
            @NonNull ShadowLinearLayout materialContainer, @NonNull ImageView materialIcon,
            @NonNull TextView materialStatusView, @NonNull ImageView playButton, @NonNull TextView teacherNameView,
            @NonNull View timeDivideLine) {
        this.rootLayout = rootLayout;
        this.episodeExerciseView = episodeExerciseView;
        this.episodeExerciseContainer = episodeExerciseContainer;
        this.episodeExerciseIcon = episodeExerciseIcon;
        this.episodeNameView = episodeNameView;
        this.episodeStatusView = episodeStatusView;
        this.materialContainer = materialContainer;
        this.materialIcon = materialIcon;
        this.materialStatusView = materialStatusView;
        this.playButton = playButton;
        this.teacherNameView = teacherNameView;
        this.timeDivideLine = timeDivideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container, so layout attributes on the
     * root that need a parent are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Passing parent still lets LayoutParams be generated for that container, and
        // any attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_my_episode_today, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ItemMyEpisodeTodayBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it.
        // Reaching the return inside the block is the only way out without an exception. id is
        // assigned before each lookup, so on a break it holds the ID that was not found.
        missingId: {
            id = R.id.episode_exercise;
            // findChildViewById searches below rootView. If the view with this ID has another
            // class, the cast throws ClassCastException, which is separate from the missing-view
            // path; a null result casts without error.
            TextView episodeExerciseView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeExerciseView == null) {
                break missingId;
            }

            id = R.id.episode_exercise_container;
            ShadowLinearLayout episodeExerciseContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodeExerciseContainer == null) {
                break missingId;
            }

            id = R.id.episode_exercise_icon;
            ImageView episodeExerciseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (episodeExerciseIcon == null) {
                break missingId;
            }

            // The lookups run in a fixed order. If episode_name and teacher_name are both absent,
            // the message names episode_name, because the search stops at the first null.
            id = R.id.episode_name;
            TextView episodeNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeNameView == null) {
                break missingId;
            }

            id = R.id.episode_status;
            TextView episodeStatusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeStatusView == null) {
                break missingId;
            }

            id = R.id.material_container;
            ShadowLinearLayout materialContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (materialContainer == null) {
                break missingId;
            }

            id = R.id.material_icon;
            ImageView materialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (materialIcon == null) {
                break missingId;
            }

            id = R.id.material_status;
            TextView materialStatusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (materialStatusView == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherNameView == null) {
                break missingId;
            }

            id = R.id.time_divide_line;
            View timeDivideLine = ViewBindings.findChildViewById(rootView, id);
            if (timeDivideLine == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found. A wrong root type
            // therefore surfaces as ClassCastException, not as the missing-view message.
            return new ItemMyEpisodeTodayBinding((ConstraintLayout) rootView, episodeExerciseView,
                    episodeExerciseContainer, episodeExerciseIcon, episodeNameView, episodeStatusView, materialContainer,
                    materialIcon, materialStatusView, playButton, teacherNameView, timeDivideLine);
        }
        // getResourceName gives the ID in package:type/entry form for the message. The String may
        // share its name with the label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller that wants to handle
        // that case must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
