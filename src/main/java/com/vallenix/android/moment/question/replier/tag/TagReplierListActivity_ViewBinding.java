package com.vallenix.android.moment.question.replier.tag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


/**
 * Fills the activity's title bar and pull-refresh container from its layout and clears them on
 * unbind. Each lookup goes through Utils with a field description that appears in the error if the
 * id is absent.
 */
public class TagReplierListActivity_ViewBinding implements Unbinder {
    public TagReplierListActivity target;

    @UiThread
    public TagReplierListActivity_ViewBinding(TagReplierListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    }

    @CallSuper
    public void unbind() {
        TagReplierListActivity target = this.target;
        // Null means the binding was already released, so repeat calls do nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.titleBar = null;
        target.ptrFrameLayout = null;
    }
}
