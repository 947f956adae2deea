/*
 * Fills SectionHeaderVH's container, title1 and title2 from the source view and clears them again
 * on unbind. The container is cast to ViewGroup so that bindHeader can set its padding. A missing
 * id or a wrong view type in the layout makes construction fail.
 */
package com.vallenix.android.module.jingpinban.yard.answercard.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class SectionHeaderVH_ViewBinding implements Unbinder {

    public SectionHeaderVH target;

    @UiThread
    public SectionHeaderVH_ViewBinding(SectionHeaderVH target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container,
                "field 'container'", ViewGroup.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1,
                "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2,
                "field 'title2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectionHeaderVH target = this.target;
        if (target == null) {
            // unbind clears the stored holder first, so only the first call succeeds and any later
            // call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.title1 = null;
        target.title2 = null;
    }
}
