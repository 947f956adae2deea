/*
 * Connects an ItemContentView.ViewHolder to the four text views of a subject row. The constructor
 * looks up each id in the inflated row and stores the view in the holder, and unbind clears those
 * fields. ButterKnife.bind in the holder's constructor runs this, so the fields are set before
 * bindContent uses them.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FudaokeTimeDesDialog$ItemContentView$ViewHolder_ViewBinding implements Unbinder {
    public FudaokeTimeDesDialog.ItemContentView.ViewHolder target;

    @UiThread
    public FudaokeTimeDesDialog$ItemContentView$ViewHolder_ViewBinding(FudaokeTimeDesDialog.ItemContentView.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // bad row layout fails when the holder is built, not later in bindContent.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
        target.usedTime = Utils.findRequiredViewAsType(source, R.id.used_time, "field 'usedTime'", TextView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
    }

    @Override
    public void unbind() {
        FudaokeTimeDesDialog.ItemContentView.ViewHolder target = this.target;
        // Clearing target before the fields marks this binding as used, so a second unbind throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.totalTime = null;
        target.usedTime = null;
        target.leftTime = null;
    }
}
