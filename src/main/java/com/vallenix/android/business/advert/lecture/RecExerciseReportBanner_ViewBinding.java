/*
 * Fills the four view fields of a RecExerciseReportBanner by looking up required views of the
 * matching ids and types inside the given view, and nulls them in unbind. The target reference is
 * cleared by the first unbind, so the binding works once and a second unbind throws.
 */
package com.vallenix.android.business.advert.lecture;

import butterknife.internal.Utils;

public class RecExerciseReportBanner_ViewBinding implements butterknife.Unbinder {
    public com.vallenix.android.business.advert.lecture.RecExerciseReportBanner target;

    @androidx.annotation.UiThread
    public RecExerciseReportBanner_ViewBinding(com.vallenix.android.business.advert.lecture.RecExerciseReportBanner target, android.view.View view) {
        this.target = target;

        // Each lookup fails when the id is absent from the layout or the view's class does not
        // match the field type.
        target.rootContainer = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.root_container, "field 'rootContainer'", android.view.ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.title_view, "field 'titleView'", android.widget.TextView.class);
        target.descView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.desc_view, "field 'descView'", android.widget.TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.corner_view, "field 'cornerView'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        com.vallenix.android.business.advert.lecture.RecExerciseReportBanner target = this.target;
        // The null check is what turns a repeated unbind into an IllegalStateException, because
        // the field was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.titleView = null;
        target.descView = null;
        target.cornerView = null;
    }
}
