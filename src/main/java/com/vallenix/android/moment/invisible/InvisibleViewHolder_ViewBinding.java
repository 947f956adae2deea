/*
 * ButterKnife binding that looks up the row's title, feedback and divider views by id and assigns
 * them to the holder; unbind only clears the target reference.
 */
package com.vallenix.android.moment.invisible;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class InvisibleViewHolder_ViewBinding implements Unbinder {
    public InvisibleViewHolder target;

    @UiThread
    public InvisibleViewHolder_ViewBinding(InvisibleViewHolder invisibleViewHolder, View view) {
        this.target = invisibleViewHolder;
        // Each lookup is required: a missing id throws rather than leaving a field null.
        invisibleViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        invisibleViewHolder.feedback = Utils.findRequiredView(view, R.id.feedback, "field 'feedback'");
        invisibleViewHolder.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        InvisibleViewHolder target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
