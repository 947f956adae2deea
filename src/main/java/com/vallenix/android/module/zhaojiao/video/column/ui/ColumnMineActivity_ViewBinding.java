/*
 * Binds the activity's back view by id into its field and clears it on unbind; a second unbind
 * throws because the target reference is already null.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.zhaojiao.video.R;
import butterknife.internal.Utils;


public class ColumnMineActivity_ViewBinding implements Unbinder {
    public ColumnMineActivity target;

    @UiThread
    public ColumnMineActivity_ViewBinding(ColumnMineActivity target, View source) {
        this.target = target;

        // Binding fails at once if the layout lacks this id.
        target.viewBackLeftDst = Utils.findRequiredView(source, R.id.viewBackLeftDst, "field 'viewBackLeftDst'");
    }

    @Override
    public void unbind() {
        ColumnMineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBackLeftDst = null;
    }
}
