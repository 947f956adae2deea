/*
 * Attaches the row's five views to the view holder's fields by id and sets them back to null on
 * unbind.
 */
package com.vallenix.android.module.shenlun.questions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import butterknife.internal.Utils;


public class ShenlunQuestionViewHolder_ViewBinding implements Unbinder {
    public ShenlunQuestionViewHolder target;

    @UiThread
    public ShenlunQuestionViewHolder_ViewBinding(ShenlunQuestionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is missing from source; the
        // four typed lookups also reject a view of another type, while the expand flag is taken as
        // a plain View.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ExpandableTextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.finishCount = Utils.findRequiredViewAsType(source, R.id.finish_count, "field 'finishCount'", TextView.class);
        target.finishStatus = Utils.findRequiredViewAsType(source, R.id.finish_status, "field 'finishStatus'", TextView.class);
        target.expandableFlagView = Utils.findRequiredView(source, R.id.title_expand_flag, "field 'expandableFlagView'");
    }

    @Override
    public void unbind() {
        ShenlunQuestionViewHolder target = this.target;
        if (target == null) {
            // A binding can be cleared only once; because target is set to null first, a second
            // unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.subtitle = null;
            target.finishCount = null;
            target.finishStatus = null;
            target.expandableFlagView = null;
        }
    }
}
