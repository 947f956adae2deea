/*
 * Connects ChapterFragment's two text-view fields to the views with ids chapter_message and
 * chapter_name under a source view. Construction fails if either view is absent or is not a
 * TextView, and unbind clears both fields again.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class ChapterFragment_ViewBinding implements Unbinder {
    public ChapterFragment target;

    @UiThread
    public ChapterFragment_ViewBinding(ChapterFragment target, View source) {
        this.target = target;

        target.messageView = Utils.findRequiredViewAsType(source, R.id.chapter_message, "field 'messageView'", TextView.class);
        target.chapterNameView = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'chapterNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChapterFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageView = null;
        target.chapterNameView = null;
    }
}
