/*
 * Base for the exam-English solution pages. It drives the fragment's own lifecycle from the
 * user-visible hint and attaches tap-to-look-up word handling to each shown suite.
 * setUserVisibleHint first reports the page's overall question index to the shared owner, then
 * moves the lifecycle to resumed or paused. showSuite binds word clicks across the view, then
 * shows the lookup guide a second later if the page is still live and visible.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.solution.BaseEnglishSolutionFragment
import unnamed.ActivityUtil2
import unnamed.PageInfo
import unnamed.SearchWordSourceFactory
import unnamed.ViewUtils3
import unnamed.WordClickBinder

abstract class CetBaseEnglishSolutionFragment : BaseEnglishSolutionFragment() {

    // 当前的fragment是否可见（Added的时候默认可见）
    private var visibleFlag = true

    val isVisibleFlag: Boolean
        get() = visibleFlag

    // Moves the lifecycle to paused unless it is already there.
    open fun pause() {
        // ON_PAUSE targets STARTED, so the event is sent only when the state is not STARTED. It is
        // sent only when the lifecycle is a LifecycleRegistry.
        if (lifecycle.currentState !== Lifecycle.Event.ON_PAUSE.getTargetState()) {
            (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(
                Lifecycle.Event.ON_PAUSE
            )
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // visible时需要通知viewModel，更新当前索引
        if (isVisibleToUser && view != null) {
            // Reports the overall index as suite start plus in-page index. For example, a suite
            // starting at 5 with currentIndex 2 posts 7. postValue delivers it asynchronously.
            questionOwner?.getSuite(suitePosition)?.let {
                questionOwner.observeCurrentIndex().postValue(
                    it.getStartIndexOfTotal() + currentIndex
                )
            }
        }
        // Lifecycle events are skipped once the fragment counts as destroyed.
        if (!ActivityUtil2.isDestroyed(this)) {
            if (isVisibleToUser) {
                visible()
            } else {
                pause()
            }
        }
    }

    // Moves the lifecycle to resumed unless it is already there.
    fun visible() {
        // ON_RESUME targets RESUMED, so this is a no-op when the fragment is already resumed.
        if (lifecycle.currentState !== Lifecycle.Event.ON_RESUME.getTargetState()) {
            (lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(
                Lifecycle.Event.ON_RESUME
            )
        }
    }

    override fun showSuite(suite: QuestionSuite) {
        val wordSource: PageInfo = SearchWordSourceFactory.createSearchWordSource(coursePrefix)
        WordClickBinder.bindRecursive(view, wordSource, true)
        if (view != null) {
            // The guide is delayed by 1000 ms, so showSearchWordGuide checks again when it runs.
            ViewUtils3.postDelayedTask(
                view,
                { showSearchWordGuide(this, wordSource) },
                1000L
            )
        }
    }

    companion object {
        /**
         * Checks the destroyed state and the visible hint when the delayed task runs, because
         * either may have changed in that second.
         */
        private fun showSearchWordGuide(fragment: CetBaseEnglishSolutionFragment, p: PageInfo?) {
            if (ActivityUtil2.isDestroyed(fragment)) {
                return
            }
            if (!fragment.getUserVisibleHint()) {
                return
            }
            SearchWordGuideLogic.checkAndShowGuide(fragment.getView(), p)
        }
    }
}
