/*
 * Binds a list item layout whose root is a ShadowLayout3 holding an arrow, a red dot, a title and
 * an episode count. bind looks up the four child views in a fixed order and stops at the first
 * missing one, reporting its resource name. inflate only builds the tree and passes it to bind.
 * The root is reachable under two fields that refer to the same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExtraEpisodeSetListItemViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowLayout3 rootLayout;

    @NonNull
    public final ImageView arrow;

    /**
     * This is the same object as rootLayout: bind takes it from the root itself instead of looking
     * up a child.
     */
    @NonNull
    public final ShadowLayout3 shadowLayout;

    @NonNull
    public final TextView episodeCount;

    @NonNull
    public final ImageView redDot;

    @NonNull
    public final TextView title;

    public ExtraEpisodeSetListItemViewBinding(
        @NonNull ShadowLayout3 rootLayout,
        @NonNull ImageView arrow,
        @NonNull ShadowLayout3 shadowLayout,
        @NonNull TextView episodeCount,
        @NonNull ImageView redDot,
        @NonNull TextView title
    ) {
        this.rootLayout = rootLayout;
        this.arrow = arrow;
        this.shadowLayout = shadowLayout;
        this.episodeCount = episodeCount;
        this.redDot = redDot;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached so binding succeeds before any parent holds the view.
        // With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.extra_episode_set_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExtraEpisodeSetListItemViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // Taken by casting the root, because findChildViewById skips the view it is given. The
            // cast runs before the episode_count lookup, so a root of another type throws
            // ClassCastException even if later children are also missing.
            ShadowLayout3 shadowLayout = (ShadowLayout3) rootView;

            id = R.id.episode_count;
            TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
            if (episodeCount == null) {
                break missingId;
            }

            id = R.id.red_dot;
            ImageView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView goes in twice, once directly and once through shadowLayout, so both fields
            // and getRoot return the same view.
            return new ExtraEpisodeSetListItemViewBinding((ShadowLayout3) rootView, arrow, shadowLayout, episodeCount,
                    redDot, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
