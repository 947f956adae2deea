/*
 * Wires the five download menu entries of a DownloadListActivity to its onClick handler and later
 * removes that wiring. The constructor looks up each view in the given root, keeps it in a field
 * and installs a debouncing listener. unbind must run once, after binding, to clear the listeners
 * and fields.
 */
package com.vallenix.android.setting.download;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.setting.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DownloadListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call sees the null and throws.
     */
    public DownloadListActivity target;

    public View viewDownloadLecture;
    public View viewDownloadMaterial;
    public View viewDownloadNote;
    public View viewDownloadGroupFile;
    public View viewDownloadTeacherNote;

    @UiThread
    public DownloadListActivity_ViewBinding(final DownloadListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the text names the bound
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.download_lecture, "method 'onClick'");
        viewDownloadLecture = view;
        // The debouncing listener suppresses taps that arrive before the previous one has been
        // processed, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_material, "method 'onClick'");
        viewDownloadMaterial = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_note, "method 'onClick'");
        viewDownloadNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_group_file, "method 'onClick'");
        viewDownloadGroupFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download_teacher_note, "method 'onClick'");
        viewDownloadTeacherNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against unbinding twice, since the view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Detaching listeners before dropping the references stops a retained view from calling
        // back into a finished activity.
        viewDownloadLecture.setOnClickListener(null);
        viewDownloadLecture = null;
        viewDownloadMaterial.setOnClickListener(null);
        viewDownloadMaterial = null;
        viewDownloadNote.setOnClickListener(null);
        viewDownloadNote = null;
        viewDownloadGroupFile.setOnClickListener(null);
        viewDownloadGroupFile = null;
        viewDownloadTeacherNote.setOnClickListener(null);
        viewDownloadTeacherNote = null;
    }
}
