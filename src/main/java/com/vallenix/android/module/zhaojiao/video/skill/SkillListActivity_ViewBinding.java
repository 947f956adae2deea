/*
 * Looks up the empty view, the grid and the back button by id in the given source view and assigns
 * them to SkillListActivity's @BindView fields; a missing view fails with an exception naming the
 * field. unbind nulls those fields and the held target.
 */
package com.vallenix.android.module.zhaojiao.video.skill;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.zhaojiao.video.R;
import butterknife.internal.Utils;


public class SkillListActivity_ViewBinding implements Unbinder {
    public SkillListActivity target;

    @UiThread
    public SkillListActivity_ViewBinding(SkillListActivity target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", RecyclerView.class);
        target.viewBack = Utils.findRequiredView(source, R.id.viewBack, "field 'viewBack'");
    }

    @Override
    public void unbind() {
        SkillListActivity target = this.target;
        // unbind is single-use: a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyView = null;
        target.viewContent = null;
        target.viewBack = null;
    }
}
