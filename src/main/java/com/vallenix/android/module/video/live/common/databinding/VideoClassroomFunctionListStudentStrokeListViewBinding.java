/*
 * Binds the video_classroom_function_list_student_stroke_list_view layout. It exposes the header,
 * title, loading image, RecyclerView, download views and empty-state text as final fields. inflate
 * creates the tree and calls bind, which also accepts a tree inflated elsewhere. bind resolves the
 * ids under the root in order and throws a NullPointerException naming the first one missing, so a
 * returned binding has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListStudentStrokeListViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This shares the R.id.empty id with the note view binding. Lookups start from this layout's
     * own root.
     */
    @NonNull
    public final TextView empty;

    /**
     * Typed as plain View, so any view class declared under this id is accepted without a cast.
     */
    @NonNull
    public final View header;

    @NonNull
    public final ImageView loading;

    /**
     * The list view itself. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView strokeDownload;

    @NonNull
    public final TextView strokeDownloadFinished;

    @NonNull
    public final TextView title;

    /**
     * Stores the references only. Nothing here checks that the views are non-null or belong to the
     * same tree.
     */
    public VideoClassroomFunctionListStudentStrokeListViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty, @NonNull View header, @NonNull ImageView loading, @NonNull RecyclerView recyclerView, @NonNull ImageView strokeDownload, @NonNull TextView strokeDownloadFinished, @NonNull TextView title) {
        this.root = rootView;
        this.empty = empty;
        this.header = header;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.strokeDownload = strokeDownload;
        this.strokeDownloadFinished = strokeDownloadFinished;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeListViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeListViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params. The attach flag is
        // handled by the addView step that follows.
        View root = inflater.inflate(R.layout.video_classroom_function_list_student_stroke_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoClassroomFunctionListStudentStrokeListViewBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. It is read after the labeled block to build the
        // message.
        int id;
        // Seven ids are checked in order, and the first one that returns null is the one reported.
        missingId: {
            id = R.id.empty;
            TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.header;
            // No cast, matching the View-typed header field; only a null result stops the binding.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // For example, if recycler_view is missing, empty, header and loading succeed, this
            // fourth lookup breaks out, and the message names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stroke_download;
            ImageView strokeDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (strokeDownload == null) {
                break missingId;
            }

            id = R.id.stroke_download_finished;
            TextView strokeDownloadFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (strokeDownloadFinished == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all lookups have passed.
            return new VideoClassroomFunctionListStudentStrokeListViewBinding((ConstraintLayout) rootView, empty, header, loading, recyclerView, strokeDownload, strokeDownloadFinished, title);
        }
        // Reached only through a break, so id is the first view that was not found.
        // getResourceName converts it into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException at bind time means no binding with a null field is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
