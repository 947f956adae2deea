/*
 * Loads a combined report and shows it as cards in a RecyclerView. Each loadCards call invokes the
 * loader and runs the request on an io thread, with results delivered on the main thread. On data,
 * a ReportTemplateBuilder builds the cards from either the given template or the default key,
 * attaches them to the list, and then passes the report to reportCallback. reportCallback is also
 * invoked with null from onFinish, so callers must handle null.
 */
package com.vallenix.android.gwy.question.exercise.report.page

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.report.CombineExerciseReport
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.ReportCardInterceptor
import unnamed.ReportTemplate
import unnamed.ReportTemplateBuilder
import io.reactivex.schedulers.Schedulers

/**
 * reportLoader is a function rather than an observable, so every loadCards call starts a new
 * request.
 */
class ReportCardsListUI(
    private val baseActivity: BaseActivity,
    private val reportLoader: () -> Observable3<BaseRsp<CombineExerciseReport>>
) {
    /**
     * Loads the report and shows its cards in [recyclerView].
     */
    fun loadCards(
        recyclerView: RecyclerView,
        template: ReportTemplate?,
        solutionPageBuilderSupplier: (CombineExerciseReport) -> ApiRequest.Builder,
        reportCallback: (CombineExerciseReport?) -> Unit,
        reportCardItemCallback: ReportCardInterceptor
    ) {
        reportLoader.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<CombineExerciseReport>(baseActivity) {
                override fun onRspData(data: CombineExerciseReport) {
                    // The activity is passed in both builder slots, and the supplier closes over
                    // data so solution pages open for this report.
                    val builder = ReportTemplateBuilder(
                        data,
                        this@ReportCardsListUI.baseActivity,
                        this@ReportCardsListUI.baseActivity
                    ) {
                        solutionPageBuilderSupplier.invoke(data)
                    }
                    // A null template falls back to applyTemplateByKey with a null key.
                    if (template != null) {
                        builder.applyTemplate(template, reportCardItemCallback)
                    } else {
                        builder.applyTemplateByKey(null,
                            reportCardItemCallback)
                    }
                    // Cards are attached before the callback runs, so the callback sees a list
                    // that is already filled.
                    builder.setupRecyclerView(recyclerView)
                    reportCallback.invoke(data)
                }

                override fun onFinish() {
                    reportCallback.invoke(null)
                }
            })
    }
}
