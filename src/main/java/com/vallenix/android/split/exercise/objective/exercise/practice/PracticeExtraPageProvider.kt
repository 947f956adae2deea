/*
 * Fills the practice drawer with an end page that holds a browse-again button and a back button,
 * and keeps that drawer locked until the last question is showing. The page observer in
 * bindExtraContainer sets the lock mode, while the two click handlers either restart the practice
 * from the first question or leave the screen.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReturnFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ViewPagerSync

class PracticeExtraPageProvider(
    private val positionState: ViewPagerSync,
    private val userAnswerState: PracticeUserAnswerState,
    private val questionsAdapter: PracticeQuestionsAdapter,
    private val baseActivity: BaseActivity
) {
    fun bindExtraContainer(drawerLayout: DrawerLayout, extraContainer: ViewGroup) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)    // 禁用右侧菜单
        // Clears anything left from an earlier bind before inflating, so repeated calls don't
        // stack end pages.
        extraContainer.removeAllViews()
        val binding = SplitQuestionReturnFragmentBinding.inflate(
            LayoutInflater.from(drawerLayout.context),
            extraContainer, true
        )
        positionState.currentPageLive.observe(baseActivity) {
            // With 10 questions, page 9 meets 9 >= 9 and unlocks the drawer, while page 8 locks it
            // closed again.
            if (it >= questionsAdapter.itemCount - 1) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
        binding.browseAgainButton.text = baseActivity.getString(R.string.browse_again)
        binding.browseAgainButton.setOnClickListener {
            onBrowseAgainClick(drawerLayout, it)
        }
        binding.backButton.text = "返回上一级"
        binding.backButton.setOnClickListener {
            onReturnClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onReturnClick(it: View) {
        baseActivity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * 重新浏览点击
     */
    @SensorsDataInstrumented
    private fun onBrowseAgainClick(drawerLayout: DrawerLayout, it: View) {
        drawerLayout.closeDrawers()
        // Answers are cleared before the adapter is notified, so the rebound pages show no earlier
        // answers. Closing the drawer first keeps the end page from covering the first question.
        userAnswerState.reset()
        positionState.selectPage(0)
        questionsAdapter.notifyDataSetChanged()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
