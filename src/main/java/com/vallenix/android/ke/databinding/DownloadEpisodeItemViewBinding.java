/*
 * Binds the views of the download_episode_item_view layout to typed, final fields. Both inflate
 * overloads inflate that layout and pass the result to bind, which can also be used on a view
 * inflated elsewhere. bind requires all ten child views, checks them in a fixed order, and throws
 * on the first one it cannot find. The ConstraintLayout root is stored in root by a cast, without
 * a lookup.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DownloadEpisodeItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView downloadEpisodeIcon;

    @NonNull
    public final ProgressBar downloadProgress;

    @NonNull
    public final TextView downloadSize;

    @NonNull
    public final TextView downloadSpeed;

    @NonNull
    public final ImageView downloadStatus;

    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * Typed as TextView: bind casts the view with id play_status_button to TextView, so any
     * TextView subclass placed there in the layout is accepted.
     */
    @NonNull
    public final TextView playStatusButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Assigns the views as given; it does not check for null, which bind does before calling it.
     */
    public DownloadEpisodeItemViewBinding(
        @NonNull ConstraintLayout root,
        @NonNull CheckBox checkBox,
        @NonNull ImageView downloadEpisodeIcon,
        @NonNull ProgressBar downloadProgress,
        @NonNull TextView downloadSize,
        @NonNull TextView downloadSpeed,
        @NonNull ImageView downloadStatus,
        @NonNull ConstraintLayout itemContainer,
        @NonNull TextView playStatusButton,
        @NonNull TextView subTitle,
        @NonNull TextView title
    ) {
        this.root = root;
        this.checkBox = checkBox;
        this.downloadEpisodeIcon = downloadEpisodeIcon;
        this.downloadProgress = downloadProgress;
        this.downloadSize = downloadSize;
        this.downloadSpeed = downloadSpeed;
        this.downloadStatus = downloadStatus;
        this.itemContainer = itemContainer;
        this.playStatusButton = playStatusButton;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Narrows the return type to ConstraintLayout, so holders of this binding get the concrete
     * layout without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DownloadEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is not attached, and its root gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadEpisodeItemViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, so the inflater uses parent only to build
        // layout params and returns the new root, which bind needs; returning the parent instead
        // would make bind search the wrong tree.
        View root = inflater.inflate(R.layout.download_episode_item_view, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadEpisodeItemViewBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it still holds the id that was not
        // found and the message can name it.
        int id;
        id = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            // The id here is download_episode_ic while the field is downloadEpisodeIcon, so a
            // search for the field name will not find the id.
            id = R.id.download_episode_ic;
            ImageView downloadEpisodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downloadEpisodeIcon != null) {
                id = R.id.download_progress;
                ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (downloadProgress != null) {
                    id = R.id.download_size;
                    TextView downloadSize = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (downloadSize != null) {
                        id = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (downloadSpeed != null) {
                            id = R.id.download_status;
                            ImageView downloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (downloadStatus != null) {
                                id = R.id.item_container;
                                ConstraintLayout itemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (itemContainer != null) {
                                    id = R.id.play_status_button;
                                    TextView playStatusButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (playStatusButton != null) {
                                        id = R.id.sub_title;
                                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (subTitle != null) {
                                            id = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten lookups pass, so a root of another type
                                                // throws ClassCastException here.
                                                return new DownloadEpisodeItemViewBinding((ConstraintLayout) rootView, checkBox,
                                                    downloadEpisodeIcon, downloadProgress, downloadSize, downloadSpeed, downloadStatus,
                                                    itemContainer, playStatusButton, subTitle, title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if download_speed is missing, the four lookups before it pass, id stays
        // R.id.download_speed, and the NullPointerException message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
