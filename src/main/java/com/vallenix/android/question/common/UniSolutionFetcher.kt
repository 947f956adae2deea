/*
 * Chooses, for each request, between an unauthorized exercise service and UniSolutionApi, based on
 * the QuestionAuth given at construction, and returns question or solution bundles as observables.
 * Each public method checks isAuthMissing first. Authorized calls send only the auth type, id and
 * checkId, and the by-ids variants add the question ids. Results from both services, except the
 * unauthorized material lookup, pass through retryWithCdn, which fills empty solutions from a CDN.
 */
package com.vallenix.android.question.common

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.question.common.data.QuestionAuth
import unnamed.ExerciseApi4
import io.reactivex.Observable as Observable3
import unnamed.ApiPaths
import unnamed.ServiceProvider

class UniSolutionFetcher(tiCourse: String, val questionAuth: QuestionAuth) {

    private val noAuthApi: ExerciseApi4 =
        ApiPaths.createServiceWithVersion(tiCourse, 0)

    private val authApi: UniSolutionApi =
        ServiceProvider.getInstance(0).getService(ApiPaths.buildAndroidPath(tiCourse),
            UniSolutionApi::class.java)

    /**
     * A negative authType counts as missing. The warning toast appears only when logging or the
     * dev server is enabled, and the result is the same either way.
     */
    private fun isAuthMissing(questionAuth: QuestionAuth): Boolean {
        if (questionAuth.authType < 0
            && (FbAppConfig.getInstance().isLogEnabled || FbAppConfig.getInstance()
                .isDevServer)
        ) ToastUtils.showLong("使用了没有授权的接口拉取题目信息")
        return questionAuth.authType < 0
    }

    /**
     * paperId is read only on the unauthorized branch; the authorized request is identified by
     * questionAuth alone.
     */
    fun getQuestionSolutionsByPaperId(paperId: Long): Observable3<UniSolutions> {
        return if (isAuthMissing(questionAuth)) {
            retryWithCdn(noAuthApi.getUniversalSolutions(paperId))
        } else {
            retryWithCdn(
                authApi.getQuestionsByAuth(
                    questionAuth.authType, questionAuth.authId, questionAuth.checkId
                )
            )
        }
    }

    fun getQuestionSolutionsByIds(questionIds: String): Observable3<UniSolutions> {
        return if (isAuthMissing(questionAuth)) {
            retryWithCdn(noAuthApi.getUniversalSolutionsByQuestions(questionIds))
        } else {
            retryWithCdn(
                authApi.getQuestionsByQuestionIdsAuth(
                    questionIds, questionAuth.authType, questionAuth.authId, questionAuth.checkId,
                )
            )
        }
    }

    /**
     * The unauthorized branch here makes the same call as getQuestionSolutionsByPaperId.
     */
    fun getSolutionsByPaperId(paperId: Long): Observable3<UniSolutions> {
        return if (isAuthMissing(questionAuth)) {
            retryWithCdn(noAuthApi.getUniversalSolutions(paperId))
        } else {
            retryWithCdn(
                authApi.getSolutionsByAuth(
                    questionAuth.authType, questionAuth.authId, questionAuth.checkId
                )
            )
        }
    }

    fun getSolutionsByQuestionIds(questionIds: String): Observable3<UniSolutions> {
        return if (isAuthMissing(questionAuth)) {
            retryWithCdn(noAuthApi.getUniversalSolutionsByQuestions(questionIds))
        } else {
            retryWithCdn(
                authApi.getSolutionsByQuestionIdsAuth(
                    questionIds, questionAuth.authType, questionAuth.authId, questionAuth.checkId,
                )
            )
        }
    }

    fun getSolutionsByMaterialId(materialId: Long): Observable3<UniSolutions> {
        return if (isAuthMissing(questionAuth)) {
            // Wraps the raw solutions list into a new UniSolutions, with no dispatchMaterials call
            // and no CDN fallback.
            noAuthApi.getSolutions(materialId).flatMap {
                val uniSolutions = UniSolutions()
                uniSolutions.solutions = it
                Observable3.just(uniSolutions)
            }
        } else {
            retryWithCdn(
                authApi.getMaterialSolutionsAuth(
                    questionAuth.authType, questionAuth.authId, questionAuth.checkId,
                )
            )
        }
    }

    // Without inline solutions, loads them from a randomly chosen CDN url
    private fun retryWithCdn(observable: Observable3<UniSolutions>): Observable3<UniSolutions> {
        // dispatchMaterials runs on every response before the emptiness check.
        return observable.flatMap { uniSolutions ->
            uniSolutions.dispatchMaterials()
            if (!uniSolutions.solutions.isNullOrEmpty()) {
                Observable3.just(uniSolutions)
            } else {
                // When cdnUrls is also null or empty, the original bundle is emitted unchanged.
                // The CDN response is not checked again, so an empty one passes straight through.
                if (!uniSolutions.cdnUrls.isNullOrEmpty()) authApi.getSolutionsByCdnUrl(
                    uniSolutions.cdnUrls.random()
                ).flatMap {
                    Observable3.just(it.dispatchMaterials())
                } else Observable3.just(uniSolutions)
            }
        }
    }

}
