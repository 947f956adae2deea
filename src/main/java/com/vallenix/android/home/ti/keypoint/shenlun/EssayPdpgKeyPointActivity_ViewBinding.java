/*
 * Binds the title bar and the tree RecyclerView from the inflated layout into the activity's
 * public fields, and clears them again on unbind. Both lookups are required, so a layout missing
 * either id fails at bind time. unbind works once; a second call throws because the target has
 * already been cleared.
 */
package com.vallenix.android.home.ti.keypoint.shenlun;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class EssayPdpgKeyPointActivity_ViewBinding implements Unbinder {
    public EssayPdpgKeyPointActivity target;

    @UiThread
    public EssayPdpgKeyPointActivity_ViewBinding(EssayPdpgKeyPointActivity target, View view) {
        this.target = target;
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.treeViewList = Utils.findRequiredViewAsType(view, R.id.tree_view_list, "field 'treeViewList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EssayPdpgKeyPointActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.treeViewList = null;
    }
}
