/*
 * Fills and clears the seven view fields of an AllSubjectActivity from a root view. Six lookups
 * check the view type, and loading and submit are taken as plain Views.
 */
package com.vallenix.android.module.jingpinban.reservation.subjects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class AllSubjectActivity_ViewBinding
        implements Unbinder {
    /**
     * target is non-null until the first unbind, and null marks the bindings as cleared.
     */
    public AllSubjectActivity target;

    @UiThread
    public AllSubjectActivity_ViewBinding(AllSubjectActivity view, View root) {
        this.target = view;
        view.titleBar = Utils.findRequiredViewAsType(root, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view.typeName = Utils.findRequiredViewAsType(root, R.id.type_name, "field 'typeName'", TextView.class);
        view.innerTitle = Utils.findRequiredViewAsType(root, R.id.title, "field 'innerTitle'", TextView.class);
        view.loading = Utils.findRequiredView(root, R.id.loading, "field 'loading'");
        view.errorHint = Utils.findRequiredViewAsType(root, R.id.hint, "field 'errorHint'", TextView.class);
        view.contentRecycler = Utils.findRequiredViewAsType(root, R.id.recycler_content, "field 'contentRecycler'", RecyclerView.class);
        // submit is a plain View field, so no type check is made. The id must still exist.
        view.submit = Utils.findRequiredView(root, R.id.submit, "field 'submit'");
    }

    @CallSuper
    public void unbind() {
        AllSubjectActivity activity = this.target;
        if (activity == null) {
            // A repeated unbind throws here, because target was nulled by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.titleBar = null;
        activity.typeName = null;
        activity.innerTitle = null;
        activity.loading = null;
        activity.errorHint = null;
        activity.contentRecycler = null;
        activity.submit = null;
    }
}
