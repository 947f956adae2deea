/*
 * Tracks whether each question in a course is a favorite and changes that state through a remote
 * service. Both methods share one map of live values keyed by course and question id, so a toggle
 * updates the same value an observer already holds. observeFavoriteStatus creates an entry and
 * fills it from the server on first request. changeFavoriteStatus flips the entry only after an
 * add or delete call succeeds.
 */
package com.vallenix.android.module.jingpinban.homework

import androidx.lifecycle.LiveData
import com.vallenix.android.retrofit.observer.BaseObserver
import okhttp3.ResponseBody
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import androidx.lifecycle.MutableLiveData as ObservableValue
import unnamed.ApiPaths
import io.reactivex.schedulers.Schedulers as WorkerSchedulers

class HomeworkFavoriteViewModel : BaseViewModel() {

    /**
     * Course "a" with question 42 gives the key "a_42"; entries are never removed.
     */
    val favoriteStatusCache = mutableMapOf<String, ObservableValue<Boolean>>()

    fun changeFavoriteStatus(lifecycleOwner: LifecycleProvider, tiCourse: String, questionId: Long, callback: (Boolean) -> Unit) {
        val key = "${tiCourse}_${questionId}"
        // A key not yet observed starts as false, so the first toggle sends an add request.
        val ld = favoriteStatusCache.getOrPut(key) {
            ObservableValue(false)
        }
        // A null value, while the fetch is still pending, counts as not favorite.
        val isFavorite = (ld.value == true)
        val observable = if (isFavorite) {
            ApiPaths.createService(tiCourse).deleteCollect(questionId)
        } else {
            ApiPaths.createService(tiCourse).addCollect(questionId)
        }
        observable.subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(lifecycleOwner) {

                override fun onData(t: ResponseBody) {
                    // The state flips only after the server answers, and the callback receives the
                    // new value.
                    val newValue = !isFavorite
                    ld.value = newValue
                    callback(newValue)
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    // On an HTTP error the cached value stays unchanged and the callback receives
                    // the old state.
                    callback(isFavorite)
                }
            })
    }

    fun observeFavoriteStatus(tiCourse: String, questionId: Long): LiveData<Boolean> {
        val key = "${tiCourse}_${questionId}"
        // Repeat calls return the cached value and send no further request.
        val cached = favoriteStatusCache[key]
        if (cached != null) {
            return cached
        }
        val ld = ObservableValue<Boolean>()
        favoriteStatusCache[key] = ld
        ApiPaths.createService(tiCourse).getCollects(questionId.toString())
            .subscribeOn(WorkerSchedulers.io())
            .defaultIfEmpty(emptyList())
            .map { it.contains(questionId) }
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onHttpError(code: Int, e: Throwable?) {
                    ld.postValue(false)
                }

                override fun onData(t: Boolean) {
                    // postValue is needed because results arrive on the io thread, not the main
                    // thread.
                    ld.postValue(t)
                }
            })
        return ld
    }

}
