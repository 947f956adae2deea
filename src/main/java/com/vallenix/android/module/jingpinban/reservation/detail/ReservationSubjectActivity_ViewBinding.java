/*
 * Connects ReservationSubjectActivity's view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor looks up each id in source and assigns the view
 * to the matching field, so it must run after the layout exists. Utils.findRequiredView and
 * findRequiredViewAsType throw when a view is missing or has the wrong type, naming the field in
 * the message. unbind nulls each field and the target, and a second call throws.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ReservationSubjectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public ReservationSubjectActivity target;

    @UiThread
    public ReservationSubjectActivity_ViewBinding(ReservationSubjectActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the id is absent or
        // the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", com.vallenix.android.app.ui.titlebar.TitleBar.class);
        target.innerTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'innerTitle'", android.widget.TextView.class);
        target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", android.widget.TextView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", android.widget.TextView.class);
        target.contentHint = Utils.findRequiredViewAsType(source, R.id.content_hint, "field 'contentHint'", android.widget.TextView.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'productList'", androidx.recyclerview.widget.RecyclerView.class);
        target.lessonsList = Utils.findRequiredViewAsType(source, R.id.no_title_content, "field 'lessonsList'", androidx.recyclerview.widget.RecyclerView.class);
        // loading and contentWrapper are plain View fields, so they are looked up without a type
        // check.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.errorHint = Utils.findRequiredViewAsType(source, R.id.error_hint, "field 'errorHint'", android.widget.TextView.class);
        target.viewOtherHint = Utils.findRequiredViewAsType(source, R.id.card_hint, "field 'viewOtherHint'", android.widget.TextView.class);
        target.viewOther = Utils.findRequiredViewAsType(source, R.id.view_other, "field 'viewOther'", android.widget.TextView.class);
        target.selectHint = Utils.findRequiredViewAsType(source, R.id.select_hint, "field 'selectHint'", android.widget.TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", android.widget.TextView.class);
        target.contentWrapper = Utils.findRequiredView(source, R.id.content_wrapper, "field 'contentWrapper'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationSubjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind hits the exception above.
        this.target = null;

        // After this the activity's view fields are null, so any code that touches them afterwards
        // gets null.
        target.titleBar = null;
        target.innerTitle = null;
        target.typeName = null;
        target.hint = null;
        target.contentHint = null;
        target.productList = null;
        target.lessonsList = null;
        target.loading = null;
        target.errorHint = null;
        target.viewOtherHint = null;
        target.viewOther = null;
        target.selectHint = null;
        target.submit = null;
        target.contentWrapper = null;
    }
}
