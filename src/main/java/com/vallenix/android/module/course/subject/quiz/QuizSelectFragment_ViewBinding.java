/*
 * Connects QuizSelectFragment's title bar, course set name text and quiz list fields to views
 * found by id under a source view, and clears them again on unbind.
 */
package com.vallenix.android.module.course.subject.quiz;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.course.R;
import butterknife.internal.Utils;


public class QuizSelectFragment_ViewBinding implements Unbinder {
    public QuizSelectFragment target;

    @UiThread
    public QuizSelectFragment_ViewBinding(QuizSelectFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.coursesetName = Utils.findRequiredViewAsType(source, R.id.courseset_name, "field 'coursesetName'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuizSelectFragment target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.coursesetName = null;
        target.listView = null;
    }
}
