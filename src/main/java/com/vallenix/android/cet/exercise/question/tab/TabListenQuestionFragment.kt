/*
 * Shows one listening question suite as a tab strip of question numbers, a scrolling list of
 * question items, a translation toggle and a bottom audio player fed from the suite material's
 * accessories. setQuestionSuite sets these up in order: tabs and scroll/tab linkage, then item
 * rendering, then the player, then the material button. The material button opens the listening
 * page with the player's state and applies the state that page returns. visible and invisible
 * pause and resume the audio, saving progress per exercise and audio URL. linkageEffect and render
 * read the binding that logic.bind stores in onViewCreated, so they can only run after it.
 */
package com.vallenix.android.cet.exercise.question.tab

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionListenFragmentBinding
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment
import com.vallenix.android.cet.exercise.question.tab.view.TabData
import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AccessoryUtils
import unnamed.AnalyticsEventBuilder
import unnamed.AudioPlayUtils
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.FragmentCallback
import unnamed.ListenTrainingHost
import unnamed.ApiRequest
import unnamed.ActivityUtil2
import unnamed.QuestionSuiteViewModel
import unnamed.ViewUtils3.postDelayedIfValid
import unnamed.ViewUtils3.postIfValid
import unnamed.ViewUtils3.setPaddingBottom
import unnamed.setVisibleOrGone

class TabListenQuestionFragment: QuestionSuiteFragment(), ListenTrainingHost {

    @ViewBinding
    lateinit var binding: CetExerciseTabQuestionListenFragmentBinding

    companion object {
        @JvmStatic
        fun newInstance(tiCourse: String, pos: Int): TabListenQuestionFragment {
            val fragment = TabListenQuestionFragment()
            fragment.arguments = newArguments(tiCourse, pos)
            return fragment
        }
    }

    /**
     * One instance per fragment, so its item view list and layout listener carry over between
     * renders of the same view.
     */
    private val logic: TabListenQuestionLogic = TabListenQuestionLogic()

    /**
     * True only when the controller holds exactly one suite; a null controller or suites list
     * gives false. It gates the extra analytics events.
     */
    private fun isSingleQuestion(): Boolean {
        return controller?.suites != null && controller?.suites?.size == 1
    }

    /**
     * With a null suite nothing is set up, but the single-question page event below still fires.
     */
    override fun setQuestionSuite(suite: CetQuestionSuite?) {
        super.setQuestionSuite(suite)
        if (suite != null) {
            setupTabs(suite)
            renderListenLogic(suite)
            setupAudioPlayer(suite)
            // Added to the progress handed to the listening page
            val progressOffset = 200L
            // isPlaying is read before pausing so the listening page is told whether audio was
            // running.
            binding.audioMaterialButton.setOnClickListener { v: View ->
                val isPlaying = binding.bottomAudioView.isPlaying()
                if (isPlaying) {
                    binding.bottomAudioView.pauseAudio()
                }

                // The route is built from tiCourse, so tiCourse "cet4" gives
                // "/cet4/scan/listening". The current progress plus 200 is passed, so 15000
                // becomes 15200.
                helper.launch(
                    activity,
                    ApiRequest.Builder().setUrl(String.format("/%s/scan/listening", tiCourse))
                        .putParam("materialId", suite.material.id)
                        .putParam("showExercise", true)
                        .putParam(
                            "audioStatus",
                            AudioStatus(
                                binding.bottomAudioView.progress + progressOffset,
                                binding.bottomAudioView.speed,
                                binding.bottomAudioView.loop,
                                isPlaying
                            )
                        )
                        .build(),
                    { result: ActivityResult ->
                        val data = result.data
                        if (data != null) {
                            // The returned state is read from extras under AudioStatus's simple
                            // class name. A missing result, missing extras or a value of another
                            // type leaves the player as it is.
                            val audioStatus =
                                data.extras?.getSerializable(AudioStatus::class.java.simpleName) as? AudioStatus
                            if (audioStatus != null) {
                                // Loop, speed and position are applied before playback restarts so
                                // the player resumes with the listening page's settings.
                                binding.bottomAudioView.setLoopEnabled(
                                    audioStatus
                                        .isLineLoop
                                )
                                binding.bottomAudioView.setSpeed(audioStatus.speed)
                                binding.bottomAudioView
                                    .seekOrReset(
                                        audioStatus.progress.toInt(),
                                        true
                                    )
                                // Playback restarts 200 after the return, and only if the
                                // listening page reported playing and an audio URL is set.
                                // postDelayedIfValid ties the post to the view lifecycle.
                                if (audioStatus.playing
                                    && CollectionUtils.isNotEmpty(binding.bottomAudioView.audioUrl)
                                ) {
                                    postDelayedIfValid(
                                        viewLifecycleOwner, binding.bottomAudioView,
                                        Runnable { binding.bottomAudioView.playAudio() },
                                        200L
                                    )
                                }
                            }
                        }
                    }
                )
                if (isSingleQuestion()) {
                    AnalyticsEventBuilder.obtain()
                        .putString("action_name", "点击听力材料icon")
                        .submitRaw("yingyu_paper_listen_practice_click")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // Sent on every setQuestionSuite call in single-suite mode, including calls with a null
        // suite.
        if (isSingleQuestion()) {
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_listen_practice")
        }
    }

    override fun getQuestionOffset(): Int {
        // Once destroyed, it returns 0 without touching the binding.
        if (ActivityUtil2.isDestroyed(this)) {
            return 0
        }
        return binding.questionTabView.index
    }

    override fun onQuestionChanged(i: Int) {
        if (ActivityUtil2.isDestroyed(this)) {
            return
        }
        super.onQuestionChanged(i)
        // Moves the tab strip to question i of this suite after the base class has handled the
        // change.
        binding.questionTabView.setTabIndex(i)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logic.bind(fbActivity, viewLifecycleOwner, binding)
        // Posted so the player has been measured. questionView gets bottom padding of the player
        // height plus 30dp, so the last item can scroll above the player.
        postIfValid(viewLifecycleOwner, binding.bottomAudioView, {
            setPaddingBottom(
                binding.questionView,
                binding.bottomAudioView.height + DensityUtils.dp(30f)
            )
        })
    }

    /**
     * An empty or null question list leaves the items as they are. The translation flag is keyed
     * by the first question's id.
     */
    private fun renderListenLogic(questionSuite: CetQuestionSuite) {
        val data = questionSuite.questions ?: ArrayList<CetQuestion>()
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        logic.render(data, controller, controller.timeCollector.isTranslated(data[0].id))
    }

    private fun setupTabs(questionSuite: CetQuestionSuite) {
        val data = (questionSuite.questions ?: ArrayList<CetQuestion>())
        if (CollectionUtils.isEmpty(data)) {
            return
        }
        val titles: MutableList<TabData> = ArrayList()
        for (item in data) {
            // Each tab is labeled with the question's paper number and tagged with its id.
            titles.add(TabData("第${(item.paperQuestionIndex)}题", item.id))
        }
        binding.questionTabView.bindTabs(viewLifecycleOwner, titles, 0)
        // Called for both scroll-driven and tab-driven selection. i is relative to this suite, so
        // with startIndexOfTotal 10 and i 2 the controller index becomes 12. Hidden fragments
        // ignore it.
        logic.linkageEffect { i ->
            if (isVisibleToUser) {
                controller.currentIndex = questionSuite.startIndexOfTotal + i
                QuestionSuiteViewModel.onPageChanged(questionSuiteViewModel, questionSuite, i)
            }
        }

        // The title range assumes consecutive paper numbers: a start of 26 with 4 questions shows
        // 26-29.
        val start = data[0].paperQuestionIndex
        val end = start + data.size - 1
        binding.questionTitleView.text = "听力${'（'}$start-$end${'）'}"
        binding.translateCheckBox.visibility = View.VISIBLE
        binding.translateCheckBox.isChecked = controller.timeCollector.isTranslated(data[0].id)
        // Toggling stores the flag under the first question's id and re-renders every item with
        // it.
        binding.translateCheckBox.setOnCheckedChangeListener { v, isChecked ->
            controller.timeCollector.setTranslated(data[0].id, isChecked)
            logic.render(data, controller, isChecked)

            if (isSingleQuestion()) {
                AnalyticsEventBuilder.obtain()
                    .putString("action_name", "点击译文icon")
                    .submitRaw("yingyu_paper_listen_practice_click")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun setupAudioPlayer(suite: CetQuestionSuite) {
        val data = suite.questions ?: ArrayList<CetQuestion>()
        // questionId is empty when there are no questions. It is used only in the audio tag.
        val questionId = if (CollectionUtils.isNotEmpty(data) && data[0] != null) {
            data[0].id.toString()
        } else {
            ""
        }
        // Without this accessory the method returns early. The player is then left unset, the
        // button visibility is not updated and visible is not called.
        val suiteAudioAccessory =
            AccessoryUtils.findAccessory(suite.material.accessories, 185) ?: return
        val suiteLyricsAccessory =
            AccessoryUtils.findAccessory(suite.material.accessories, 1003) as? LrcAccessory
        val audioAccessory = suiteAudioAccessory as AudioAccessory
        val suiteAudioUrl = audioAccessory.url
        val suiteAudioId = audioAccessory.audioId
        val lifecycleOwner = lifecycle
        // The fragment's own lifecycle is bound, not the view lifecycle.
        binding.bottomAudioView.bindLifecycle(lifecycleOwner)
        binding.bottomAudioView
            .audioTag = "questionId=" + questionId + ",audioId=" + suiteAudioId
        // The accessory duration is multiplied by 1000, so 95 becomes 95000.
        binding.bottomAudioView.setAudioUrl(
            suiteAudioUrl,
            audioAccessory.duration * 1000L
        )
        binding.bottomAudioView.setLrcs(suiteLyricsAccessory)
        // The material button's visibility follows CollectionUtils.isNotEmpty applied to the
        // lyrics accessory.
        setVisibleOrGone(
            binding.audioMaterialButton,
            CollectionUtils.isNotEmpty(suiteLyricsAccessory)
        )
        // If the fragment is already visible, the resume path runs now, because the URL has only
        // just been set.
        if (userVisibleHint) {
            visible()
        }
    }

    /**
     * Pauses and saves progress keyed by exercise id and audio URL. This is skipped when the
     * fragment is destroyed, there is no exercise view model, or no URL is set.
     */
    override fun invisible() {
        FragmentCallback.notifyInvisible(this)
        if (!ActivityUtil2.isDestroyed(this) && exerciseViewModel != null) {
            if (CollectionUtils.isNotEmpty(binding.bottomAudioView.audioUrl)) {
                binding.bottomAudioView.pauseAudio()
                AudioPlayUtils.saveProgress(
                    exerciseViewModel.exerciseId,
                    binding.bottomAudioView.audioUrl,
                    binding.bottomAudioView.progress
                )
            }
        }
    }

    override fun visible() {
        FragmentCallback.notifyVisible(this)
        if (!ActivityUtil2.isDestroyed(this) && exerciseViewModel != null) {
            // Skipped while audio is already playing, so a running track is not seeked back.
            if (CollectionUtils.isNotEmpty(binding.bottomAudioView.audioUrl)
                && !binding.bottomAudioView.isPlaying()
            ) {
                val savedProgress = AudioPlayUtils.getSavedProgress(
                    exerciseViewModel.exerciseId,
                    binding.bottomAudioView.audioUrl
                )
                // Restores the position saved by invisible for this exercise and URL, then starts
                // playback 50 later, bound to the view lifecycle.
                binding.bottomAudioView.seekPlayerTo(savedProgress.toInt())
                if (CollectionUtils.isNotEmpty(binding.bottomAudioView.audioUrl)) {
                    postDelayedIfValid(
                        viewLifecycleOwner, binding.bottomAudioView,
                        Runnable { binding.bottomAudioView.playAudio() },
                        50L
                    )
                }
            }
        }
    }
}
