/*
 * Binds the lecture_exercise_list_activity layout: a ConstraintLayout with a back icon, a divider
 * view, a RecyclerView and a FrameLayout top bar. bind finds those four children by id in that
 * order. It returns a binding only when all four are present, and otherwise throws with the
 * resource name of the first one missing. The inflate overloads inflate the layout and then call
 * bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureExerciseListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout topBar;

    public LectureExerciseListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull FrameLayout topBar) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LectureExerciseListActivityBinding bind(@NonNull View rootView) {
        // id holds the view being sought at each step, so a null result at any step leaves the
        // matching id for the throw. For example, a missing divider yields a message naming
        // divider, and recycler_view and top_bar are skipped.
        int id = R.id.back_icon;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backIcon != null) {
            id = R.id.divider;
            // The divider is kept as a plain View, so any view type with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.top_bar;
                    FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (topBar != null) {
                        // The root is cast to ConstraintLayout without a check; any other root
                        // type throws ClassCastException.
                        return new LectureExerciseListActivityBinding((ConstraintLayout) rootView, backIcon, divider, recyclerView, topBar);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LectureExerciseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LectureExerciseListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching so its layout params fit that
        // parent, then added by hand. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.lecture_exercise_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
