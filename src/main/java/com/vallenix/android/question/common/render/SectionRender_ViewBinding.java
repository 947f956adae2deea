/*
 * Binds the four views SectionRender uses by looking each id up in the source view and assigning
 * it to the matching target field; the findRequired helpers throw an error naming the field when
 * an id is absent. unbind clears those fields and drops the target, so a second call returns at
 * once.
 */
package com.vallenix.android.question.common.render;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import butterknife.internal.Utils;


public class SectionRender_ViewBinding implements Unbinder {
    public SectionRender target;

    @UiThread
    public SectionRender_ViewBinding(SectionRender target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.solution_section_head, "field 'headView'", SectionHeadView.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.solution_section_content, "field 'contentContainer'", FrameLayout.class);
        target.maskView = Utils.findRequiredView(source, R.id.solution_section_content_mask, "field 'maskView'");
        target.bottomCollapseView = Utils.findRequiredView(source, R.id.section_bottom_collapse, "field 'bottomCollapseView'");
    }

    @Override
    public void unbind() {
        SectionRender target = this.target;
        // Already unbound.
        if (target == null) {
            return;
        }
        this.target = null;
        target.headView = null;
        target.contentContainer = null;
        target.maskView = null;
        target.bottomCollapseView = null;
    }
}
