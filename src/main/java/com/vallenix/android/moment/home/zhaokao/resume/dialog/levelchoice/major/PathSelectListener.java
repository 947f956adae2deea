/*
 * Adapter that forwards a tap on a search result row to its MajorPathObserver, casting the tapped
 * item to ArticleTag; the rows bound by onData are ArticleTag objects, so the cast holds for them.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

import unnamed.Selectable2;

public final class PathSelectListener implements SelectableGroup.SelectionListener {
    public final MajorPathObserver observer;

    public PathSelectListener(MajorPathObserver majorPathObserver) {
        this.observer = majorPathObserver;
    }

    @Override
    public boolean isSelectable(Selectable2 selectable2) {
        // Keeps the interface's default selectability rule.
        return SelectableGroup.SelectionListener.super.isSelectable(selectable2);
    }

    @Override
    public final void onSelectionChanged(Selectable2 selectable2, List list) {
        MajorPathObserver.dispatchPathSelected(this.observer, (ArticleTag) selectable2, list);
    }
}
