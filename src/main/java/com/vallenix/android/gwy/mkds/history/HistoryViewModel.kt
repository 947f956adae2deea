/*
 * Fetches label history through NrLoader for one tiCourse and keeps each result in memory, so
 * repeat requests return at once. createViewModel gets the instance from a ViewModelProvider whose
 * factory carries tiCourse. The same ViewModelStore therefore hands back the same model and the
 * same cache.
 */
package com.vallenix.android.gwy.mkds.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.vallenix.android.gwy.mkds.data.MkdsHistoryData
import unnamed.NrLoader
import io.reactivex.Single as Observable2

class HistoryViewModel(private val tiCourse: String) : ViewModel() {

    /**
     * Maps a label id to its history. One response can be stored under two keys.
     */
    private val labelToHistoryData: MutableMap<Long, MkdsHistoryData> = mutableMapOf()

    fun loadMkdsHistoryData(labelId: Long): Observable2<MkdsHistoryData> {
        // A cache hit returns without calling NrLoader.
        if (labelToHistoryData.containsKey(labelId)) {
            return Observable2.just(labelToHistoryData[labelId])
        }

        // singleOrError fails the Single if the stream completes empty or emits more than one
        // item. The result is cached under both the requested id and its currentLabelId, so a
        // later request for either one hits the cache.
        return NrLoader.load(tiCourse).getLabelHistory(labelId).singleOrError().flatMap { rsp ->
            labelToHistoryData[labelId] = rsp.data
            labelToHistoryData[rsp.data.currentLabelId] = rsp.data
            Observable2.just(rsp.data)
        }
    }

    companion object {
        /**
         * The factory runs only when the store has no HistoryViewModel yet. An existing one keeps
         * the tiCourse it was created with.
         */
        fun createViewModel(viewModelStore: ViewModelStore, tiCourse: String): HistoryViewModel {
            return ViewModelProvider(
                viewModelStore, TiCourseViewModelFactory(tiCourse)
            ).get<HistoryViewModel>(HistoryViewModel::class.java)
        }

        private class TiCourseViewModelFactory(private val tiCourse: String) :
                ViewModelProvider.Factory {
            /**
             * Always builds a HistoryViewModel, whatever modelClass is asked for.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HistoryViewModel(tiCourse) as T
        }
    }
}
