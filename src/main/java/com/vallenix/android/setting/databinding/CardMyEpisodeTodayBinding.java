/*
 * Binds a card layout whose ConstraintLayout root holds two RecyclerViews, text views, an image
 * and a title area, all looked up by id in bind. inflate builds the tree and defers to bind, which
 * either returns every reference or throws naming the first missing id. The root is stored twice,
 * as rootView and as container.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CardMyEpisodeTodayBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView allLectureBtn;

    /**
     * Same object as rootView; bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView emptyEpisodesContainer;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView myLecture;

    @NonNull
    public final RecyclerView tabContainer;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View titleLine;

    /**
     * container and rootView are expected to be the same view; bind passes the root for both.
     */
    public CardMyEpisodeTodayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allLectureBtn,
                                      @NonNull ConstraintLayout container, @NonNull ImageView emptyEpisodesContainer,
                                      @NonNull RecyclerView episodeList, @NonNull TextView myLecture,
                                      @NonNull RecyclerView tabContainer, @NonNull ConstraintLayout titleContainer,
                                      @NonNull View titleLine) {
        this.rootView = rootView;
        this.allLectureBtn = allLectureBtn;
        this.container = container;
        this.emptyEpisodesContainer = emptyEpisodesContainer;
        this.episodeList = episodeList;
        this.myLecture = myLecture;
        this.tabContainer = tabContainer;
        this.titleContainer = titleContainer;
        this.titleLine = titleLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardMyEpisodeTodayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent, if given, only provides layout params, and the
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_my_episode_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardMyEpisodeTodayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and id keeps the last one tried, so an absent episode
        // list after a found button reports id/episode_list.
        missingId:
        {
            id = R.id.all_lecture_btn;
            TextView allLectureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allLectureBtn == null) {
                break missingId;
            }

            // Taken from the root with no id and no null check, so it cannot trigger the
            // missing-view path; that is also why id is not updated here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.empty_episodes_container;
            ImageView emptyEpisodesContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyEpisodesContainer == null) {
                break missingId;
            }

            // findChildViewById searches the views beneath the root, so a view with this id
            // outside the bound tree is not found.
            id = R.id.episode_list;
            RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.myLecture;
            TextView myLecture = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myLecture == null) {
                break missingId;
            }

            id = R.id.tab_container;
            RecyclerView tabContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleLine;
            View titleLine = ViewBindings.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            // Both rootView and container receive the same ConstraintLayout cast of the root.
            return new CardMyEpisodeTodayBinding((ConstraintLayout) rootView, allLectureBtn, container,
                    emptyEpisodesContainer, episodeList, myLecture, tabContainer, titleContainer, titleLine);
        }
        // The numeric id is turned into package:id/entry text so the exception names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
