/*
 * Looks up a key point row's title, description and icon views in the item view and stores them in
 * the holder's fields, and clears those fields again on unbind.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.gwy.question.R;

import butterknife.internal.Utils;

public class ReportKeypointAdapter$KeyPointVH_ViewBinding implements Unbinder {
    public ReportKeypointAdapter.KeyPointVH target;

    @UiThread
    public ReportKeypointAdapter$KeyPointVH_ViewBinding(ReportKeypointAdapter.KeyPointVH target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or has a different type, naming the
        // field in its message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.titleDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'titleDesc'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReportKeypointAdapter.KeyPointVH target = this.target;
        // A second unbind finds the target already cleared and returns.
        if (target == null) {
            return;
        }
        this.target = null;
        target.titleView = null;
        target.titleDesc = null;
        target.icon = null;
    }
}
