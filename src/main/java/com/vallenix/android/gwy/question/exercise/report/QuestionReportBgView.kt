/*
 * Report background that inflates its binding into itself and picks visibility from the host
 * activity's night mode. In night mode the bottom background and the four icons are hidden;
 * otherwise they are shown. The choice is made only once, in initView.
 */
package com.vallenix.android.gwy.question.exercise.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.gwy.question.databinding.QuestionReportBgBinding

import unnamed.ActivityUtils

class QuestionReportBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FbConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only usable after initView has inflated it; earlier access throws.
     */
    lateinit var binding: QuestionReportBgBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        binding = QuestionReportBgBinding.inflate(inflater, this, true)
        if (isNightMode(this)) {
            binding.bgBottom.visibility = View.GONE
            binding.icon1.visibility = View.GONE
            binding.icon2.visibility = View.GONE
            binding.icon3.visibility = View.GONE
            binding.icon4.visibility = View.GONE
        } else {
            binding.bgBottom.visibility = View.VISIBLE
            binding.icon1.visibility = View.VISIBLE
            binding.icon2.visibility = View.VISIBLE
            binding.icon3.visibility = View.VISIBLE
            binding.icon4.visibility = View.VISIBLE
        }
    }

    /**
     * Only the AppCompat activity's local night mode is checked, and only MODE_NIGHT_YES counts. A
     * follow-system or unset local mode, or a host that is not an AppCompatActivity, returns
     * false.
     */
    fun isNightMode(view: View): Boolean {
        val mActivity = ActivityUtils.getActivity(view)
        return if (mActivity is AppCompatActivity) {
            mActivity.delegate.localNightMode == AppCompatDelegate.MODE_NIGHT_YES
        } else {
            false
        }
    }
}
