/*
 * Shows one suite of listening questions: a tab strip with one tab per question, the rendered
 * questions, an optional bottom audio player and a material button. bindViews is called before
 * bindSuite, which reads exerciseFeatures to decide which controls appear and wires their clicks.
 * onShow and onHide form a pair: onHide pauses the audio and saves its progress under the exercise
 * and audio URL, and onShow seeks back to that saved progress and plays, but only while auto-play
 * is enabled. The player's media is released when the view lifecycle is destroyed, not when the
 * view detaches.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.AudioAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.cet.exercise.question.tab.view.QuestionBottomAudioView
import com.vallenix.android.cet.exercise.question.tab.view.TabData
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenQuestionFragmentBinding
import com.vallenix.android.module.yingyu.english.exercise.question.view.CetListenQuestionLogic
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AccessoryUtils
import unnamed.AccessoryUtils2
import unnamed.AnalyticsEventBuilder
import unnamed.AudioPlayUtils
import unnamed.AudioResultHelper
import unnamed.BaseQuestionSuiteFragment2
import unnamed.ClickLogger2
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.EnglishMaterialLogger
import unnamed.ExerciseState
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleObserver as LifecycleListener2
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.StateListener
import androidx.core.util.Consumer as Consumer3
import unnamed.TickData
import unnamed.ViewUtils3
import unnamed.YingyuPaperTracker

class CetListenQuestionSuiteView(
    private val exerciseFeatures: ExerciseState
) : BaseQuestionSuiteFragment2() {

    @ViewBinding
    lateinit var binding: CetEnglishExerciseListenQuestionFragmentBinding
    private val logic = CetListenQuestionLogic()

    private var lifecycleObserver: LifecycleListener2? = null

    /**
     * Whether the bottom player is used is taken from isShowTranslation; the material button flag
     * below comes from isShowHint.
     */
    private var listenEnabled = exerciseFeatures.isShowTranslation
    var translationEnabled = exerciseFeatures.isShowHint

    /**
     * Defaults to true, so renderAudio hands the player an empty tick list unless a caller sets
     * this to false before binding.
     */
    var hideLrcTicks = true

    override fun bindViews(view: View) {
        // Detaching the view no longer frees the player. Release happens in the lifecycle observer
        // below, so media is kept across a temporary detach.
        binding.bottomAudioView.releaseOnDetached = false
        logic.bind(activity, viewLifecycleOwner, binding)
        // The previous observer is removed before a new one is added, so binding views again does
        // not stack several release callbacks.
        lifecycleObserver?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
        lifecycleObserver = object : LifecycleListener {
            override fun onDestroy(lifecycleOwner: LifecycleProvider) {
                super.onDestroy(lifecycleOwner)
                binding.bottomAudioView.releaseMedia()
            }
        }
        lifecycleObserver?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
    }

    override fun bindSuite(data: QuestionSuite) {
        renderTabs(data)
        renderQuestions(data)

        if(listenEnabled){
            binding.bottomAudioView.visibility = View.VISIBLE
            renderAudio(data)
        }else{
            binding.bottomAudioView.visibility = View.GONE
        }

        if(translationEnabled){
            binding.audioMaterialBtn.visibility = View.VISIBLE
            // The tap stops with a toast when the material is missing or has no lrc entries.
            // Otherwise the listening scan opens only when analysis is not shown, and the tracking
            // event is sent in either case.
            binding.audioMaterialBtn.setOnClickListener {
                val material = data.material
                if (material == null) {
                    EnglishMaterialLogger.logMissingMaterial(data)
                    ToastUtils.showShort("暂无材料")
                    return@setOnClickListener
                }
                val sentence = AccessoryUtils2.getLrcMetas(material)
                if ((sentence?.size ?: 0) == 0) {
                    ToastUtils.showShort("暂无材料")
                    return@setOnClickListener
                }
                if (!exerciseFeatures.isShowAnalysis) {
                    AudioResultHelper.openListeningScanFromActivity(
                        tiCourse,
                        data.material.id,
                        activity,
                        binding.bottomAudioView
                    )
                }
                YingyuPaperTracker.trackListenPractice("点击听力材料icon")
            }
        }else{
            binding.audioMaterialBtn.visibility = View.GONE
        }

        // This runs after all visibility changes above, so the posted measurement sees the final
        // state of the material button.
        updateTabsOffset()
        if(isSingleQuestion){
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_paper_listen_practice")
        }
    }

    override fun onShow() {
        super.onShow()
        // Every check returns early, so playback starts only when a view model exists, listening
        // is enabled, a URL is set, nothing is already playing and auto-play is on.
        exerciseViewModel ?: return
        if (!listenEnabled) {
            return
        }
        if (!CollectionUtils.hasText(binding.bottomAudioView.audioUrl)) {
            return
        }
        if (binding.bottomAudioView.isPlaying()) {
            return
        }
        if (!AudioPlayUtils.isAutoPlayEnabled(activity)) {
            return
        } else {
            val position = AudioPlayUtils.getSavedProgress(
                exerciseViewModel.exercise, binding.bottomAudioView.audioUrl
            )
            binding.bottomAudioView.seekPlayerTo(position.toInt())
            // The URL is checked a second time after seeking, right before playback starts.
            if (CollectionUtils.hasText(binding.bottomAudioView.audioUrl)) {
                binding.bottomAudioView.playAudio()
            }
        }
    }

    override fun onHide() {
        super.onHide()
        exerciseViewModel ?: return
        if (!listenEnabled) {
            return
        }
        if (!CollectionUtils.hasText(binding.bottomAudioView.audioUrl)) {
            return
        }
        // The progress is saved right after pausing, and onShow later seeks to that value.
        binding.bottomAudioView.pauseAudio()
        AudioPlayUtils.saveProgress(
            exerciseViewModel.exercise,
            binding.bottomAudioView.audioUrl,
            binding.bottomAudioView.progress
        )
    }

    override fun jumpToIndex(index: Int) {
        // Posted so the tab index is applied on the tab view's next pass, after any pending tab
        // binding.
        binding.questionTabView.post {
            binding.questionTabView.setTabIndex(index)
        }
    }

    override fun getSuitePosition(): Int {
        return binding.questionTabView.index
    }

    fun renderAnswers() {
        logic.renderAnswer(viewLifecycleOwner)
    }

    private fun renderTabs(data: QuestionSuite) {
        // Null questions are treated as empty and leave the tabs, the linkage and the translate
        // toggle untouched.
        val questions = data.questions ?: mutableListOf()
        if (CollectionUtils.isEmpty(questions)) {
            return
        }
        val mutableListOf = mutableListOf<TabData>()
        for (question in questions) {
            // Each tab is labelled with the question's paper index followed by the question
            // marker, and carries the question id; the strip starts at tab 0.
            mutableListOf.add(TabData("${question.paperQuestionIndex}题", question.id))
        }
        viewLifecycleOwner?.let {
            binding.questionTabView.bindTabs(it, mutableListOf, 0)
        }
        // The view model's progress is updated only while this suite is selected; for example,
        // with startIndexOfTotal 5 and a callback value of 2, progress becomes 7.
        logic.linkageEffect {
            if (isSelected()) {
                exerciseViewModel.progress.value = data.startIndexOfTotal + it
            }
        }

        binding.translateView.visibility = if(exerciseFeatures.isShowSubmit) View.VISIBLE else View.GONE
        binding.translateView.isChecked = false
        // Toggling renders the questions again with the checked flag. Only the first question is
        // checked for a translation or lrc, which is safe because the early return above
        // guarantees at least one question.
        binding.translateView.setOnCheckedChangeListener { _, isChecked ->
            logic.render(questions, exerciseViewModel, isChecked)
            if (!AccessoryUtils2.hasTranslationOrLrc(questions[0] as Question)) {
                ToastUtils.showShort("暂无翻译")
            }
            YingyuPaperTracker.trackListenPractice("点击译文icon")
        }
    }

    private fun renderQuestions(data: QuestionSuite) {
        val questions = data.questions ?: mutableListOf()
        if (CollectionUtils.isEmpty(questions)) {
            return
        }
        logic.render(questions, exerciseViewModel, false)
    }

    private fun renderAudio(data: QuestionSuite) {
        if (data.material == null) {
            return
        }
        val questions = data.questions ?: mutableListOf()
        // The question id stays an empty string when there is no first question, giving a tag such
        // as "questionId=,audioId=…".
        var questionId = ""
        if (CollectionUtils.isNotEmpty(questions) && questions[0] != null) {
            questionId = questions[0].id.toString()
        }
        // Without an audio accessory the player keeps no URL, so onShow and onHide do nothing for
        // this suite. A missing lrc accessory only leaves the lyrics null.
        val audioAccessory = AccessoryUtils.findAccessory<AudioAccessory>(
            data.material.accessories, 185
        ) ?: return
        val lrcAccessory = AccessoryUtils.findAccessory(
            data.material.accessories, 1003
        ) as? LrcAccessory
        val url = (audioAccessory as AudioAccessory).url
        val audioId = audioAccessory.audioId
        val audioTag = "questionId=$questionId,audioId=$audioId"
        binding.bottomAudioView.audioTag = audioTag
        // The duration is multiplied by 1000 as a Long, so a duration of 95 becomes 95000.
        binding.bottomAudioView.setAudioUrl(url, audioAccessory.duration * 1000L)
        binding.bottomAudioView.setLrcs(lrcAccessory)
        val subtitleList: MutableList<TickData> = mutableListOf()
        for (timedPosition in data.material.localLrcTicks ?: emptyList()) {
            subtitleList.add(
                TickData(
                    timedPosition.timeMillis.toInt(),
                    label = "第${timedPosition.position}题解题句"
                )
            )
        }
        if (hideLrcTicks) {
            subtitleList.clear()
        }
        binding.bottomAudioView.setSubtitleList(subtitleList)

        // The player's play-click value is stored as the auto-play setting, which onShow reads on
        // later visits.
        binding.bottomAudioView.playClickConsumer = Consumer3 {
            AudioPlayUtils.setAutoPlayEnabled(activity, it)
        }
        binding.bottomAudioView.clickListener = ListenClickListener()

        ViewUtils3.setVisibleOrGone(
            binding.audioMaterialBtn,
            translationEnabled && CollectionUtils.isNotNull(lrcAccessory)
        )

        YingyuPaperTracker.bindAudioClickListener(binding.bottomAudioView)

        // onShow is called directly because a suite that is already selected gets no separate show
        // event after its audio is bound, so auto-play starts now.
        if (isSelected()) {
            onShow()
        }
    }

    private fun updateTabsOffset() {
        // Posted so the heights are measured after layout. The bottom padding of the question view
        // is the bar height plus the button height plus DensityUtils.dp(10f); for example, a 150
        // bar and a 120 button give 270 plus that value.
        ViewUtils3.postIfValid(viewLifecycleOwner, binding.hookBottomBar) {
            ViewUtils3.setPaddingBottom(
                binding.questionView,
                binding.hookBottomBar.height + binding.audioMaterialBtn.height
                        + DensityUtils.dp(10f)
            )
        }
    }

    private val isSingleQuestion: Boolean
        get() {
            // True only when the view model and its suites exist and there is exactly one suite; a
            // null view model or null suites gives false.
            val viewModel = exerciseViewModel ?: return false
            val suites = viewModel.suites ?: return false
            return suites.size == 1
        }

    private var lrcSwitchVisible = false

    fun setLrcSwitchVisible(lrcSwitchVisible: Boolean) {
        this.lrcSwitchVisible = lrcSwitchVisible
        // The change is applied at once only if the binding already exists; otherwise only the
        // field is updated.
        if (::binding.isInitialized) {
            binding.bottomAudioView.setCurrentLrcSwitchVisibility(if (lrcSwitchVisible) View.VISIBLE else View.GONE)
        }

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = CetEnglishExerciseListenQuestionFragmentBinding.inflate(inflater)
        return binding.rootView
    }

    fun getBottomAudioView(): QuestionBottomAudioView? {
        // Returns null until createView has inflated the binding.
        return if (!::binding.isInitialized) null else binding.bottomAudioView
    }


    private class ListenClickListener : StateListener {
        override fun onRetry() {
            ClickLogger2.logClick("yy_click_listen_recycle")
        }
    }
}
