/*
 * Fills QuestionIndexView's child view fields by finding each id in the source view, and nulls
 * them again on unbind. A lookup fails if a view is missing or of the wrong type. The constructor
 * is marked to run on the UI thread.
 */
package com.vallenix.android.split.question.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import butterknife.internal.Utils;


public class QuestionIndexView_ViewBinding implements Unbinder {
    public QuestionIndexView target;

    @UiThread
    public QuestionIndexView_ViewBinding(QuestionIndexView target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_title, "field 'titleView'", TextView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_index, "field 'indexView'", TextView.class);
        target.indexTotalView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_total, "field 'indexTotalView'", TextView.class);
        target.indexIcon = Utils.findRequiredViewAsType(source, R.id.question_index_bar_icon, "field 'indexIcon'", ImageView.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", RoundCornerShadowLayout.class);
    }

    @Override
    public void unbind() {
        QuestionIndexView target = this.target;
        // Because target is nulled first, a second unbind call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view references so the target no longer holds its child views.
        target.titleView = null;
        target.indexView = null;
        target.indexTotalView = null;
        target.indexIcon = null;
        target.shadowLayout = null;
    }
}
