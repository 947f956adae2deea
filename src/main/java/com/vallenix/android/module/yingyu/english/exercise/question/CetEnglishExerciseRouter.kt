/*
 * Routes the two exercise paths either to the listening assist page or to
 * CetEnglishExerciseActivity. When the request carries a keypoint name, a nonzero keypoint id or
 * from equal to 6, it shows a loading dialog. It then builds the exercise and loads its solutions
 * in sequence on the io scheduler, and picks the destination on the main thread. All other
 * requests open the activity at once. The exercise id is copied into both extras and
 * exerciseParams before the choice, so either destination receives it.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishUniSolutions
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActionInterceptor
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ApiRequest
import unnamed.CollectionUtils
import io.reactivex.Observable
import android.net.Uri
import androidx.lifecycle.ViewModelStore
import unnamed.QuestionHelper
import unnamed.RouteLauncher
import unnamed.Router
import unnamed.RouterCallback
import io.reactivex.schedulers.Schedulers
import unnamed.TiCourseUrls
import unnamed.UniSolutionsLoader

@Route(value = ["/{tiCourse}/exercise/questions", "/{tiCourse}/real/exercise"], priority = 0)
class CetEnglishExerciseRouter : ActionInterceptor {

    /**
     * Filled from the route path or the request parameters; because it is lateinit, reading it
     * before injection throws.
     */
    @PathVariable
    @RequestParam
    private lateinit var tiCourse: String

    override fun dispatch(context: Context, request: ApiRequest, callback: RouterCallback?) =
        super.dispatch(context, request, callback)

    override fun dispatchWithExtras(
        context: Context,
        routeLauncher: RouteLauncher,
        request: ApiRequest,
        extras: Bundle,
        callback: RouterCallback?
    ): Boolean {

        val exerciseParams = CetExerciseParams()
        // Copies matching values from the incoming extras into the fresh params object, which the
        // condition below reads.
        Router.getInstance()
            .inject(extras, exerciseParams)

        if (!CollectionUtils.isEmptyText(exerciseParams.keypointName) || exerciseParams.keypointId != 0L || exerciseParams.from == 6) {
            // The loading dialog exists only when the context is an FbActivity; both result
            // callbacks dismiss it under the same null checks.
            val fbActivity: FbActivity? = context as? FbActivity
            if (fbActivity != null) {
                val dialogManager = fbActivity.dialogManager
                if (dialogManager != null) {
                    dialogManager.show2(fbActivity, "")
                }
            }
            // subscribeOn places both blocking loads on an io thread, and the solutions load
            // starts only after the supplier has emitted the exercise; each loader gets its own
            // new ViewModelStore.
            Observable.create<Exercise> {
                val supplier = CetEnglishExerciseSupplier.createSupplier(tiCourse, exerciseParams)
                it.onNext(supplier.get(ViewModelStore()))
                it.onComplete()
            }.flatMap {
                val exercise = it
                // Written here, before the branch, so the activity receives it through extras and
                // the assist page through exerciseParams.
                extras.putLong("exerciseId", exercise.id)
                exerciseParams.exerciseId = exercise.id

                Observable.create<UniSolutions> {
                    val uniSolutionsLoader = UniSolutionsLoader(tiCourse, exercise)
                    it.onNext(uniSolutionsLoader.get(ViewModelStore()))
                    it.onComplete()
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<UniSolutions>() {
                    override fun onApiData(data: UniSolutions) {
                        if (fbActivity != null) {
                            val dialogManager = fbActivity.dialogManager
                            if (dialogManager != null) {
                                dialogManager.dismissCurrent()
                            }
                        }
                        val solutions = data as? EnglishUniSolutions
                        // Only a result with exactly one question suite, whose first question is
                        // category one, goes to the assist page; a non-English result or any other
                        // suite count falls through to the activity.
                        if (solutions?.questionSuites != null && solutions.questionSuites.size == 1) {
                            val questionSuite = solutions.questionSuites!![0]

                            if (QuestionHelper.isCategoryOne(questionSuite.questions[0])) {
                                startAssistPage(context, routeLauncher, request, exerciseParams, callback)
                                return
                            }
                        }

                        startExerciseActivity(context, routeLauncher, request, extras)
                    }

                    // An HTTP error still navigates, to the plain activity, so the user is not
                    // left on the dismissed loader.
                    override fun onHttpError(code: Int, throwable: Throwable?) {
                        if (fbActivity != null) {
                            val dialogManager = fbActivity.dialogManager
                            if (dialogManager != null) {
                                dialogManager.dismissCurrent()
                            }
                        }
                        startExerciseActivity(context, routeLauncher, request, extras)
                    }
                })
        } else {
            startExerciseActivity(context, routeLauncher, request, extras)
        }
        // Returns true at once, even though navigation in the loading branch happens later in a
        // callback.
        return true
    }

    private fun startExerciseActivity(
        context: Context,
        routeLauncher: RouteLauncher,
        request: ApiRequest,
        extras: Bundle
    ) {
        val intent = Intent(context, CetEnglishExerciseActivity::class.java)
        intent.putExtras(extras)
        // Forwards the original request code and the callback as a bundle, so results reach
        // whoever opened the route.
        routeLauncher.launch(intent, request.requestCode, request.callback?.toBundle())
    }

    private fun startAssistPage(
        context: Context,
        routeLauncher: RouteLauncher,
        request: ApiRequest,
        exerciseParams: CetExerciseParams,
        callback: RouterCallback?,
    ) {
        // Keeps the original query string and adds exerciseId; for example, a request ending in
        // "?keypointId=5" becomes the assist path ending in "?keypointId=5", plus the exerciseId
        // parameter.
        val url = TiCourseUrls.buildCourseUrl("/{tiCourse}/listen/material/assist", tiCourse)
        val params = Uri.parse(request.url).encodedQuery
        Router.getInstance()
            .open(
                context, routeLauncher,
                ApiRequest.Builder(request)
                    .setUrl("$url?$params")
                    .putParam("exerciseId", exerciseParams.exerciseId)
                    .build(),
                callback
            )
    }
}
