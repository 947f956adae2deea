/*
 * Binds the exercise_episode_exercises_activity layout, a ConstraintLayout root with top and
 * bottom background views, a RecyclerView, a refresh ShadowButton and a title bar. inflate
 * produces the tree and hands it to bind. bind looks up five children in a fixed order, returns a
 * binding holding all of them, and otherwise throws a NullPointerException naming the first id not
 * found.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExerciseEpisodeExercisesActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as a plain View; the same holds for topBg, so their concrete types are not checked.
     */
    @NonNull
    public final View bottomBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShadowButton refresh;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View topBg;

    public ExerciseEpisodeExercisesActivityBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View bottomBg,
        @NonNull RecyclerView recyclerView,
        @NonNull ShadowButton refresh,
        @NonNull TitleBar titleBar,
        @NonNull View topBg
    ) {
        this.rootView = rootView;
        this.bottomBg = bottomBg;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.titleBar = titleBar;
        this.topBg = topBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order bottom_bg, recycler_view, refresh, title_bar, top_bg, and each
     * failure breaks out at once, so later ids are not checked.
     */
    @NonNull
    public static ExerciseEpisodeExercisesActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.bottom_bg;
            View bottomBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The assignment casts to RecyclerView, so a view of another type under recycler_view
            // throws ClassCastException instead of being treated as missing.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            ShadowButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            View topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed.
            return new ExerciseEpisodeExercisesActivityBinding((ConstraintLayout) rootView, bottomBg,
                recyclerView, refresh, titleBar, topBg);
        }
        // Because id is reassigned before each lookup, it names the failed view; a missing
        // refresh, for example, is reported as "package:id/refresh".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ExerciseEpisodeExercisesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseEpisodeExercisesActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, so the parent only supplies layout params; when
        // attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.exercise_episode_exercises_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
