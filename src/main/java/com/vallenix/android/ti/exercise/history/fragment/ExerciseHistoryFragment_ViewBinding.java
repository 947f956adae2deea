/*
 * ButterKnife binding that fills the fragment's two @BindView fields from the content view and
 * clears them again. The constructor fails when either id is missing or the view has another type.
 * unbind nulls the fields, and a second call returns at once because target is already null.
 */
package com.vallenix.android.ti.exercise.history.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class ExerciseHistoryFragment_ViewBinding implements Unbinder {
    public ExerciseHistoryFragment target;

    @UiThread
    public ExerciseHistoryFragment_ViewBinding(ExerciseHistoryFragment target, View source) {
        this.target = target;
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExerciseHistoryFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.ptrFrameLayout = null;
        target.recyclerView = null;
    }
}
