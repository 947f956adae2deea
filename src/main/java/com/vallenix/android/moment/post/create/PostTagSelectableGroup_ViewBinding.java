/*
 * Butter Knife binder for PostTagSelectableGroup. Its constructor requires a SelectableGroup with
 * id selectable_group in the source view, and findRequiredViewAsType throws if that view is
 * missing or has another type.
 */
package com.vallenix.android.moment.post.create;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;
import butterknife.internal.Utils;


public class PostTagSelectableGroup_ViewBinding implements Unbinder {
    @UiThread
    public PostTagSelectableGroup_ViewBinding(PostTagSelectableGroup target, View source) {
        SelectableGroup selectableGroup = Utils.findRequiredViewAsType(source, R.id.selectable_group, "field 'selectableGroup'", SelectableGroup.class);
    }

    @Override
    public void unbind() {
    }
}
