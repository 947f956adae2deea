/*
 * Adapts the shared collapsible question panel: the collapse handle spans the full width with 60dp
 * side padding, and the default bottom height is remembered so callers can read it back. At the
 * minimum bottom height, tapping the bottom area collapses the panel and logs an analytics event.
 * At any other height that tap is cleared.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.view

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.split.question.common.databinding.SplitQuestionMaterialCollapseViewBinding
import com.vallenix.android.split.question.common.view.QuestionCollapseView
import unnamed.AnalyticsEventBuilder
import unnamed.DimenUtils
import unnamed.ScreenUtils
import unnamed.ViewUtils5

open class CetQuestionCollapseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QuestionCollapseView(context, attrs, defStyleAttr) {
    private val collapseBinding = SplitQuestionMaterialCollapseViewBinding.bind(this)
    /**
     * Starts at 45% of the screen height until setDefaultBottomHeight replaces it.
     */
    private var bottomDefaultHeight: Int = (ScreenUtils.screenHeight() * 0.45f).toInt()

    init {
        // -1 is the value of MATCH_PARENT.
        ViewUtils5.setLayoutWidth(collapseBinding.questionCollapseView, -1)
        ViewUtils5.setPadding(
            collapseBinding.questionCollapseView,
            DimenUtils.dp(60f), 0, DimenUtils.dp(60f), 0
        )
    }

    fun getBottomDefaultHeight(): Int {
        return bottomDefaultHeight
    }

    override fun setDefaultBottomHeight(bottomDefaultHeight: Int): QuestionCollapseView {
        this.bottomDefaultHeight = bottomDefaultHeight
        return super.setDefaultBottomHeight(bottomDefaultHeight)
    }

    override fun setBottomHeight(height: Int) {
        super.setBottomHeight(height)
        if (height == bottomMinHeight) {
            collapseBinding.questionBottomView.setOnClickListener {
                collapse()
                AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_module_newpipei_click_bounce")
            }
        } else {
            collapseBinding.questionBottomView.setOnClickListener(null)
        }
    }

    /**
     * Measured height of the bottom area, which is 0 before its first layout.
     */
    fun getBottomHeight(): Int {
        return collapseBinding.questionBottomView.height
    }
}
