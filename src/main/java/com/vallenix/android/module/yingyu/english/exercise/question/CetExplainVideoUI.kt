/*
 * Shows an explanation video for each question over the exercise screen. renderExplainVideos
 * parses the explain-video list from the exercise params. If the list has entries, it adds one
 * ExplainVideoView to the activity's content layout and, whenever the view model's current index
 * changes, binds or hides that question's video. bindExplainVideo wraps this and adds
 * configuration and back-press handling once a view exists, while stopExplainVideo pauses
 * playback.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.content.res.Configuration
import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData
import com.vallenix.android.cet.explain.ExplainVideoView
import com.vallenix.android.module.yingyu.english.exercise.report.render.CetAnswerCardRender
import unnamed.ChapterSuiteList
import unnamed.CollectionUtils
import unnamed.ExerciseViewModelFactory2
import unnamed.JsonUtil2
import com.google.gson.reflect.TypeToken

class CetExplainVideoUI(
    private val baseActivity: BaseActivity,
    private val exerciseParams: CetExerciseParams,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val bridgeExerciseViewModelFactory: ExerciseViewModelFactory2,
) {

    /**
     * Stays null until renderExplainVideos finds a non-empty list, and stopExplainVideo and both
     * listeners depend on it.
     */
    private var explainVideoView: ExplainVideoView? = null

    fun bindExplainVideo() {
        // This call must come first, because the listeners below are registered only if it created
        // a view; with no videos, neither handler is added.
        renderExplainVideos()
        explainVideoView?.let { explainVideoView ->
            baseActivity.addOnConfigurationChangedListener { newConfig: Configuration ->
                if (!explainVideoView.isVideoPlaying) {
                    explainVideoView.restoreAfterShow()
                }
            }
            baseActivity.addBackPressHandler {
                // Consumes the back press only to pause a playing video; when nothing is playing
                // it returns false so normal back handling goes ahead.
                val handled = if (explainVideoView.isVideoPlaying) {
                    explainVideoView.pauseVideo()
                    true
                } else false

                handled
            }
        }
    }

    fun renderExplainVideos() {
        val explainVideos = JsonUtil2.fromJsonType<List<TarzanQuestionExplainData>>(
            exerciseParams.explainVideos, object : TypeToken<List<TarzanQuestionExplainData>?>() {}.type)
            ?: return

        // Both a failed parse (null) and an empty list leave explainVideoView null, so no overlay
        // and no index observer are created.
        if (explainVideos.isEmpty()) return

        val explainVideoView = ExplainVideoView(baseActivity).also {
            this.explainVideoView = it
        }
        explainVideoView.attach(baseActivity, baseActivity.window.decorView.findViewById(android.R.id.content))
        val exerciseViewModel = bridgeExerciseViewModelFactory.createViewModel(baseActivity)
        exerciseViewModel.currentIndex.observe(baseActivity) { index ->
            val questionId = chapterQuestionSuite.getId(index)
            val explainVideoData = CetAnswerCardRender.AnswerCardAdapter.findExplainVideo(explainVideos, questionId)
            // A question with no entry or an empty URL hides the view and also pauses and hides
            // the player, so playback from the previous question stops.
            if (CollectionUtils.isNotEmpty(explainVideoData?.videoUrl)) {
                explainVideoView.visibility = View.VISIBLE
                explainVideoView.bindData(explainVideoData)
            } else {
                explainVideoView.visibility = View.GONE
                explainVideoView.pausePlayer()
                explainVideoView.hidePlayer()
            }
        }
    }

    fun stopExplainVideo() {
        explainVideoView?.pausePlayer()
    }
}
