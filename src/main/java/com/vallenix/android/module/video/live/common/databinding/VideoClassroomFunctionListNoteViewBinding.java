/*
 * Binds the video_classroom_function_list_note_view layout. It exposes the note's cover, title and
 * download views, the empty-state views and the tips views as final fields. inflate creates the
 * tree and calls bind, which resolves ten ids under the root in a fixed order. The first id that
 * is not found stops the binding and is reported by resource name in a NullPointerException, so a
 * returned instance always has every field set. The class holds references only and has no methods
 * that show or hide any of the sections.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListNoteViewBinding implements RootViewProvider {

    /**
     * The layout's top view, taken by casting the rootView given to bind. It is returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is looked up by R.id.empty, an id the stroke list binding also uses. Each bind searches
     * from its own rootView.
     */
    @NonNull
    public final TextView empty;

    /**
     * A ConstraintLayout found by id below the root, separate from the empty TextView. The cast
     * fails with ClassCastException if the layout declares another view type under this id.
     */
    @NonNull
    public final ConstraintLayout emptyContainer;

    @NonNull
    public final ConstraintLayout noteContainer;

    @NonNull
    public final ImageView noteCover;

    @NonNull
    public final ImageView noteDownload;

    @NonNull
    public final TextView noteDownloadFinished;

    @NonNull
    public final TextView noteTitle;

    @NonNull
    public final ConstraintLayout tips;

    @NonNull
    public final TextView tipsContent;

    @NonNull
    public final TextView tipsTitle;

    /**
     * Assigns each argument to its field unchanged. The checks that guarantee non-null views are
     * made in bind, not here.
     */
    public VideoClassroomFunctionListNoteViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty, @NonNull ConstraintLayout emptyContainer, @NonNull ConstraintLayout noteContainer, @NonNull ImageView noteCover, @NonNull ImageView noteDownload, @NonNull TextView noteDownloadFinished, @NonNull TextView noteTitle, @NonNull ConstraintLayout tips, @NonNull TextView tipsContent, @NonNull TextView tipsTitle) {
        this.root = rootView;
        this.empty = empty;
        this.emptyContainer = emptyContainer;
        this.noteContainer = noteContainer;
        this.noteCover = noteCover;
        this.noteDownload = noteDownload;
        this.noteDownloadFinished = noteDownloadFinished;
        this.noteTitle = noteTitle;
        this.tips = tips;
        this.tipsContent = tipsContent;
        this.tipsTitle = tipsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoClassroomFunctionListNoteViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomFunctionListNoteViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching the root, while a non-null parent still
        // supplies layout params. Attaching, if asked for, follows on the next lines.
        View root = inflater.inflate(R.layout.video_classroom_function_list_note_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomFunctionListNoteViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the code after the labeled block can name the
        // missing view.
        int id;
        // Order: empty, empty_container, note_container, note_cover, note_download,
        // note_download_finished, note_title, tips, tips_content, tips_title. For example, a
        // layout lacking note_cover gets past the first three checks and breaks at the fourth, so
        // the message names note_cover.
        missingId: {
            id = R.id.empty;
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.empty_container;
            ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.note_container;
            ConstraintLayout noteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (noteContainer == null) {
                break missingId;
            }

            id = R.id.note_cover;
            ImageView noteCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noteCover == null) {
                break missingId;
            }

            id = R.id.note_download;
            ImageView noteDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noteDownload == null) {
                break missingId;
            }

            id = R.id.note_download_finished;
            TextView noteDownloadFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteDownloadFinished == null) {
                break missingId;
            }

            id = R.id.note_title;
            TextView noteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            id = R.id.tips;
            // tips is a ConstraintLayout found under the root, while tipsContent and tipsTitle are
            // separate lookups. Each must therefore be present on its own: finding the container
            // does not mean its text views are found.
            ConstraintLayout tips = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips_content;
            TextView tipsContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsContent == null) {
                break missingId;
            }

            id = R.id.tips_title;
            TextView tipsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipsTitle == null) {
                break missingId;
            }

            return new VideoClassroomFunctionListNoteViewBinding((ConstraintLayout) rootView, empty,
                    emptyContainer, noteContainer, noteCover, noteDownload, noteDownloadFinished,
                    noteTitle, tips, tipsContent, tipsTitle);
        }
        // Reached only through a break, with id still set to the missing view. getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so binding fails immediately instead of returning a
        // partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
