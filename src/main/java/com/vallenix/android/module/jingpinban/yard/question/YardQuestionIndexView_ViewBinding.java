/*
 * Assigns the four child views of a YardQuestionIndexView, three text views and one icon, by id
 * from the source view, and sets them to null on unbind. The source is the view itself, because
 * YardQuestionIndexView binds against its own inflated children.
 */
package com.vallenix.android.module.jingpinban.yard.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class YardQuestionIndexView_ViewBinding implements Unbinder {

    public YardQuestionIndexView target;

    @UiThread
    public YardQuestionIndexView_ViewBinding(YardQuestionIndexView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a successfully
        // bound view has all four fields set.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_title,
                "field 'titleView'", TextView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_index,
                "field 'indexView'", TextView.class);
        target.indexTotalView = Utils.findRequiredViewAsType(source, R.id.question_index_bar_total,
                "field 'indexTotalView'", TextView.class);
        target.indexIcon = Utils.findRequiredViewAsType(source, R.id.question_index_bar_icon,
                "field 'indexIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardQuestionIndexView target = this.target;
        if (target == null) {
            // Only the first unbind succeeds; after it, setQuestionInfo would find null fields.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.indexView = null;
        target.indexTotalView = null;
        target.indexIcon = null;
    }
}
