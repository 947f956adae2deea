/*
 * Binds the title bar of TopicActivity from a root view and clears it on unbind; a missing
 * title_bar id throws.
 */
package com.vallenix.android.moment.topic;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

public class TopicActivity_ViewBinding implements Unbinder {
    public TopicActivity target;

    @UiThread
    public TopicActivity_ViewBinding(TopicActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    public void unbind() {
        TopicActivity target = this.target;
        // Repeat calls return once target is null.
        if (target == null) {
            return;
        }
        this.target = null;

        target.titleBar = null;
    }
}
