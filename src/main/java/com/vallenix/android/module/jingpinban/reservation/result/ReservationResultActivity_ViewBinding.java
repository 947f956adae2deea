/*
 * Fills the view fields of a ReservationResultActivity from a root view, and clears them again.
 * The constructor looks up each id, checks that the view is of the field's type and stores it on
 * the activity. unbind can succeed once, after which it throws.
 */
package com.vallenix.android.module.jingpinban.reservation.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ReservationResultActivity_ViewBinding
        implements Unbinder {
    /**
     * target is non-null from construction until the first unbind, and its null value marks the
     * bindings as cleared.
     */
    public ReservationResultActivity target;

    @UiThread
    public ReservationResultActivity_ViewBinding(ReservationResultActivity activity, View rootView) {
        this.target = activity;
        // The quoted string names the field in the error that Utils raises when the id is missing
        // or the view has another type.
        activity.titleBar = Utils.findRequiredViewAsType(rootView, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        activity.typeName = Utils.findRequiredViewAsType(rootView, R.id.type_name, "field 'typeName'", TextView.class);
        activity.innerTitle = Utils.findRequiredViewAsType(rootView, R.id.title, "field 'innerTitle'", TextView.class);
        // loading is a plain View, so it is looked up without a type check.
        activity.loading = Utils.findRequiredView(rootView, R.id.loading, "field 'loading'");
        activity.errorHint = Utils.findRequiredViewAsType(rootView, R.id.hint, "field 'errorHint'", TextView.class);
        activity.contentRecycler = Utils.findRequiredViewAsType(rootView, R.id.recycler_content, "field 'contentRecycler'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        ReservationResultActivity activity = this.target;
        if (activity == null) {
            // A second unbind fails here instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call stops at the check above.
        this.target = null;
        activity.titleBar = null;
        activity.typeName = null;
        activity.innerTitle = null;
        activity.loading = null;
        activity.errorHint = null;
        activity.contentRecycler = null;
    }
}
