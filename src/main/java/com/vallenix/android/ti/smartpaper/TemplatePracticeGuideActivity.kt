/*
 * Shows a mock-paper guide screen for the course taken from the route path, fading and sliding its
 * image in once the layout is ready. Fetched exercises are cached in a map keyed by the year scope
 * selected in YearScopeSelector. downloadPdf fills that cache from the network when the scope has
 * no entry, or reuses the entry it finds. openExercise reads the same entry to decide between
 * opening that exercise and creating a new one. Both actions read the shared selected scope at the
 * moment they run, so switching scopes switches which cache entry applies.
 */
package com.vallenix.android.ti.smartpaper

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.question.common.pdf.PdfDownloader
import com.vallenix.android.question.common.pdf.PdfInfo
import com.vallenix.android.retrofit.data.TiRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.ti.databinding.TiSmartPaperGuideActivityBinding
import com.vallenix.android.ti.paperlist.data.ExerciseInfo
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ApiClientFactory
import unnamed.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.Router
import io.reactivex.schedulers.Schedulers
import unnamed.YearScopeSelector

@Route("/{tiCourse}/smartpaper/guide")
class TemplatePracticeGuideActivity : BaseActivity() {
    val bizType = "mockpaper"

    @PathVariable
    private lateinit var tiCourse: String
    /**
     * Cache of exercises keyed by year scope, written only through cacheExerciseInfo.
     */
    private val exerciseInfos = mutableMapOf<Int, ExerciseInfo>()

    @ViewBinding
    private lateinit var binding: TiSmartPaperGuideActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.image.visibility = View.INVISIBLE
        // Posting defers the transition until the image has been laid out, so the change from
        // INVISIBLE to VISIBLE has a start state to animate from.
        binding.image.post { showWithTransition() }

        binding.titleBarBack.setOnClickListener { onBackPressed() }
        binding.downloadPaperBtn.setOnClickListener { downloadPdf() }
        binding.textNext.setOnClickListener { openExercise() }
        YearScopeSelector.bindYearScopeGroup(binding.yearScopeGroup)
    }

    private fun showWithTransition() {
        // beginDelayedTransition records the parent's current state, and the visibility change
        // below is then animated with the slide and fade together.
        TransitionManager.beginDelayedTransition(
            binding.image.parent as ViewGroup,
            TransitionSet().addTransition(Slide())
                .addTransition(Fade(Fade.IN).setDuration(200))
                .setDuration(500)
        )
        binding.image.visibility = View.VISIBLE
    }

    private fun downloadPdf() {
        // The scope is captured before the request, so the response can be checked against a scope
        // change made while it was in flight.
        val requestScope = YearScopeSelector.yearScope
        // Use the cached exercise of the current year scope if there is one, otherwise request it
        (getCurrentExercise()?.let {
            // A cached exercise is wrapped in a response with code 1, so cached and fetched data
            // go through the same observer.
            val rsp = TiRsp<ExerciseInfo>()
            rsp.setData(getCurrentExercise())
            rsp.setCode(1)
            Observable3.just(rsp)
        } ?: ApiClientFactory.createApi(tiCourse)
            .getExercisePdf(2, requestScope))
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<ExerciseInfo>() {
                override fun onRspData(exerciseInfo: ExerciseInfo) {
                    // cacheExerciseInfo keys by the scope selected now. Say the request ran for
                    // scope A and the user switched to B before it returned: without this check,
                    // A's exercise would be stored under B.
                    if (requestScope == YearScopeSelector.yearScope) {
                        cacheExerciseInfo(exerciseInfo)
                    }
                    // The download runs even when the response was not cached.
                    PdfDownloader.download(
                        this@TemplatePracticeGuideActivity.self,
                        PdfInfo.ExercisePdfInfo.createQuestionInfo(
                            tiCourse,
                            exerciseInfo.exerciseId,
                            exerciseInfo.sheetName
                        )
                    )
                }

                override fun onHttpError(code: Int, e: Throwable) {
                    ToastUtils.showShort("下载失败")
                }
            })
    }

    /**
     * A null value removes the entry for the current scope instead of storing null.
     */
    private fun cacheExerciseInfo(value: ExerciseInfo?) {
        if (value != null) {
            exerciseInfos[YearScopeSelector.yearScope] = value
        } else {
            exerciseInfos.remove(YearScopeSelector.yearScope)
        }
    }

    /**
     * With a cached exercise for the current scope, this opens it by id. Otherwise it opens the
     * create route with type "2" and the scope as a string. This guide activity is then finished.
     */
    private fun openExercise() {
        val builder = ApiRequest.Builder()
        getCurrentExercise()?.let {
            builder.setUrl(String.format("/%s/exercise/%s", tiCourse, it.exerciseId))
        } ?: kotlin.run {
            builder.setUrl(String.format("/%s/exercise/create", tiCourse))
                .putParam(
                    "createParamsMap", mapOf(
                        "type" to "2",
                        "yearScope" to YearScopeSelector.yearScope.toString()
                    )
                )
        }
        builder.putParam("from", 13)
        val request = builder.build()
        Router.getInstance().open(self, request)
        finish()
    }

    /**
     * Returns null when nothing has been cached for the selected scope.
     */
    private fun getCurrentExercise(): ExerciseInfo? {
        return exerciseInfos[YearScopeSelector.yearScope]
    }
}
