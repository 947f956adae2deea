/*
 * Fills the five view fields of a RecMiniBanner by looking up a required view of the matching id
 * and type inside the given view, and clears them again in unbind. A binding is one-shot: the
 * constructor sets the target, the first unbind nulls it, and any later unbind throws.
 */
package com.vallenix.android.business.advert.banner;

import butterknife.internal.Utils;

public class RecMiniBanner_ViewBinding implements butterknife.Unbinder {
    public com.vallenix.android.business.advert.banner.RecMiniBanner target;

    @androidx.annotation.UiThread
    public RecMiniBanner_ViewBinding(com.vallenix.android.business.advert.banner.RecMiniBanner target, android.view.View view) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout and the field types must stay in step.
        target.rootContainer = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.root_container, "field 'rootContainer'", android.view.ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.title_view, "field 'titleView'", android.widget.TextView.class);
        target.descView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.desc_view, "field 'descView'", android.widget.TextView.class);
        target.cornerView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.corner_view, "field 'cornerView'", android.widget.TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, com.vallenix.android.business.advert.R.id.image_view, "field 'imageView'", android.widget.ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a repeated unbind hits the null check and throws.
        com.vallenix.android.business.advert.banner.RecMiniBanner target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootContainer = null;
        target.titleView = null;
        target.descView = null;
        target.cornerView = null;
        target.imageView = null;
    }
}
