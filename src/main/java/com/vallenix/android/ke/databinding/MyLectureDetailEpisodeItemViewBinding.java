/*
 * Holds typed references to every view in the my_lecture_detail_episode_item_view layout, so
 * callers reach them without repeated ID lookups. Either overload of inflate builds the view tree
 * and passes it to bind, or bind can be called on a view that is already inflated. bind resolves
 * each required child by ID and wraps the comment_container child in an
 * EpisodeListCommentGroupBinding. It builds the object only after every lookup succeeds and throws
 * otherwise. All fields are final and set once in the constructor, so an instance reflects the
 * tree as it was at bind time.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailEpisodeItemViewBinding implements RootViewProvider {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final View bottomDivider;

    /**
     * A nested binding rather than a raw view: bind wraps the comment_container child with
     * EpisodeListCommentGroupBinding.bind before storing it here.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    @NonNull
    public final ShadowConstraintLayout highLightCover;

    @NonNull
    public final ImageView icon;

    /**
     * Refers to the same object as rootView, since bind fills both from the one view it was given.
     */
    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    /**
     * Stores the references exactly as given, without checking them; bind is the path that
     * confirms each one was found before calling here.
     */
    public MyLectureDetailEpisodeItemViewBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull View bottomDivider,
            @NonNull EpisodeListCommentGroupBinding commentContainer,
            @NonNull ConstraintLayout contentContainer, @NonNull View divider,
            @NonNull TextView episodeTime, @NonNull ShadowConstraintLayout highLightCover,
            @NonNull ImageView icon, @NonNull ShadowConstraintLayout root,
            @NonNull ImageView lockIcon, @NonNull TextView materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.commentContainer = commentContainer;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.highLightCover = highLightCover;
        this.icon = icon;
        this.root = root;
        this.lockIcon = lockIcon;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    /**
     * Returns the rootView field, typed as ShadowConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root itself; with
        // true it would return parent, and bind would search the wrong view. Passing parent still
        // lets the inflater build layout params that match it.
        View root = inflater.inflate(R.layout.my_lecture_detail_episode_item_view, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly
        // and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailEpisodeItemViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id is assigned before each lookup, so when a break leaves this labeled block it still
        // holds the ID that failed. For example, if bottom_divider is found but comment_container
        // is not, the message names comment_container.
        missingId: {
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.comment_container;
            View commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }
            // The nested binding is created as soon as its container is found, before the
            // remaining lookups; if a later view is missing, it is discarded along with everything
            // else.
            EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = R.id.content_container;
            // Each cast assumes the layout declares that view type; a view of another type fails
            // with ClassCastException instead of the missing-view error.
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episode_time;
            TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeTime == null) {
                break missingId;
            }

            id = R.id.high_light_cover;
            ShadowConstraintLayout highLightCover = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (highLightCover == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is not looked up by ID; it is the passed view cast directly, so a
            // non-ShadowConstraintLayout root fails here, but only after the seven lookups before
            // it have succeeded.
            ShadowConstraintLayout root = (ShadowConstraintLayout) rootView;

            id = R.id.lock_icon;
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.material_download_status;
            TextView materialDownloadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again and fills both the
            // rootView and root fields.
            return new MyLectureDetailEpisodeItemViewBinding((ShadowConstraintLayout) rootView,
                bottomDivider, binding_commentContainer, contentContainer, divider,
                episodeTime, highLightCover, icon, root, lockIcon, materialDownloadStatus,
                playStatusButton, teacherAvatar, teacherName, title);
        }
        // getResourceName turns the failing integer ID into its full resource name, which is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
