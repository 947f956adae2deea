/*
 * Binds one favorite-episode row laid out in an OverflowConstraintLayout root. It exposes a check
 * box, title, time, teacher name and avatar, a play status button, a material download status
 * text, a divider, an inner item container and a nested comment group binding. bind looks up ten
 * children by id in a fixed order, builds the comment group's own binding from the view it finds,
 * and throws naming the first id it cannot find. inflate only creates the view tree and passes it
 * to bind, so both routes share the same checks.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.OverflowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FavoriteEpisodeListItemViewBinding implements RootViewProvider {
    @NonNull
    public final OverflowConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Holds the binding for the included comment group rather than a plain view, so its inner
     * views are reached through that binding.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout found by id below the root. Because findChildViewById skips the root,
     * this is a different view from rootLayout.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    public FavoriteEpisodeListItemViewBinding(
        @NonNull OverflowConstraintLayout rootLayout,
        @NonNull CheckBox checkBox,
        @NonNull EpisodeListCommentGroupBinding commentContainer,
        @NonNull View divider,
        @NonNull ConstraintLayout itemContainer,
        @NonNull TextView materialDownloadStatus,
        @NonNull PlayStatusButton playStatusButton,
        @NonNull ImageView teacherAvatar,
        @NonNull TextView teacherName,
        @NonNull TextView time,
        @NonNull TextView title
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.commentContainer = commentContainer;
        this.divider = divider;
        this.itemContainer = itemContainer;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public OverflowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached, with parent supplying layout params. attachToParent
        // true then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.favorite_episode_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListItemViewBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.check_box;
            // The ten lookups run in this order, so when several children are absent the one
            // reported is the earliest, starting with check_box.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.comment_container;
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            // Built as soon as comment_container is found and before divider is checked. It is
            // handed only the found view.
            EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_container;
            ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.material_download_status;
            TextView materialDownloadStatus = ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            // findChildViewById returns the match cast to the expected type. A view with this id
            // but an unrelated class therefore throws ClassCastException at this assignment.
            PlayStatusButton playStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all ten children are found. A root that is not an
            // OverflowConstraintLayout throws ClassCastException rather than the missing-view
            // error.
            return new FavoriteEpisodeListItemViewBinding((OverflowConstraintLayout) rootView, checkBox,
                    binding_commentContainer, divider, itemContainer, materialDownloadStatus, playStatusButton,
                    teacherAvatar, teacherName, time, title);
        }
        // Example: if teacher_avatar is absent, the six earlier checks pass, id holds
        // R.id.teacher_avatar at the break, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
