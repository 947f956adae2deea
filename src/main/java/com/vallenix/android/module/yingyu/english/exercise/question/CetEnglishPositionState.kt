package com.vallenix.android.module.yingyu.english.exercise.question

import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import unnamed.ChapterQuestionSuite
import unnamed.EnglishExerciseViewModel
import unnamed.ViewPagerBinder
import unnamed.ViewPagerQuestionController
import androidx.lifecycle.MutableLiveData as jwa

class CetEnglishPositionState(
    private val chapterQuestionSuite: ChapterQuestionSuite
) {
    private var legacyViewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    private var indicator: ViewPagerQuestionController? = null
    private var dataSource: EnglishExerciseViewModel? = null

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
        dataSource: EnglishExerciseViewModel?,
        baseActivity: BaseActivity
    ) {
        this.viewPager2 = viewPager
        this.indicator = indicator
        this.dataSource = dataSource

        // The callback acts only when the selected position actually changes, so reselecting the
        // same page does nothing.
        ViewPagerBinder { position, _ ->
            if (selectedPosition.getValue() != position) {
                // The question index is updated only when the suite asks for it or the position is
                // past the question pages.
                if (chapterQuestionSuite.needsIndexUpdate(position) || position >= chapterQuestionSuite.questionPageCount()) {
                    questionIndex.setValue(
                        chapterQuestionSuite.questionIndexAt(position)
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
        dataSource?.currentIndexLive()?.observe(baseActivity) {
            questionIndex.postValue(chapterQuestionSuite.questionIndexOf(it))
        }
    }

    /**
     * ViewPager2 is preferred. The count is 0 when there is no pager or no adapter.
     */
    val pageCount: Int
        get() = viewPager2?.let { it.adapter?.getItemCount() ?: 0 }
            ?: legacyViewPager?.adapter?.e() ?: 0

    fun scrollToPage(page: Int, smooth: Boolean) {
        // Without an indicator this call does nothing.
        indicator?.switchQuestion(page)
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
