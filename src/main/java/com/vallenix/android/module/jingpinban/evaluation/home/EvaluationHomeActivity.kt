/*
 * Shows the evaluation identified by the route's evaluationId in the task-set layout. loadDetail
 * fetches an EvaluationDetail: the first response builds an EvaluationAdapter and attaches it to
 * the list, while later responses refresh only the subject the user last opened. Tapping an
 * exercise stores its SubjectEvaluation and opens the exercise. A RESULT_OK return with request
 * code 526 triggers a reload, so the refresh path depends on that stored subject.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import android.content.Intent
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.databinding.JpbTaskSetActivityBinding
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetActivity
import com.vallenix.android.module.jingpinban.utils.RouterUtils
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsTracker
import unnamed.ShareUrls
import unnamed.StatusBarUtils

@Route("/jingpinban/evaluation/{evaluationId}")
class EvaluationHomeActivity : BaseActivity() {
    @ViewBinding
    private lateinit var binding: JpbTaskSetActivityBinding

    @PathVariable
    private var evaluationId: Long = 0
    /**
     * Stays null until the first successful response, and its nullness decides between full list
     * setup and a partial update.
     */
    private var adapter: EvaluationAdapter? = null


    /**
     * Set only by the adapter's click callback, so a reload before any tap updates nothing.
     */
    private var subjectEvaluation: EvaluationDetail.SubjectEvaluation? = null

    private fun loadDetail() {
        ShareUrls.getShareConfig().getEvaluationDetail(evaluationId)
            .subscribe(object : BaseRspObserver<EvaluationDetail>() {
                override fun onRspData(detail: EvaluationDetail) {
                    // The first response creates the adapter with the whole detail; it is never
                    // rebuilt afterwards.
                    if (adapter == null) {
                        adapter = EvaluationAdapter(detail) { subjectEvaluation, exercise ->
                            this@EvaluationHomeActivity.subjectEvaluation = subjectEvaluation
                            RouterUtils.openExerciseWithoutTitle(getSelf(), exercise, exercise.isFinished)
                        }
                        binding.taskList.adapter = adapter
                        EvaluationAdapter.setupList(binding.taskList)
                    } else {
                        subjectEvaluation?.also {
                            // The fresh subject is matched by subject.id; if subjectEvaluations is
                            // null or lacks that id, the list is left unchanged.
                            val updateSubject = detail.subjectEvaluations?.find { updateSubjectEvaluation ->
                                updateSubjectEvaluation.subject.id == it.subject.id
                            }
                            updateSubject?.also {
                                adapter?.updateExercise(it)
                            }
                        }
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with RESULT_OK reloads, so cancelled or unrelated
        // results leave the data as it was.
        if (requestCode == 526 && resultCode == RESULT_OK) {
            loadDetail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The with block makes JpbTaskSetActivity's companion the receiver, which puts its
        // addScrollListener extension in scope for binding.
        with(JpbTaskSetActivity) { binding.addScrollListener() }
        binding.title.text = "精品测验"
        binding.back.setOnClickListener { onBackPressed() }

        // The initial fetch happens here; every later fetch comes from onActivityResult.
        loadDetail()

        AnalyticsTracker.trackById(60010042L)
    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }
}
