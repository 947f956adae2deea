/*
 * Connects SubjectSelectFragment's two lists, back icon, save button and all-subjects title to
 * views found by id under a source view, and clears those fields on unbind.
 */
package com.vallenix.android.module.course.subject.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.course.R;
import butterknife.internal.Utils;


public class SubjectSelectFragment_ViewBinding implements Unbinder {
    public SubjectSelectFragment target;

    @UiThread
    public SubjectSelectFragment_ViewBinding(SubjectSelectFragment target, View source) {
        this.target = target;

        // Each typed lookup fails with an exception naming the field if the id is absent or the
        // view has another type.
        target.subscribeList = Utils.findRequiredViewAsType(source, R.id.subscribe_list, "field 'subscribeList'", RecyclerView.class);
        target.allSubjectList = Utils.findRequiredViewAsType(source, R.id.all_subject_list, "field 'allSubjectList'", RecyclerView.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", TextView.class);
        // The title needs only a plain View, so this lookup checks presence and not type.
        target.allSubjectTitle = Utils.findRequiredView(source, R.id.title_all, "field 'allSubjectTitle'");
    }

    @Override
    public void unbind() {
        SubjectSelectFragment target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscribeList = null;
        target.allSubjectList = null;
        target.backIcon = null;
        target.saveBtn = null;
        target.allSubjectTitle = null;
    }
}
