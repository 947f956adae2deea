/*
 * Inflates the last-watched-episode card and binds its ShadowConstraintLayout root to seven child
 * views: one image, four text views, a plain View and a nested ConstraintLayout. The two inflate
 * overloads create the view tree and delegate to bind, which can also be used on an existing view.
 * bind resolves the children one by one in a fixed order and stops with an exception naming the
 * first id that is absent, so the constructor is reached only once every view has been found. The
 * binding stores these references in final fields and adds no behaviour of its own.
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
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailLastWatchEpisodeCardBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View because bind applies no cast to it, so callers get only View methods
     * without casting themselves.
     */
    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView toEpisode;

    @NonNull
    public final TextView unfinishedExerciseCount;

    @NonNull
    public final TextView watchProgress;

    public MyLectureDetailLastWatchEpisodeCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull View titleBackground,
            @NonNull ConstraintLayout titleContainer, @NonNull TextView toEpisode,
            @NonNull TextView unfinishedExerciseCount, @NonNull TextView watchProgress) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
        this.toEpisode = toEpisode;
        this.unfinishedExerciseCount = unfinishedExerciseCount;
        this.watchProgress = watchProgress;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        // Returns the same object that bind received and cast, which is the outermost view of the
        // inflated layout.
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while refusing to attach lets the root get parent-appropriate layout
        // params; the addView below then attaches it only when asked.
        View root = inflater.inflate(R.layout.my_lecture_detail_last_watch_episode_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Order of lookups is icon, title, title_background, title_container, to_episode,
        // unfinished_exercise_count, watch_progress; the first absent one decides the message.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_background;
            // No cast is applied, so a view of any type carrying this id satisfies the lookup.
            View titleBackground = ViewBindings.findChildViewById(rootView, id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.to_episode;
            TextView toEpisode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toEpisode == null) {
                break missingId;
            }

            id = R.id.unfinished_exercise_count;
            TextView unfinishedExerciseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unfinishedExerciseCount == null) {
                break missingId;
            }

            id = R.id.watch_progress;
            TextView watchProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watchProgress == null) {
                break missingId;
            }

            // The root must be a ShadowConstraintLayout; a layout whose root has another type
            // fails with ClassCastException after all seven lookups succeeded.
            return new MyLectureDetailLastWatchEpisodeCardBinding((ShadowConstraintLayout) rootView,
                    icon, title, titleBackground, titleContainer, toEpisode, unfinishedExerciseCount,
                    watchProgress);
        }
        // Converts the numeric id into its resource name so the exception text identifies the
        // missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
