/*
 * Inflates the live-list card and binds its ShadowConstraintLayout root to an icon, a
 * RecyclerView, a title background view and a title container. The inflate overloads produce the
 * view and pass it to bind, which resolves the four children in order and throws on the first one
 * that is missing. The RecyclerView is handed over exactly as found; the binding sets no adapter
 * or layout manager on it.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailLiveListCardBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView liveList;

    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    public MyLectureDetailLiveListCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull RecyclerView liveList,
            @NonNull View titleBackground, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.icon = icon;
        this.liveList = liveList;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the card detached, with no parent to size its root against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here supplies layout params even when attachToParent is false;
        // attaching happens only through the explicit addView.
        View root = inflater.inflate(R.layout.my_lecture_detail_live_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListCardBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Children are resolved as icon, live_list, title_background, title_container, so the
        // earliest missing one in this sequence is reported.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.live_list;
            // The cast requires the view with this id to be a RecyclerView or a subclass; a
            // different widget type raises ClassCastException rather than the missing-view error.
            RecyclerView liveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (liveList == null) {
                break missingId;
            }

            id = R.id.title_background;
            // Left as plain View with no cast, so any widget type with this id is accepted.
            View titleBackground = ViewBindings.findChildViewById(rootView, id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root must be a ShadowConstraintLayout; the cast happens only after all four
            // children were found.
            return new MyLectureDetailLiveListCardBinding((ShadowConstraintLayout) rootView, icon,
                    liveList, titleBackground, titleContainer);
        }
        // Builds the readable resource name of the id whose lookup failed and throws it as a
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
