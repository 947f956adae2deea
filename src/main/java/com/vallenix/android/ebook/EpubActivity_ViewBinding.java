/*
 * Binds thirteen views of EpubActivity, from the root and title down to the bottom-bar items and
 * function container, by looking each one up in the source view. unbind clears all thirteen
 * references so the activity stops holding the views; a binding instance can be unbound only once.
 */
package com.vallenix.android.ebook;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.vallenix.android.epub.EpubView;
import butterknife.internal.Utils;


public class EpubActivity_ViewBinding implements Unbinder {

    public EpubActivity target;

    /**
     * Every lookup is required: a missing id or a type mismatch throws an error naming the field.
     * A failure partway through leaves the fields bound before it already set.
     */
    @UiThread
    public EpubActivity_ViewBinding(EpubActivity target, View source) {
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
        target.epubTitleView =
                Utils.findRequiredViewAsType(source, R.id.epub_title, "field 'epubTitleView'", TextView.class);
        target.pageNumView =
                Utils.findRequiredViewAsType(source, R.id.epub_page_num, "field 'pageNumView'", TextView.class);
        target.epubView =
                Utils.findRequiredViewAsType(source, R.id.epub_view, "field 'epubView'", EpubView.class);
        target.topBar =
                Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", Group.class);
        // backView, barChapter, barProgress, barBrightness and barFont use the untyped lookup, so
        // they are checked only as plain View instances.
        target.backView =
                Utils.findRequiredView(source, R.id.back, "field 'backView'");
        target.bookMarkView =
                Utils.findRequiredViewAsType(source, R.id.book_mark, "field 'bookMarkView'", ImageView.class);
        target.bottomBar =
                Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
        target.barChapter =
                Utils.findRequiredView(source, R.id.bottom_bar_chapter, "field 'barChapter'");
        target.barProgress =
                Utils.findRequiredView(source, R.id.bottom_bar_progress, "field 'barProgress'");
        target.barBrightness =
                Utils.findRequiredView(source, R.id.bottom_bar_brightness, "field 'barBrightness'");
        target.barFont =
                Utils.findRequiredView(source, R.id.bottom_bar_font, "field 'barFont'");
        target.funcContainer =
                Utils.findRequiredViewAsType(source, R.id.func_container, "field 'funcContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EpubActivity target = this.target;
        // target is cleared right after this check, so calling unbind twice throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.epubTitleView = null;
        target.pageNumView = null;
        target.epubView = null;
        target.topBar = null;
        target.backView = null;
        target.bookMarkView = null;
        target.bottomBar = null;
        target.barChapter = null;
        target.barProgress = null;
        target.barBrightness = null;
        target.barFont = null;
        target.funcContainer = null;
    }
}
