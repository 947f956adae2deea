/*
 * Binds the views of the download_select_item layout to typed, final fields, with a LinearLayout
 * as the root. The inflate overloads inflate that layout and return the result of bind. bind finds
 * five required children in a fixed order and throws on the first one that is missing.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DownloadSelectItemBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout episodeContainer;

    @NonNull
    public final TextView episodeSize;

    @NonNull
    public final TextView episodeSubtitle;

    @NonNull
    public final TextView episodeTitle;

    /**
     * Stores the views as given, without null checks; bind calls it only when all five lookups
     * have succeeded.
     */
    public DownloadSelectItemBinding(
        @NonNull LinearLayout root,
        @NonNull CheckBox checkBox,
        @NonNull ConstraintLayout episodeContainer,
        @NonNull TextView episodeSize,
        @NonNull TextView episodeSubtitle,
        @NonNull TextView episodeTitle
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.episodeContainer = episodeContainer;
        this.episodeSize = episodeSize;
        this.episodeSubtitle = episodeSubtitle;
        this.episodeTitle = episodeTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DownloadSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadSelectItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns this item's root rather than the parent;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.download_select_item, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadSelectItemBinding bind(@NonNull View rootView) {
        // id holds each id before its lookup, so after a failure it names the missing view.
        int id;
        // This layout's check box id is checkbox, not check_box as in the download item bindings;
        // the field is named checkBox either way.
        id = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.episode_container;
            ConstraintLayout episodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodeContainer != null) {
                id = R.id.episode_size;
                TextView episodeSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (episodeSize != null) {
                    id = R.id.episode_subtitle;
                    TextView episodeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (episodeSubtitle != null) {
                        id = R.id.episode_title;
                        TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (episodeTitle != null) {
                            // The root is cast to LinearLayout only after every lookup passes; a
                            // root of another type throws ClassCastException here.
                            return new DownloadSelectItemBinding((LinearLayout) rootView, checkBox, episodeContainer, episodeSize,
                                episodeSubtitle, episodeTitle);
                        }
                    }
                }
            }
        }
        // For example, if episode_subtitle is missing, checkbox, episode_container and
        // episode_size pass, id is R.id.episode_subtitle, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
