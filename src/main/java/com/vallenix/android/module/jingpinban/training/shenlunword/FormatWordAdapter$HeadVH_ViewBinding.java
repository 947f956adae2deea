/*
 * Binds the header holder's title field to the title view inside the inflated header row, and
 * unbind clears both the field and the holder reference so the header view is no longer held.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FormatWordAdapter$HeadVH_ViewBinding implements Unbinder {
    public FormatWordAdapter.HeadVH target;

    @UiThread
    public FormatWordAdapter$HeadVH_ViewBinding(FormatWordAdapter.HeadVH target, View source) {
        this.target = target;
        // The lookup fails if the header layout has no title view.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    }


    @Override
    public void unbind() {
        FormatWordAdapter.HeadVH target = this.target;
        this.target = null;

        target.titleView = null;
    }
}
