/*
 * Binds the title text and arrow image of the episode_set_item layout, under a LinearLayout root,
 * to final fields. Both inflate overloads end in bind. bind finds episode_set_title and then
 * profileArrow, and throws naming the first one that is missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EpisodeSetItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView episodeSetTitle;

    @NonNull
    public final ImageView profileArrow;

    public EpisodeSetItemBinding(
        @NonNull LinearLayout root,
        @NonNull TextView episodeSetTitle,
        @NonNull ImageView profileArrow
    ) {
        this.root = root;
        this.episodeSetTitle = episodeSetTitle;
        this.profileArrow = profileArrow;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EpisodeSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): not attached, and no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeSetItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns this item's root; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.episode_set_item, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeSetItemBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up so the error below can name it.
        int id;
        id = R.id.episode_set_title;
        TextView episodeSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (episodeSetTitle != null) {
            // This id is written profileArrow in camel case, unlike the other ids in these
            // bindings.
            id = R.id.profileArrow;
            ImageView profileArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileArrow != null) {
                // The root is cast to LinearLayout only after both lookups pass; a root of another
                // type throws ClassCastException.
                return new EpisodeSetItemBinding((LinearLayout) rootView, episodeSetTitle, profileArrow);
            }
        }
        // For example, if profileArrow is missing, episode_set_title passes, id is
        // R.id.profileArrow, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
