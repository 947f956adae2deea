/*
 * Connects the contentContainer and fromView fields of a PostContentRichView to their views by id
 * and clears both on unbind. A second unbind throws because target is already null.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class PostContentRichView_ViewBinding implements Unbinder {

    public PostContentRichView target;

    @UiThread
    public PostContentRichView_ViewBinding(PostContentRichView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so bindPost can
        // use both fields without null checks.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
        target.fromView = Utils.findRequiredViewAsType(source, R.id.from, "field 'fromView'", TextView.class);
    }

    @Override
    public void unbind() {
        PostContentRichView target = this.target;
        // The guard depends on target being nulled on the next line, so any call after the first
        // fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.fromView = null;
    }
}
