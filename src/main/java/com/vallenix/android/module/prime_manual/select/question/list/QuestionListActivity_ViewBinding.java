/*
 * Binds the required TitleBar of QuestionListActivity by id and clears it on unbind. Only one
 * unbind is allowed, because the first call nulls the stored target.
 */
package com.vallenix.android.module.prime_manual.select.question.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.prime_manual.R;
import butterknife.internal.Utils;


public class QuestionListActivity_ViewBinding implements Unbinder {
    public QuestionListActivity target;

    @UiThread
    public QuestionListActivity_ViewBinding(QuestionListActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        QuestionListActivity target = this.target;
        // The stored target is null after the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
    }
}
