package com.galtabex.library.qbank.exam.ui

import com.galtabex.library.qbank.analyze.base.AbsQuestionViewPagerActivity
import com.galtabex.library.qbank.analyze.vm.AbsQuestionViewPagerViewModel

/**
 * 做题页（一页一题，计时作答）的基类。这里只有已进入构建的代码用到的部分：题目翻页页面据此区分做题与解析
 * （引导布局、标题）。
 */
abstract class AbsExamPagerActivity<V : AbsQuestionViewPagerViewModel> : AbsQuestionViewPagerActivity<V>()
