/*
 * Builds a collapsible section as a vertical chain in a ConstraintLayout: a SectionHeadView at the
 * top, a content FrameLayout below it, and a 收起 text under the content at its end, with a 25dp
 * gradient mask laid over the content's bottom edge. The mask and the text start GONE outside the
 * editor preview, so by default the content ends with its 20dp gone margin. No references are
 * kept; the children are reachable only through their ids.
 */
package com.vallenix.android.question.common.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.question.common.R
import unnamed.DensityUtils

class SectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FbConstraintLayout(context, attrs) {

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet?
    ) {

        setPadding(0, dp(22), 0, 0)

        run {
            //创建头部
            val layout = SectionHeadView(context).apply {
                id = R.id.solution_section_head
            }
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Header and content point at each other (bottomToTop here, topToBottom on the
                // content), and the content and bottom text do the same, linking the three into
                // one vertical chain between the parent's top and bottom.
                bottomToTop = R.id.solution_section_content
                topToTop = LayoutParams.PARENT_ID
                leftMargin = dp(20)
                rightMargin = dp(20)
                // Used instead of a normal margin only while the content view is GONE.
                goneBottomMargin = dp(22)
            }
            addView(layout, lp)
        }

        run {
            //创建 内容区域
            val content = FrameLayout(context).apply {
                id = R.id.solution_section_content
                setPadding(dp(20), 0, dp(20), 0)
                // Lets children draw into the 20dp side padding and past the frame's bounds
                // instead of being cut off.
                clipChildren = false
                clipToPadding = false
            }
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(15)
                bottomToTop = R.id.section_bottom_collapse
                topToBottom = R.id.solution_section_head
                // Applies while the bottom text is GONE, its default state, giving a 20dp gap
                // below the content.
                goneBottomMargin = dp(20)
            }
            addView(content, lp)
        }

        run {
            //创建渐变蒙层
            val contentMask = View(context).apply {
                id = R.id.solution_section_content_mask
                setBackgroundResource(R.drawable.section_collapse_mask_bg)
                visibility = View.GONE
                if (isInEditMode) {
                    visibility = View.VISIBLE
                }
            }
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                dp(25)
            ).apply {
                leftMargin = dp(20)
                rightMargin = dp(20)
                // Only the bottom edge is constrained, so the 25dp strip covers the last 25dp of
                // the content; added after the content, it is drawn on top of it.
                bottomToBottom = R.id.solution_section_content
            }
            addView(contentMask, lp)
        }

        run {
            //创建底部收起按钮
            val bottomCollapse = TextView(context).apply {
                id = R.id.section_bottom_collapse
                // Padding counts toward the view's size, so the tappable area reaches 40dp left of
                // the text and 20dp on the other sides.
                setPadding(dp(40), dp(20), dp(20), dp(20))
                text = "收起"
                setTextColor(ResourcesCompat.getColor(resources, R.color.fb_manatee, null))
                textSize = 14.0f
                visibility = View.GONE
                if (isInEditMode) {
                    visibility = View.VISIBLE
                }
            }
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                endToEnd = R.id.solution_section_content
                topToBottom = R.id.solution_section_content
            }
            addView(bottomCollapse, lp)
        }

        if (isInEditMode) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun dp(dp: Int) = DensityUtils.dp2px(dp)
}
