/*
 * Builds a section header in code: a ConstraintLayout holding a leading marker image, a bold
 * title, a stretchable container for a caller-supplied view and a 25dp collapse icon at the end,
 * added full width to this view. The generated binding is then bound to that ConstraintLayout.
 * updateHeader, setTitle and collapseView reach the children only through it, so initView has to
 * have run before any of them.
 */
package com.vallenix.android.question.common.view.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.question.common.R
import com.vallenix.android.question.common.databinding.QuestionSectionHeadViewBinding
import unnamed.DensityUtils

class SectionHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FbLinearLayout(context, attrs) {
    /**
     * Bound to the layout built in initView; any member that uses it before then throws because
     * it is lateinit.
     */
    private lateinit var binding: QuestionSectionHeadViewBinding

    /** 更新标题、自定义view及收起按钮的显示 **/
    fun updateHeader(title: String?, customView: View? = null, collapse: Boolean = false) {
        binding.titleText.text = title
        // Clearing first makes repeated calls replace the previous custom view instead of stacking
        // them; a null customView leaves the container empty.
        binding.customLayout.removeAllViews()
        customView?.let { binding.customLayout.addView(it) }
        // GONE rather than INVISIBLE, so the custom container, whose end is tied to this icon,
        // uses its goneEndMargin of 0 and stretches to the parent's end.
        binding.collapseIcon.visibility = if (collapse) View.VISIBLE else View.GONE
    }

    /**
     * Same icon that updateHeader shows or hides; reading it before initView throws.
     */
    val collapseView: ImageView get() = binding.collapseIcon

    override fun initView(
        context: Context,
        inflater: LayoutInflater,
        attrs: AttributeSet?
    ) {
        // Root for every child below and for the binding; its children are found by the ids
        // assigned here.
        val layout = ConstraintLayout(context)

        run {
            //纵向标记引子
            val tipView = ImageView(context).apply {
                id = R.id.section_head_tip
                setImageResource(R.drawable.question_solution_section_leading)
            }

            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layout.addView(tipView, lp)
        }

        run {
            //标题
            val titleView = TextView(context).apply {
                id = R.id.section_head_title
                setTextColor(ResourcesCompat.getColor(resources, R.color.fb_dark, null))
                textSize = 17f
                typeface = Typeface.DEFAULT_BOLD
                // Sample text only for the layout editor preview; at runtime the title stays empty
                // until updateHeader sets it.
                if (isInEditMode) {
                    text = "解析"
                }
            }
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                startToEnd = R.id.section_head_tip
                leftMargin = dp(10)
            }
            layout.addView(titleView, lp)
        }

        run {
            //自定义view
            val customLayout = LinearLayout(context).apply {
                id = R.id.section_head_custom
                setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                orientation = LinearLayout.VERTICAL
            }
            // Width 0 means match constraints: the container fills whatever lies between the title
            // and the collapse icon, less the 10dp margins.
            val lp = ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                startToEnd = R.id.section_head_title
                endToStart = R.id.section_head_collapse
                leftMargin = dp(10)
                rightMargin = dp(10)
                goneEndMargin = 0
            }
            // Preview only; the 40 is raw pixels, not dp, and the yellow goes on the whole
            // ConstraintLayout, not on the custom container.
            if (layout.isInEditMode) {
                lp.height = 40
                layout.setBackgroundColor(Color.YELLOW)
            }
            layout.addView(customLayout, lp)
        }

        run {
            //展开的收起按钮
            val collapseView = ImageView(context).apply {
                id = R.id.section_head_collapse
                setImageResource(R.drawable.question_section_expand)
                scaleType = ImageView.ScaleType.CENTER
            }
            // CENTER keeps the drawable unscaled, centred inside the 25dp square.
            val lp = ConstraintLayout.LayoutParams(dp(25), dp(25)).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layout.addView(collapseView, lp)
        }

        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(layout, lp)

        // Runs after every child and its id has been added, because the binding looks the views up
        // by id inside this layout.
        binding = QuestionSectionHeadViewBinding.bind(layout)
    }

    /**
     * Uses the defaults, so it also removes any custom view and hides the collapse icon.
     */
    fun setTitle(title: String?) = updateHeader(title)

    fun dp(dp: Int) = DensityUtils.dp2px(dp)
}
