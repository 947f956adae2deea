/*
 * Binds the ke_public_class_item layout: a ShadowLayout3 root holding a content container with
 * title, label, episode time, teacher avatar and name, a play status button, a download status
 * text, dividers and an included comment group. bind walks the child ids in a fixed order, builds
 * the nested EpisodeListCommentGroupBinding as soon as its root is found, and throws naming the
 * first id that has no view. The shadow field is not looked up at all: it is the root view itself,
 * so root and shadow refer to the same object in any binding from bind.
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
import com.vallenix.android.ui.shadowlayout.ShadowLayout3;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KePublicClassItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowLayout3 root;
    @NonNull
    public final View bottomDividerLine;
    /**
     * Nested binding for the subtree under comment_container, not the container view itself.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView episodeTime;
    /**
     * Same object as root when built by bind, so changes through either field affect one view.
     */
    @NonNull
    public final ShadowLayout3 shadow;
    @NonNull
    public final TextView label;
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
     * Arguments are stored as given without checks; bind is the path that ensures every one is
     * present.
     */
    public KePublicClassItemBinding(@NonNull ShadowLayout3 root, @NonNull View bottomDividerLine, @NonNull EpisodeListCommentGroupBinding commentContainer, @NonNull ConstraintLayout contentContainer, @NonNull View divider, @NonNull TextView episodeTime, @NonNull ShadowLayout3 shadow, @NonNull TextView label, @NonNull TextView materialDownloadStatus, @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar, @NonNull TextView teacherName, @NonNull TextView title) {
        this.root = root;
        this.bottomDividerLine = bottomDividerLine;
        this.commentContainer = commentContainer;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.shadow = shadow;
        this.label = label;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowLayout3 getRoot() {
        return root;
    }

    @NonNull
    public static KePublicClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KePublicClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the returned view as the ShadowLayout3 root, which both root
        // and shadow depend on through their casts.
        View root = inflater.inflate(R.layout.ke_public_class_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KePublicClassItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order sets which id is reported: bottom_divider_line, comment_container,
        // content_container, divider, episode_time, label, material_download_status,
        // play_status_button, teacher_avatar, teacher_name, title. With every view up to
        // play_status_button present but teacher_avatar absent, the error names teacher_avatar.
        missingId: {
            id = R.id.bottom_divider_line;
            View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerLine != null) {
                id = R.id.comment_container;
                View commentContainer = ViewBindings.findChildViewById(rootView, id);
                if (commentContainer != null) {
                    // Any exception from the nested bind escapes directly, before
                    // content_container or any later id is checked.
                    EpisodeListCommentGroupBinding commentContainerBinding = EpisodeListCommentGroupBinding.bind(commentContainer);
                    id = R.id.content_container;
                    ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentContainer != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = R.id.episode_time;
                            TextView episodeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (episodeTime != null) {
                                // Taken from the root instead of from a child lookup, so id is not
                                // updated for it. A root that is not a ShadowLayout3 fails here
                                // with ClassCastException rather than the missing-view message.
                                ShadowLayout3 shadow = (ShadowLayout3) rootView;
                                id = R.id.label;
                                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (label != null) {
                                    id = R.id.material_download_status;
                                    TextView materialDownloadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (materialDownloadStatus != null) {
                                        id = R.id.play_status_button;
                                        PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
                                        if (playStatusButton != null) {
                                            id = R.id.teacher_avatar;
                                            // teacher_avatar is cast to plain ImageView, so any
                                            // ImageView subclass under that id is accepted.
                                            ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (teacherAvatar != null) {
                                                id = R.id.teacher_name;
                                                TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (teacherName != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        return new KePublicClassItemBinding((ShadowLayout3) rootView, bottomDividerLine, commentContainerBinding, contentContainer, divider, episodeTime, shadow, label, materialDownloadStatus, playStatusButton, teacherAvatar, teacherName, title);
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
            }
            break missingId;
        }
        // Only reached by break missingId; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
