package com.vallenix.android.module.yingyu.english.exercise.question

import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import unnamed.ChapterSuiteList
import unnamed.ExerciseSession
import unnamed.ViewPagerBinder
import unnamed.ViewPagerQuestionController
import androidx.lifecycle.MutableLiveData as jwa

class CetEnglishPositionState(
    private val chapterQuestionSuite: ChapterSuiteList
) {
    private var legacyViewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private var indicator: ViewPagerQuestionController? = null
    private var dataSource: ExerciseSession? = null

    /**
     * 当前题目位置
     */
    private val questionIndex: jwa<Int> = jwa()

    /**
     * 选中的页面位置
     */
    private val selectedPosition: jwa<Int> = jwa()

    private val scrollPositionData = jwa<Int>()

    fun attach(
        viewPager: ViewPager2,
        indicator: ViewPagerQuestionController?,
        dataSource: ExerciseSession?,
        baseActivity: BaseActivity
    ) {
        this.viewPager2 = viewPager
        this.indicator = indicator
        this.dataSource = dataSource

        // The callback acts only when the selected position actually changes, so reselecting the
        // same page does nothing.
        ViewPagerBinder { position, _ ->
            if (selectedPosition.getValue() != position) {
                // The question index is set here only on a chapter title page or past the suites
                // (rows counted up to the page); on a suite page it follows the session's index.
                if (chapterQuestionSuite.isChapter(position) || position >= chapterQuestionSuite.getCount()) {
                    questionIndex.setValue(
                        chapterQuestionSuite.countQuestionsUpTo(position)
                    )
                }
                selectedPosition.postValue(position)
                // Any page change resets the scroll position to the current page count.
                if (pageCount != scrollPosition) {
                    scrollPosition = pageCount
                }
            }
        }
            .attachViewPager2(viewPager)

        // The view model's index is converted into this suite's question index.
        dataSource?.currentIndex?.observe(baseActivity) {
            questionIndex.postValue(chapterQuestionSuite.getChapterIndexOf(it))
        }
    }

    /**
     * ViewPager2 is preferred. The count is 0 when there is no pager or no adapter.
     */
    val pageCount: Int
        get() = viewPager2?.let { it.adapter?.getItemCount() ?: 0 }
            ?: legacyViewPager?.adapter?.count ?: 0

    fun scrollToPage(page: Int, smooth: Boolean) {
        // Without an indicator this call does nothing. The page counts chapter titles and
        // questions (as the question index does); the controller takes the question's index.
        indicator?.switchQuestion(chapterQuestionSuite.getQuestionIndex(page))
    }

    var scrollPosition: Int
        get() = scrollPositionData.getValue() ?: pageCount
        set(value) {
            scrollPositionData.setValue(value)
        }

    fun getScrollPositionLive(): LiveData<Int> {
        return scrollPositionData
    }

    fun getQuestionIndexValue(): Int {
        return questionIndex.getValue() ?: 0
    }

    fun getQuestionIndexLive(): LiveData<Int> {
        return questionIndex
    }

    fun getSelectedPositionLive(): LiveData<Int> {
        return selectedPosition
    }
}
