/*
 * Loads a mock-exam Exercise synchronously. get blocks on the entrance request and loads the
 * sheet's question bundles from its CDN, then blocks again on the user's saved answers and merges
 * them into a new Exercise. The entrance data and bundles are kept in fields. So getKickOutStatus,
 * getPdfCdnList and getUniSolutions return real values only after get has succeeded, and fall back
 * to defaults otherwise.
 */
package com.vallenix.android.gwy.mkds.exercise

import unnamed.ServiceProvider

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.gwy.mkds.data.MkdsEntranceData
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.gwy.mkds.data.MkdsStatus
import com.vallenix.android.gwy.mkds.data.SheetQuestionBundles
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable as ApiCall
import unnamed.CollectionUtils
import unnamed.MkdsApi
import unnamed.NrLoader as MkdsApiProvider
import unnamed.QuestionBundleLoader
import unnamed.CachedValueProvider as RetainDataSupplier
import unnamed.ViewModelDataSupplier
import androidx.lifecycle.ViewModelStore
import java.util.concurrent.TimeUnit

class MkdsExerciseSupplier(
    private val mkdsId: Long,
    private val tiCourse: String
) : ViewModelDataSupplier<Exercise> {

    private var entranceData: MkdsEntranceData? = null
    private var sheetQuestionBundles: SheetQuestionBundles? = null

    override fun get(viewModelStore: ViewModelStore): Exercise {
        val api: MkdsApi =
            ServiceProvider.getDefault().getService(MkdsApiProvider.buildPath(tiCourse), MkdsApi::class.java)
        // Blocks the calling thread until the entrance response arrives; a failed response is
        // toasted and rethrown as IllegalStateException, so no Exercise is built.
        val rsp = api.getEntrance(mkdsId).blockingFirst() as BaseRsp<MkdsEntranceData>
        if (rsp.isSuccess) {
            entranceData = rsp.data
            entranceData?.let {
                val cdn = it.sheetQuestionCdn
                sheetQuestionBundles = QuestionBundleLoader(cdn, api).get(viewModelStore)
            }
        } else {
            ToastUtils.showShort(rsp.msg)
            throw IllegalStateException(rsp.msg)
        }

        // fetchExercise is handed over as a lambda keyed by Exercise's class, so whether it runs
        // depends on what the ViewModelStore already holds for that key.
        return RetainDataSupplier(Exercise::class.java) {
            fetchExercise(api)
        }.get(viewModelStore) as Exercise
    }

    private fun fetchExercise(api: MkdsApi): Exercise {
        return ApiCall.zip(
            ApiCall.just(sheetQuestionBundles),
            api.getUserAnswersByToken(mkdsId, null)
                .map { list ->
                    list.associateBy { ans: UserAnswer -> ans.questionId }
                }
        ) { bundles, answerMap ->
            sheetQuestionBundles = bundles
            val exercise = Exercise().apply {
                id = mkdsId
                sheet = bundles.sheet
                // Example: a jamWholeTime of 5,400,000 ms becomes 5400 seconds; without entrance
                // data the sheet keeps its own time.
                entranceData?.let {
                    // 从入场接口获取时间，更新试卷中的 time 设置
                    sheet.setTime(TimeUnit.MILLISECONDS.toSeconds(it.jamWholeTime).toInt())
                }
                // An empty answer map leaves userAnswers untouched.
                if (CollectionUtils.isNotEmpty(answerMap)) {
                    userAnswers = HashMap(answerMap)
                }
            }
            exercise
        }.blockingFirst() as Exercise
    }

    fun getKickOutStatus(): MkdsKickOutStatus {
        return entranceData?.statusKick ?: MkdsKickOutStatus(MkdsStatus(13, 10), null)
    }

    fun getPdfCdnList(): List<String> {
        return entranceData?.pdfCdn ?: listOf()
    }

    fun getUniSolutions(): UniSolutions {
        return sheetQuestionBundles?.uniSolutions ?: UniSolutions()
    }
}
