/*
 * Binds the footer holder's hint text field to the hint_text view inside the inflated footer row,
 * and unbind clears both that field and the holder reference so the footer view is no longer held.
 */
package com.vallenix.android.module.jingpinban.training.shenlunword;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class FormatWordAdapter$BottomVH_ViewBinding implements Unbinder {
    public FormatWordAdapter.BottomVH target;

    @UiThread
    public FormatWordAdapter$BottomVH_ViewBinding(FormatWordAdapter.BottomVH target, View source) {
        this.target = target;
        // The lookup fails if the footer layout has no hint_text view.
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    }


    @Override
    public void unbind() {
        FormatWordAdapter.BottomVH target = this.target;
        this.target = null;

        target.hintText = null;
    }
}
