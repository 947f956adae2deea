/*
 * Keeps direct references to the ten views of the live-lecture header item, so callers can reach
 * them without repeated lookups. The inflate methods build the view tree from the layout resource
 * and pass it to bind. Callers can also call bind directly on a tree inflated elsewhere. bind
 * finds each required child by id in a fixed order. It either returns a binding with every field
 * filled or throws, naming the first id it could not find. All fields are final and set once in
 * the constructor, so a binding always points at the same views.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.lecture.view.EpisodeVerticalLineView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderLiveItemToPlayBinding implements RootViewProvider {

    /**
     * The top of the tree; bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final TextView episodeSubTitle;

    /**
     * bind casts the found view to UbbView, so the layout element with this id must be that class
     * or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final UbbView episodeTitle;

    @NonNull
    public final EpisodeVerticalLineView episodeVerticalLineView;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView time;

    @NonNull
    public final View titlePoint;

    /**
     * Stores the views as given and checks nothing; bind is the path that makes sure none of them
     * is null.
     */
    public YingyuLectureHeaderLiveItemToPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionView, @NonNull ConstraintLayout bodyLayout,
            @NonNull View bottomSpace, @NonNull TextView episodeSubTitle,
            @NonNull UbbView episodeTitle, @NonNull EpisodeVerticalLineView episodeVerticalLineView,
            @NonNull ImageView teacherAvatar, @NonNull TextView time, @NonNull View titlePoint) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.bodyLayout = bodyLayout;
        this.bottomSpace = bottomSpace;
        this.episodeSubTitle = episodeSubTitle;
        this.episodeTitle = episodeTitle;
        this.episodeVerticalLineView = episodeVerticalLineView;
        this.teacherAvatar = teacherAvatar;
        this.time = time;
        this.titlePoint = titlePoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static YingyuLectureHeaderLiveItemToPlayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuLectureHeaderLiveItemToPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // for that parent but leaves attaching to the step below. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.yingyu_lecture_header_live_item_to_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YingyuLectureHeaderLiveItemToPlayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this labeled block
        // leaves id naming the first absent view. For example, if actionView is found but
        // bodyLayout is not, the message carries bodyLayout's name and the later ids are never
        // searched.
        missingId: {
            id = R.id.actionView;
            TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.episodeSubTitle;
            TextView episodeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeSubTitle == null) {
                break missingId;
            }

            id = R.id.episodeTitle;
            UbbView episodeTitle = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.episodeVerticalLineView;
            EpisodeVerticalLineView episodeVerticalLineView =
                    (EpisodeVerticalLineView) ViewBindings.findChildViewById(rootView, id);
            if (episodeVerticalLineView == null) {
                break missingId;
            }

            id = R.id.teacherAvatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.titlePoint;
            View titlePoint = ViewBindings.findChildViewById(rootView, id);
            if (titlePoint == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new YingyuLectureHeaderLiveItemToPlayBinding((ConstraintLayout) rootView, actionView,
                    bodyLayout, bottomSpace, episodeSubTitle, episodeTitle, episodeVerticalLineView,
                    teacherAvatar, time, titlePoint);
        }
        // getResourceName returns the package:type/entry form, so the message shows the id's name
        // instead of its integer; an unknown id makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
