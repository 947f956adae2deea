/*
 * Wraps the views of the download list screen layout: inflate builds the view tree and hands it to
 * bind, which looks up six required children by id and stores them in final fields next to the
 * root. Either entry point yields a fully populated object or throws, so a caller never sees a
 * null field. The object keeps only these view references and does no work after it is built.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root must be a ConstraintLayout; bind casts to it, so binding a view of another type throws
 * a ClassCastException.
 */
public final class ActivityDownloadListBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AccountItemLayout downloadGroupFile;

    @NonNull
    public final AccountItemLayout downloadLecture;

    @NonNull
    public final AccountItemLayout downloadMaterial;

    @NonNull
    public final AccountItemLayout downloadNote;

    @NonNull
    public final AccountItemLayout downloadTeacherNote;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores references without checks; bind is the path that guarantees each argument is
     * non-null.
     */
    public ActivityDownloadListBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AccountItemLayout downloadGroupFile, @NonNull AccountItemLayout downloadLecture,
                                        @NonNull AccountItemLayout downloadMaterial, @NonNull AccountItemLayout downloadNote,
                                        @NonNull AccountItemLayout downloadTeacherNote, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.downloadGroupFile = downloadGroupFile;
        this.downloadLecture = downloadLecture;
        this.downloadMaterial = downloadMaterial;
        this.downloadNote = downloadNote;
        this.downloadTeacherNote = downloadTeacherNote;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent still lets the inflater build
        // layout params for the root, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_download_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error code below with id still
        // holding the id that was not found; lookups run in this order, so only the first missing
        // view is reported.
        missingId:
        {
            id = R.id.download_group_file;
            AccountItemLayout downloadGroupFile = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadGroupFile == null) {
                break missingId;
            }

            id = R.id.download_lecture;
            AccountItemLayout downloadLecture = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadLecture == null) {
                break missingId;
            }

            id = R.id.download_material;
            AccountItemLayout downloadMaterial = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadMaterial == null) {
                break missingId;
            }

            id = R.id.download_note;
            AccountItemLayout downloadNote = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadNote == null) {
                break missingId;
            }

            id = R.id.download_teacher_note;
            AccountItemLayout downloadTeacherNote = (AccountItemLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadTeacherNote == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new ActivityDownloadListBinding((ConstraintLayout) rootView, downloadGroupFile,
                    downloadLecture, downloadMaterial, downloadNote, downloadTeacherNote, titleBar);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, for example
        // one ending in id/title_bar when the title bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
