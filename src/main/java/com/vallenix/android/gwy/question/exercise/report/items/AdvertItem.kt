/*
 * Loads a recommended lecture for the exercise report and chooses how to show it: as a banner row
 * inside the list, or through ReportAdvertUI as a floating view tied to the activity's recycler.
 * The removeListener set at construction starts loadData, which fetches on the io scheduler,
 * delivers on the main thread and passes on only the first non-null lecture. reloadData reuses the
 * same fetch but only pushes the result into the data's live data, so a reload leaves the item's
 * expanded state alone.
 */
package com.vallenix.android.gwy.question.exercise.report.items

import unnamed.ValueConsumer
import unnamed.Transformer
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.advert.RecLecture
import com.vallenix.android.business.advert.RecLectureUtils
import com.vallenix.android.business.advert.RecLectureWrapper
import com.vallenix.android.business.advert.lecture.RecExerciseReportBanner
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.exercise.report.AdvertRender
import com.vallenix.android.gwy.question.exercise.report.ReportAdvertUI
import com.vallenix.android.retrofit.observer.BaseApiObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.TypedItem
import unnamed.ViewHolderFactory2

class AdvertItem(
        val data: AdvertRender.Data,
        private val lifecycleOwner: LifecycleOwner,
        private val reportAdvertUI: ReportAdvertUI,
) : TypedItem(AdvertItem::class.java.hashCode()) {

    init {
        // The consumer's own argument is ignored; invoking it only starts the fetch and hands the
        // lecture to showLecture.
        removeListener = ValueConsumer { loadData { showLecture(it) } }
    }

    private fun showLecture(lecture: RecLecture) {
        // An empty floating picture URL means the lecture becomes an inline banner row; otherwise
        // the row stays collapsed and the floating UI takes the lecture.
        if (TextUtils.isEmpty(lecture.floatingPicUrl)) {
            viewCreator = Transformer { createBannerHolder(lecture, it) }
            isExpanded = true
        } else {
            data.lectureMutableLiveData.value = lecture
            // The cast requires lifecycleOwner to be a BaseActivity whose layout contains
            // recycler_View, or this branch throws.
            reportAdvertUI.bindRecycler(
                    (lifecycleOwner as BaseActivity).findViewById<RecyclerView>(R.id.recycler_View)!!,
                    { reloadData(this) },
                    data,
                    lifecycleOwner
            )
            isExpanded = false
        }
    }

    fun loadData(onLecture: (RecLecture) -> Unit) {
        // When fetchRecLecture returns null, no request is made and onLecture is never called.
        RecLectureUtils.fetchRecLecture(
                data.type, data.tiCourse, data.id
        )?.let {
            it.subscribeOn(Schedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseApiObserver<RecLectureWrapper>(lifecycleOwner) {
                        override fun onApiData(recLectures: RecLectureWrapper) {
                            // An empty or all-null item list produces no callback.
                            recLectures.items.filterNotNull().firstOrNull()?.let {
                                onLecture(it)
                            }
                        }
                    })
        }
    }

    companion object {
        fun createBannerHolder(lecture: RecLecture, parent: ViewGroup): RecyclerView.ViewHolder {
            return RecExerciseReportBanner(parent.context).apply {
                bind(lecture)
            }.let {
                ViewHolderFactory2.create(it)
            }
        }

        private fun reloadData(item: AdvertItem) {
            item.loadData { item.data.lectureMutableLiveData.value = it }
        }
    }
}
