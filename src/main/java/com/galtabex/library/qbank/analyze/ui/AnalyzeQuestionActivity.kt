/*
 * The analysis screen on AnalyzeViewModel, where the text button of the title bar becomes a
 * collect toggle: createTxtListener labels it and calls toggleCollect on each tap.
 */
package com.galtabex.library.qbank.analyze.ui

import android.view.View
import android.widget.TextView
import com.galtabex.library.qbank.analyze.base.AbsAnalyzeQuestionActivity
import com.galtabex.library.qbank.analyze.vm.AnalyzeViewModel

/**
 * 题目解析（如收藏夹中一个知识点的题目）：intent 的 "extra" 为题目列表，"title" 为标题；
 * 标题栏右侧为收藏开关。
 */
class AnalyzeQuestionActivity : AbsAnalyzeQuestionActivity<AnalyzeViewModel>() {

    override fun getViewModelClazz(): Class<AnalyzeViewModel> = AnalyzeViewModel::class.java

    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        txtText.text = "收藏"
        return View.OnClickListener { toggleCollect() }
    }

    override fun getCollectView(): TextView = titleBarView.findViewById<TextView>(com.galtabex.library.base.kc.R.id.bar_text)!!

    /**
     * The collect state is refreshed only after the parent class has shown the content.
     */
    override fun showContentPage() {
        super.showContentPage()
        refreshCollectState()
    }
}
