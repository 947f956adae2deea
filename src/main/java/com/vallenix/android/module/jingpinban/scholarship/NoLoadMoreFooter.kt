/*
 * Paging footer that behaves like the default but never shows the finished state.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.vallenix.android.paging2.PagingFooterAdapter

class NoLoadMoreFooter: PagingFooterAdapter.DefaultViewHolderCreator() {
    override fun shouldShowFinished(): Boolean {
        return false
    }
}
