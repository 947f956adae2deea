/*
 * load sets the page to loading and asks the repository for the course's statistics. On the single
 * answer it shows the error page for null, or else the normal page with the data. The source is
 * dropped after that answer, so each load call updates the page once.
 */
package com.zenletia.galtabex.feature.practice.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.exercise.practice.repository.AfterClassPracticeRepository
import com.zenletia.galtabex.lesson.practice.model.SpacialWordStatistics

/** The course's core-word training after a word practice, loaded from the server. */
class SpacialWordResultViewModel : BaseViewModel() {

    private val repository by lazy { AfterClassPracticeRepository() }

    val statistics = MediatorLiveData<SpacialWordStatistics>()

    fun load(courseId: String?) {
        pageLiveData.value = PageLiveData.LOADING
        val source = repository.loadWordStatistics(courseId)
        statistics.addSource(source) {
            statistics.removeSource(source)
            if (it == null) {
                pageLiveData.value = PageLiveData.ERROR
            } else {
                pageLiveData.value = PageLiveData.NORMAL
                statistics.value = it
            }
        }
    }
}
