/*
 * Binds and releases the four view fields of a SectionHeadView. The constructor looks each id up
 * under the source view and assigns it to the target, and unbind sets those fields and the held
 * target back to null.
 */
package com.vallenix.android.split.question.common.view.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class SectionHeadView_ViewBinding implements Unbinder {

    public SectionHeadView object;

    @UiThread
    public SectionHeadView_ViewBinding(SectionHeadView target, View source) {
        this.object = target;
        // The required lookups throw, naming the quoted field, when an id is missing; the typed
        // ones also throw when the view has another type.
        target.headTip = Utils.findRequiredView(source, R.id.section_head_tip, "field 'headTip'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.section_head_title, "field 'titleView'", TextView.class);
        target.customView = Utils.findRequiredViewAsType(source, R.id.section_head_custom, "field 'customView'", ViewGroup.class);
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.section_head_collapse, "field 'collapseView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionHeadView target = this.object;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before its fields, so this binding holds no reference to
        // the view afterwards.
        this.object = null;

        target.headTip = null;
        target.titleView = null;
        target.customView = null;
        target.collapseView = null;
    }
}
