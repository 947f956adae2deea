/*
 * Butter Knife binder that fills PostTopicSelectableGroup.selectableGroup from the view with id
 * selectable_group and clears it on unbind. A missing or wrongly typed view makes the constructor
 * throw.
 */
package com.vallenix.android.moment.post.create;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;
import butterknife.internal.Utils;


public class PostTopicSelectableGroup_ViewBinding implements Unbinder {
    public PostTopicSelectableGroup target;

    @UiThread
    public PostTopicSelectableGroup_ViewBinding(PostTopicSelectableGroup target, View source) {
        this.target = target;

        target.selectableGroup = Utils.findRequiredViewAsType(source, R.id.selectable_group, "field 'selectableGroup'", SelectableGroup.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the field is nulled, so a second unbind call throws instead
        // of running twice.
        PostTopicSelectableGroup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.selectableGroup = null;
    }
}
