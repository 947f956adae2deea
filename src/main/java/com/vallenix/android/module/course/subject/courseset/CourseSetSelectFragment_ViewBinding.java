/*
 * Binds the fragment's title bar, subject name and list view from its layout by id when created,
 * and clears those fields along with its own target reference when unbound.
 */
package com.vallenix.android.module.course.subject.courseset;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.course.R;
import butterknife.internal.Utils;


public class CourseSetSelectFragment_ViewBinding implements Unbinder {
    public CourseSetSelectFragment target;

    @UiThread
    public CourseSetSelectFragment_ViewBinding(CourseSetSelectFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different type,
        // so the fragment never gets a null view from here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.subjectName = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectName'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseSetSelectFragment target = this.target;
        // A second call finds the target already cleared and returns, so unbind can be called more
        // than once.
        if (target == null) {
            return;
        }
        this.target = null;
        target.titleBar = null;
        target.subjectName = null;
        target.listView = null;
    }

}
