/*
 * Binds the live-list item layout: a ConstraintLayout root with a divider, time, download-status,
 * teacher-name and title text views, a PlayStatusButton and a SelectableRoundedImageView. inflate
 * creates the tree and passes it to bind, which resolves each child by id in order and throws
 * naming the first one missing. contentView is not searched for but taken from the root, so the
 * binding's rootView and contentView fields reference one object. Code that changes either field's
 * view therefore changes the other as well.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.PlayStatusButton;
import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailLiveListItemViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    /**
     * Always the same instance as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final TextView materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    /**
     * bind supplies the root as both the first and fourth argument; other callers may pass
     * distinct views, and nothing here checks which.
     */
    public MyLectureDetailLiveListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull TextView episodeTime,
            @NonNull ConstraintLayout contentView, @NonNull TextView materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton,
            @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.contentView = contentView;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; with attachToParent true the root is added to parent next,
        // before bind runs.
        View root = inflater.inflate(R.layout.my_lecture_detail_live_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Lookups go divider, episode_time, then (after taking the root as contentView)
        // material_download_status, play_status_button, teacher_avatar, teacher_name, title.
        missingId: {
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

            // The content view is the root itself.
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            // The root cast just above runs only after divider and episode_time were found, so a
            // missing one of those is reported before a wrong root type could raise
            // ClassCastException.
            id = R.id.material_download_status;
            TextView materialDownloadStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            // Cast to PlayStatusButton; a different view type under this id fails with
            // ClassCastException, not the missing-view exception.
            PlayStatusButton playStatusButton = (PlayStatusButton) ViewBindings.findChildViewById(rootView, id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            // The view with this id must be a SelectableRoundedImageView or a subclass for the
            // cast to succeed.
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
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

            // Reuses the already cast contentView as the root argument instead of casting rootView
            // again.
            return new MyLectureDetailLiveListItemViewBinding(contentView, divider,
                    episodeTime, contentView, materialDownloadStatus, playStatusButton, teacherAvatar,
                    teacherName, title);
        }
        // id holds the last one assigned before the break, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
