/*
 * Binds an episode row layout: a ConstraintLayout root holding five text views and an SVGA
 * animation view. inflate creates the row and passes it to bind, and bind can also be called on an
 * existing row view, such as one being reused. bind looks the six children up in a fixed order and
 * builds the binding only when every one is found. The first absent id is turned into a resource
 * name for the exception message.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.yingyu.ke.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetKeTopLectureEpisodeItemBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView episodeBtn;

    @NonNull
    public final TextView episodeIndex;

    @NonNull
    public final TextView episodeLiveBtn;

    @NonNull
    public final TextView episodeSubtitle;

    @NonNull
    public final TextView episodeTitle;

    /**
     * Animation view type from the SVGA player library; it is bound and checked like the text
     * views.
     */
    @NonNull
    public final SVGAImageView liveSvga;

    /**
     * Assigns the references without checks; bind is the path that guarantees none of them is
     * null.
     */
    public CetKeTopLectureEpisodeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView episodeBtn, @NonNull TextView episodeIndex,
            @NonNull TextView episodeLiveBtn, @NonNull TextView episodeSubtitle,
            @NonNull TextView episodeTitle, @NonNull SVGAImageView liveSvga) {
        this.rootView = rootView;
        this.episodeBtn = episodeBtn;
        this.episodeIndex = episodeIndex;
        this.episodeLiveBtn = episodeLiveBtn;
        this.episodeSubtitle = episodeSubtitle;
        this.episodeTitle = episodeTitle;
        this.liveSvga = liveSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetKeTopLectureEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetKeTopLectureEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater only derives layout params from parent;
        // adding the row to parent is handled separately below.
        View root = inflater.inflate(R.layout.cet_ke_top_lecture_episode_item, parent, false);
        // Requires parent to be non-null when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetKeTopLectureEpisodeItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in the order episode_btn, episode_index, episode_live_btn, episode_subtitle,
        // episode_title, live_svga, and the first failure stops them. For example, if both
        // episode_index and live_svga are absent, the break at the episode_index check fires, so
        // episode_index is the one reported and live_svga is never searched for.
        missingId: {
            id = R.id.episode_btn;
            TextView episodeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeBtn == null) {
                break missingId;
            }

            id = R.id.episode_index;
            TextView episodeIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeIndex == null) {
                break missingId;
            }

            id = R.id.episode_live_btn;
            TextView episodeLiveBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeLiveBtn == null) {
                break missingId;
            }

            id = R.id.episode_subtitle;
            TextView episodeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeSubtitle == null) {
                break missingId;
            }

            id = R.id.episode_title;
            TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.live_svga;
            SVGAImageView liveSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (liveSvga == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must itself be a
            // ConstraintLayout or the cast throws.
            return new CetKeTopLectureEpisodeItemBinding((ConstraintLayout) rootView, episodeBtn,
                    episodeIndex, episodeLiveBtn, episodeSubtitle, episodeTitle, liveSvga);
        }
        // getResourceName yields the package-qualified form, such as a package prefix, then id,
        // then the entry name, so the message points to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
