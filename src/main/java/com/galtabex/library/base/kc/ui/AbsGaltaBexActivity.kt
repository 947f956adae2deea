/*
 * Fixes the activity root layout and wraps the subclass content layout in a title bar inside that
 * root.
 */
package com.galtabex.library.base.kc.ui

import android.view.View
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.base.kc.R

/**
 * 标题栏与跟布局一起，作为统一管理的模版
 */
abstract class AbsGaltaBexActivity<V : BaseViewModel> : AbsActivity<V>() {
    /**
     * Lazy, so the nested view is built once and then reused.
     */
    private val uniqueContentView by lazy {
        nestingTitleBarView(rootViewGroup, getContentId())
    }
    override fun createContentView(): View = uniqueContentView

    final override fun getRootLayoutId(): Int = R.layout.galtabex_root_activity
}
