/*
 * Binds ChapterNoteFragment's pager and three tab text views from a root view and clears them
 * again on unbind; each binding instance can be unbound once.
 */
package com.vallenix.android.ebook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class ChapterNoteFragment_ViewBinding implements Unbinder {
    public ChapterNoteFragment target;

    @UiThread
    public ChapterNoteFragment_ViewBinding(ChapterNoteFragment target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.chapterTabView = Utils.findRequiredViewAsType(source, R.id.chapter_note_bar_chapter, "field 'chapterTabView'", TextView.class);
        target.noteTabView = Utils.findRequiredViewAsType(source, R.id.chapter_note_bar_note, "field 'noteTabView'", TextView.class);
        target.bookMarkTabView = Utils.findRequiredViewAsType(source, R.id.chapter_note_bar_bookmark, "field 'bookMarkTabView'", TextView.class);
    }

    @Override
    public void unbind() {
        ChapterNoteFragment target = this.target;
        // target is cleared right after this check, so a second unbind call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.chapterTabView = null;
        target.noteTabView = null;
        target.bookMarkTabView = null;
    }
}
