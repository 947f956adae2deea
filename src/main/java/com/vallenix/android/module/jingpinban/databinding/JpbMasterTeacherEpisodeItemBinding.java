/*
 * Binds the jpb_master_teacher_episode_item layout: a ShadowConstraintLayout root with an
 * EpisodeTaskActionView and three TextViews for status_string, subtitle and title. Callers get an
 * instance from inflate, which builds the view tree and delegates to bind, or call bind on an
 * existing root. bind resolves the four ids in a fixed order and throws NullPointerException
 * naming the first missing one instead of returning a partly filled binding.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbMasterTeacherEpisodeItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Typed as the module's EpisodeTaskActionView, so the view under episode_action_view must be
     * that class for the cast in bind to succeed.
     */
    @NonNull
    public final EpisodeTaskActionView episodeActionView;

    @NonNull
    public final TextView statusString;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public JpbMasterTeacherEpisodeItemBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull EpisodeTaskActionView episodeActionView, @NonNull TextView statusString,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.episodeActionView = episodeActionView;
        this.statusString = statusString;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbMasterTeacherEpisodeItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Order matters only for the error: with episode_action_view and status_string present but
        // subtitle and title both absent, the block breaks at R.id.subtitle and title is never
        // checked.
        missingId: {
            id = R.id.episode_action_view;
            EpisodeTaskActionView episodeActionView = (EpisodeTaskActionView) ViewBindings.findChildViewById(rootView, id);
            if (episodeActionView == null) {
                break missingId;
            }

            id = R.id.status_string;
            TextView statusString = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusString == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached when all four lookups returned non-null views, so every field of the
            // result is set.
            return new JpbMasterTeacherEpisodeItemBinding((ShadowConstraintLayout) rootView,
                    episodeActionView, statusString, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbMasterTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbMasterTeacherEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added to parent after inflation, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.jpb_master_teacher_episode_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
