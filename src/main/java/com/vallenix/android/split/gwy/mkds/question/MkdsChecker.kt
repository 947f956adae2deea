/*
 * Decides whether a mock-exam exercise may be opened, by fetching the jam list for the exercise
 * and finding the entry whose id matches it. The returned Observable emits true only when that
 * entry's status is one of four allowed values. In every other case it shows a toast and finishes
 * the activity on the UI thread, then emits false. The forecast flag picks which running list is
 * searched.
 */
package com.vallenix.android.split.gwy.mkds.question

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.mkds.Api
import unnamed.ExercisePreparer
import io.reactivex.Observable as Observable2
import unnamed.ReportApi
import unnamed.ServiceProvider

class MkdsChecker(private val tiCourse: String,
                  private val forecast: Boolean,
                  private val baseActivity: BaseActivity) : ExercisePreparer {
    override fun prepare(exercise: Exercise): Observable2<Boolean> {
        return ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(tiCourse), Api::class.java)
                .getJamList(exercise.id.toString()).toObservable()
                .flatMap { runningStatus ->
                    val jams = if (forecast) runningStatus.forecastRunning else runningStatus.running
                    // The jam id is converted to Long before comparing, and the first match wins.
                    val jam = jams.firstOrNull { it.id.toLong() == exercise.id }
                    when {
                        jam == null -> {
                            // The stream may run off the main thread, so the toast and finish are
                            // posted to the UI thread.
                            baseActivity.runOnUiThread {
                                ToastUtils.showShort("没有模考相关信息")
                                baseActivity.finish()
                            }
                            Observable2.just(false);
                        }
                        // Only these four status codes let preparation go on.
                        jam.status == 13 || jam.status == 20 || jam.status == 21 || jam.status == 22 -> Observable2.just(true)
                        else -> {
                            baseActivity.runOnUiThread {
                                ToastUtils.showShort("不在考试时间")
                                baseActivity.finish()
                            }
                            Observable2.just(false)
                        }
                    }
                }
    }

}
