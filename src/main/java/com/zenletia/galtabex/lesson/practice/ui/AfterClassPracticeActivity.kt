/*
 * Runs one after-class practice session: it reads the exercise and ids from its launch intent,
 * asks AfterClassPracticeViewModel to load questions, and renders whichever question
 * currentQuestion() emits through AfterClassPracticeQuestionAdapter. Questions of type 11 also get
 * a stem panel above the list, split from it by a guideline the user can drag, and that panel can
 * carry an image and an audio player driven by AudioPlayerManager. The adapter's bottom buttons
 * drive navigation and submission, and the LiveData from nextQuestion() and commitResult() comes
 * back through observers that update the current question, refresh it, or leave the screen. Drag
 * state lives in fields that are reset each time a new question is emitted, and leaving through
 * onBackPressed returns an OK result whose extras depend on whether every question has shown its
 * analysis.
 */
package com.zenletia.galtabex.lesson.practice.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.galtabex.library.base.kc.ToastUtil
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.dismissLoadingDialog
import com.galtabex.library.base.util.dp2Px
import com.galtabex.library.base.util.formatText
import com.galtabex.library.base.ext.gone
import com.galtabex.library.base.util.showLoadingDialog
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.ext.visibleIf
import com.melvozo.PictureHelper
import com.zenletia.common.navigateTo
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.ui.image.loadImage
import com.zenletia.galtabex.exercise.practice.audio.AudioPlayerManager
import com.zenletia.galtabex.exercise.practice.viewmodel.AfterClassPracticeViewModel
import com.zenletia.galtabex.lesson.afterClass.model.ExeState
import com.zenletia.galtabex.lesson.afterClass.model.SubExe
import com.zenletia.galtabex.lesson.afterClass.ui.CalendarUndoDialog
import com.zenletia.galtabex.lesson.practice.adapter.AfterClassPracticeQuestionAdapter
import com.zenletia.galtabex.lesson.practice.model.PracticeQuestion
import com.zenletia.galtabex.statistics.EventTracker
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import com.zenletia.galtabex.tracker.config.AppEvent
import com.zenletia.galtabex.tracker.config.EventParams
import com.zenletia.galtabex.tracker.config.PageTrackerHelper
import kotlin.math.abs

class AfterClassPracticeActivity : AbsGaltaBexActivity<AfterClassPracticeViewModel>(), PageInfoProvider {
    /**
     * Set when the commit button is pressed so the next layout pass keeps the guideline where it
     * is instead of sizing it to the stem; observeLayoutChanges clears it after that pass.
     */
    private var isCommit = false
    /**
     * Guideline position in pixels from the top of the root while dragging; 0 means unset, so the
     * next ACTION_DOWN reads the handle view's top.
     */
    private var initialY = 0f
    /**
     * Raw screen Y of the last touch point that moved the guideline, used to measure each drag
     * step.
     */
    private var lastY = 0f
    /**
     * Guideline fraction of root height currently applied; 0 means none chosen for this question
     * yet, which lets observeLayoutChanges size it from the stem content.
     */
    private var guidelinePercent = 0f
    /**
     * Title bar text used as the ask button; it stays null unless createTxtListener ran with both
     * ids present, and then updateAskButton has no effect.
     */
    private var barRightTextView: TextView? = null
    /**
     * Becomes true after the first layout pass, so the subIndex scroll from the intent runs at
     * most once per activity instance.
     */
    var isScrolledToSubIndex = false

    /**
     * The page name comes from the tracker helper for this class and is shared by every event
     * tracked here and by pageInfo().
     */
    private val pageInfo: PageInfo by lazy {
        PageInfo().also { it.pageName = PageTrackerHelper.getPageName(this.javaClass) }
    }
    private val type: String? by lazy {
        intent.getStringExtra("type")
    }
    val lessonId: String? by lazy {
        intent.getStringExtra("lesson_id")
    }
    val courseId: String? by lazy {
        intent.getStringExtra("course_id")
    }
    private val redo: Boolean by lazy {
        intent.getBooleanExtra("redo", false)
    }
    /**
     * Passed through to loadQuestions; launchAgain supplies it, and other launches leave it at 0.
     */
    private val again: Int by lazy {
        intent.getIntExtra("again", 0)
    }
    /**
     * Null when the extra is missing or is not a SubExe; ids built from it then fall back to the
     * text "null".
     */
    val subExe: SubExe? by lazy {
        val element = intent.getSerializableExtra("subExe")
        if (element is SubExe) {
            element
        } else {
            null
        }
    }
    /**
     * When true, the title is not changed per question and the ask feature is neither loaded nor
     * shown.
     */
    val isFromPush: Boolean by lazy {
        intent.getBooleanExtra("is_from_push", false)
    }

    /**
     * Drag limits as fractions of root height; the initial position taken from content uses the
     * tighter 0.1 to 0.5 range in clampPercent.
     */
    private val minPercent = 0.1f

    private val maxPercent = 0.9f

    /**
     * Created on first use against rv_question. LAST steps back and stops audio, NEXT observes the
     * LiveData returned by nextQuestion and hands its value to handleNextResult, and COMMIT flags
     * the question as committing and submits it.
     */
    private val questionAdapter: AfterClassPracticeQuestionAdapter by lazy {
        AfterClassPracticeQuestionAdapter(findViewById(R.id.rv_question)!!) { type ->
            when (type) {
                AfterClassPracticeQuestionAdapter.BottomButtonType.LAST -> {
                    viewModel.previousQuestion()
                    AudioPlayerManager.release()
                }
                AfterClassPracticeQuestionAdapter.BottomButtonType.NEXT -> {
                    // If nextQuestion returns null, nothing is observed and the press has no
                    // effect here.
                    viewModel.nextQuestion()?.observe(this@AfterClassPracticeActivity, Observer { result ->
                        handleNextResult(result)
                    })
                }
                AfterClassPracticeQuestionAdapter.BottomButtonType.COMMIT -> {
                    // isCommit is set before submitting so the relayout caused by the result keeps
                    // the user's guideline position.
                    viewModel.currentQuestion().value?.isCommitting = true
                    isCommit = true
                    // Type 15 answers go through commitImageAnswer behind a loading dialog; the
                    // commitResult observer dismisses that dialog and handles the result for every
                    // type.
                    if (viewModel.currentQuestion().value?.questionType == 15) {
                        showLoadingDialog(
                            this@AfterClassPracticeActivity,
                            R.string.dialog_submit_message
                        )
                        viewModel.commitImageAnswer()
                    } else {
                        viewModel.commitAnswer()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Acts on the value from nextQuestion: 1 ends the session, 2 opens the special word result
     * page, 0 shows a failure toast, and null or any other value is ignored.
     */
    private fun handleNextResult(result: Int?) {
        when (result) {
            1 -> {
                // 完成练习
                if (subExe?.status != ExeState.DONE.value || redo) {
                    EventTracker.trackEvent(
                        pageInfo,
                        AppEvent.practiceFinishClick,
                        EventParams.build(
                            courseId = courseId,
                            lessonId = lessonId,
                            questionNumber = (viewModel.questions().value?.size ?: 0).toString(),
                            practiceTagTypeName = subExe?.tags,
                            practiceId = subExe?.id.toString()
                        )
                    )
                }
                // onBackPressed sets the result and finishes this screen before any follow-up
                // screen is started from it.
                onBackPressed()
                if (subExe?.showResult != 1) {
                    // 未开放结果，则找下一个可以做的练习进行跳转
                    val nextPractice = viewModel.resultRate().value?.nextPractice
                    // With no next practice known the session just closes; otherwise the next
                    // exercise opens with type "1", redo true and request code 0.
                    if (nextPractice != null) {
                        launch(
                            this,
                            nextPractice,
                            "1",
                            lessonId!!,
                            courseId!!,
                            null,
                            true,
                            0
                        )
                        EventTracker.trackEvent(
                            pageInfo,
                            AppEvent.nextPracticeClick,
                            EventParams.build(
                                courseId = courseId,
                                lessonId = lessonId,
                                practiceTagTypeName = subExe?.tags,
                                practiceId = subExe?.id.toString()
                            )
                        )
                    }
                } else {
                    // The in-memory exercise is marked done before being passed, so the result
                    // page receives it as finished.
                    subExe?.status = ExeState.DONE.value
                    AfterClassPracticeResultActivity.start(
                        this,
                        courseId!!,
                        lessonId!!,
                        subExe
                    )
                }
            }
            2 -> {
                openSpecialWordResult()
            }
            0 -> {
                ToastUtil.show(msg = "提交失败，请重试")
            }
        }
    }

    /**
     * Measured height of the root view; it is 0 before the first measure, which
     * observeLayoutChanges checks before dividing by it.
     */
    private fun rootHeight(): Int {
        return rootViewGroup.measuredHeight
    }

    /**
     * Builds a player tied to the hosting activity's lifecycle, whose listener keeps the time
     * label, play icon and progress animation in step with playback. The rotation animator spins
     * the play button only while loading; onPrepared, onPause and onError stop it by ending and
     * then cancelling it, so the button rests at the end value instead of mid-turn.
     */
    private fun playerFactory(url: String, playerView: View): AudioPlayerManager.AudioPlayer {
        return AudioPlayerManager.create(
            (playerView.context as AppCompatActivity).lifecycle,
            url,
            object : AudioPlayerManager.AudioPlayerListener {
                val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                    playerView.findViewById<ImageView>(R.id.btn_play)!!,
                    "rotation",
                    0f,
                    360f
                )

                override fun onProgress(timeRemain: String) {
                    playerView.findViewById<TextView>(R.id.tv_time)!!.text = timeRemain
                }

                override fun onPrepared(time: String) {
                    if (animator.isStarted) {
                        animator.end()
                        animator.cancel()
                    }
                    playerView.findViewById<TextView>(R.id.tv_time)!!.text = time
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_play)
                }

                override fun onStart() {
                    toggleProgressAnimation(playerView.findViewById(R.id.player_progress)!!, true)
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_pause)
                }

                override fun onComplete() {
                    toggleProgressAnimation(playerView.findViewById(R.id.player_progress)!!, false)
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_play)
                }

                override fun onLoading() {
                    // Loading resets the label until the real duration arrives in onPrepared.
                    playerView.findViewById<TextView>(R.id.tv_time)!!.text = "00:00"
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_loading)
                    animator.duration = 1000
                    animator.repeatMode = ValueAnimator.RESTART
                    animator.repeatCount = ObjectAnimator.INFINITE
                    animator.interpolator = LinearInterpolator()
                    animator.start()
                }

                override fun onPause() {
                    if (animator.isStarted) {
                        animator.end()
                        animator.cancel()
                    }
                    toggleProgressAnimation(playerView.findViewById(R.id.player_progress)!!, false)
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_play)
                }

                override fun onError() {
                    if (animator.isStarted) {
                        animator.end()
                        animator.cancel()
                    }
                    playerView.findViewById<ImageView>(R.id.btn_play)!!
                        .setImageResource(R.drawable.ic_after_class_player_play)
                }
            })
    }

    /**
     * Dragging the handle view moves the guideline between stem and list. A move is accepted only
     * once it passes the system touch slop since the last accepted point, so small jitters do not
     * shift it; for example, with root height 2000 the position stays between 200 and 1800 pixels.
     * Returning true consumes every event, so the handle receives the whole gesture.
     */
    private fun setupDragListener() {
        findViewById<View>(R.id.exam_template_view)!!.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.rawY
                    // The handle's top is read only on the first touch after a reset; after that
                    // initialY carries the dragged position.
                    if (initialY == 0f) {
                        initialY = findViewById<View>(R.id.exam_template_view)!!.top.toFloat()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val gap = event.rawY - lastY
                    if (abs(gap) > ViewConfiguration.get(this).scaledTouchSlop) {
                        initialY += gap
                        if (initialY < rootHeight() * minPercent) {
                            initialY = rootHeight() * minPercent
                        } else if (initialY >= rootHeight() * maxPercent) {
                            initialY = rootHeight() * maxPercent
                        }
                        // The percent divides by the root height, the same height used for the
                        // range. For example, a position of 1000 with root height 2000 gives 0.5.
                        guidelinePercent = initialY / rootHeight()
                        findViewById<Guideline>(R.id.exam_template_half_line)!!
                            .setGuidelinePercent(guidelinePercent)
                        lastY = event.rawY
                    }
                }
            }
            true
        }
    }

    /**
     * Hiding the template also moves the guideline to 0; showing it schedules a layout pass that
     * places the guideline.
     */
    private fun setExamTemplateVisible(isShow: Boolean) {
        findViewById<ScrollView>(R.id.exam_template_nsv)!!.visibleIf(isShow)
        findViewById<View>(R.id.exam_template_view)!!.visibleIf(isShow)
        if (isShow) {
            observeLayoutChanges()
        } else {
            findViewById<Guideline>(R.id.exam_template_half_line)!!.setGuidelinePercent(0f)
        }
    }

    /**
     * Only the course id is passed to the result page.
     */
    private fun openSpecialWordResult() {
        startActivity(
            Intent(this, AfterClassPracticeSpacialWordResultActivity::class.java).apply {
                putExtra("course_id", courseId)
            })
    }

    private fun bindQuestionTitle(
        question: PracticeQuestion,
        questionType: TextView,
        questionTitle: TextView
    ) {
        questionType.text = "共${question.subQuestion?.size}道小题"
        questionTitle.text = formatText(question.title.txt.toString())
    }

    /**
     * Registers a global layout listener that removes itself on its first call, so each call of
     * this method yields one pass. That pass sizes the guideline to the stem when needed,
     * reapplies the stored percent, and then tries the pending sub-question scroll.
     */
    private fun observeLayoutChanges() {
        val container = findViewById<ScrollView>(R.id.exam_template_nsv)!!
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // 按题干内容高度确定分割线位置，提交后保留当前位置
                if (!isCommit && guidelinePercent == 0f && rootHeight() > 0) {
                    // Example: container top 100 and content height 500 in a root of 2000 give
                    // 0.3, which is kept; a content height of 1500 gives 0.8, which clampPercent
                    // lowers to 0.5.
                    val contentHeight = container.getChildAt(0)?.height ?: 0
                    clampPercent((container.top + contentHeight).toFloat() / rootHeight())
                }
                // Cleared on every pass, so only the layout right after a commit keeps the old
                // position.
                isCommit = false
                if (guidelinePercent > 0f) {
                    findViewById<Guideline>(R.id.exam_template_half_line)!!
                        .setGuidelinePercent(guidelinePercent)
                }
                scrollToSubIndexIfNeeded()
            }
        }
        container.viewTreeObserver
            .addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Does nothing when the view has no controller or its image has no animation yet.
     */
    private fun toggleProgressAnimation(view: SimpleDraweeView, play: Boolean) {
        val animatable = view.controller?.animatable
        if (play) {
            animatable?.start()
        } else {
            animatable?.stop()
        }
    }

    /**
     * 将分割线比例限制在 0.1 到 0.5 之间并保存
     */
    private fun clampPercent(percent: Float): Float {
        var clamped = percent
        when {
            clamped < 0.1f -> {
                clamped = 0.1f
            }
            clamped > 0.5f -> {
                clamped = 0.5f
            }
        }
        // Stored so observeLayoutChanges can apply it right after this call.
        guidelinePercent = clamped
        return clamped
    }

    /**
     * subIndex defaults to -1, meaning no scroll. The flag is set whether or not a scroll
     * happened, so later layout passes never scroll again.
     */
    private fun scrollToSubIndexIfNeeded() {
        if (!isScrolledToSubIndex) {
            val subIndex  = intent.getIntExtra("subIndex", -1)
            if (subIndex >= 0) {
                scrollToSubIndex(subIndex)
            }
        }
        isScrolledToSubIndex = true
    }

    /**
     * Adds the list's Y inside the scroll content to the Y of the child at the index, then scrolls
     * the outer NestedScrollView to the sum; a list at 400 with the child at 250 scrolls to 650.
     * The index counts laid-out child views, so it must be below the list's child count.
     */
    private fun scrollToSubIndex(index: Int) {
        var offsetAll = findViewById<RecyclerView>(R.id.rv_question)!!.y
        findViewById<RecyclerView>(R.id.rv_question)!!.getChildAt(index).y.let {
            offsetAll += it
        }
        findViewById<NestedScrollView>(R.id.scrollView_question)!!.scrollTo(0, offsetAll.toInt())
    }

    /**
     * Shows the ask button only when not opened from a push, the analysis is visible, the ask
     * feature is open, and the type is 10, 11, 14, 15 or 16; every other path hides it. For
     * example, an analysed type 12 question with the feature open is hidden in the else branch and
     * returns early.
     */
    private fun updateAskButton(question: PracticeQuestion?) {
        if (!isFromPush && question?.isShowAnalysis == true) {
            val askEnableEntity = viewModel.askEnable().value
            if (askEnableEntity?.open == 1) {
                when (question?.questionType) {
                    10, 11, 14, 15, 16 -> barRightTextView?.visible()
                    else -> barRightTextView?.gone()
                }
                return
            }
        }
        barRightTextView?.gone()
    }

    /**
     * The player row is shown only for a non-empty url. The view's tag remembers the url last
     * bound, so binding the same source again keeps the existing controller and click handler; a
     * new source gets a paused progress animation on player_progress, a new player, and a play
     * button that toggles it.
     */
    private fun bindAudioPlayer(url: String?, view: View) {
        val player = view.findViewById<ConstraintLayout>(R.id.player)!!
        player.visibleIf(!url.isNullOrEmpty())
        if (!url.isNullOrEmpty()) {
            if (view.tag == url) {
                // 同一个数据源不需要重新设置播放进度的背景图
                return
            }
            val tryUri: Uri = Uri.parse("res://com.zenletia.galtabex/2131231735")
            // setOldController lets Fresco reuse the previous controller, and autoplay is off, so
            // the animation runs only when the playback callbacks start it.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(tryUri)
                .setAutoPlayAnimations(false)
                .setOldController(view.findViewById<SimpleDraweeView>(R.id.player_progress)!!.controller).build()
            view.findViewById<SimpleDraweeView>(R.id.player_progress)!!.controller = controller
            val audioPlayer = playerFactory(url, view)
            // If the player already reports playing, the progress animation starts 300 ms later so
            // it runs along with the audio.
            if (audioPlayer.isPlaying()) {
                view.postDelayed({
                    view.findViewById<SimpleDraweeView>(R.id.player_progress)!!.controller?.animatable?.start()
                }, 300)
            }
            view.tag = url
            view.findViewById<ImageView>(R.id.btn_play)!!.setOnClickListener {
                audioPlayer.togglePlay()
            }
        }
    }

    /**
     * The dialog appears only when showDesc is 1 and the exercise is being redone or is not yet
     * done. Confirming only tracks the start, while cancelling tracks it and finishes without
     * going through onBackPressed, so no result intent is set.
     */
    private fun showDescDialog(exe: SubExe?) {
        if (exe == null) {
            return
        }
        if (exe.showDesc == 1 && (redo || exe.status != ExeState.DONE.value)) {
            CalendarUndoDialog.Builder(this@AfterClassPracticeActivity)
                .title(exe.name ?: "")
                .message(exe.description ?: "")
                .confirmText("开始练习")
                .onConfirm {
                    EventTracker.trackEvent(
                        pageInfo,
                        AppEvent.startSubmitClick,
                        EventParams.build(
                            courseId = courseId,
                            lessonId = lessonId,
                            practiceTagTypeName = exe.tags,
                            practiceId = exe.id.toString()
                        )
                    )
                }
                .cancelText("返回列表")
                .onCancel {
                    EventTracker.trackEvent(
                        pageInfo,
                        AppEvent.cancelSubmitClick,
                        EventParams.build(
                            courseId = courseId,
                            lessonId = lessonId,
                            practiceTagTypeName = exe.tags,
                            practiceId = exe.id.toString()
                        )
                    )
                    finish()
                }
                .build()
                .show()
        }
    }

    /** 题干模板：标题、图片与音频 */
    private fun bindQuestion(question: PracticeQuestion) {
        val questionType = findViewById<TextView>(R.id.question_type)!!
        val questionTitle = findViewById<TextView>(R.id.exam_template_content_tv)!!
        bindQuestionTitle(question, questionType, questionTitle)
        if (!question.title.img.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.exam_template_question_iv)!!.visible()
            findViewById<ImageView>(R.id.exam_template_question_iv)!!.loadImage(question.title.img)
        } else {
            findViewById<ImageView>(R.id.exam_template_question_iv)!!.gone()
        }
        val audio = question.title.audio
        viewModel.handler.post {
            val player = findViewById<ConstraintLayout>(R.id.player)!!
            bindAudioPlayer(audio, player)
            player.post {
                observeLayoutChanges()
            }
        }
    }

    /**
     * Posted through the view model's handler so the scroll runs after the current work has
     * finished.
     */
    fun scrollQuestionDown() {
        viewModel.handler.post {
            findViewById<NestedScrollView>(R.id.scrollView_question)!!.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun createBackListener(): View.OnClickListener? {
        return View.OnClickListener { onBackPressed() }
    }

    /**
     * Returns a listener only when both ids are present; in that case the text view is kept as
     * barRightTextView and each click requests an ask url for the current question.
     */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        return if (courseId != null && lessonId != null) {
            barRightTextView = txtText
            txtText.text = "我要提问"
            txtText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.after_class_ask_icon,
                0
            )
            txtText.compoundDrawablePadding = dp2Px(txtText.context, 5f)
            View.OnClickListener {
                val question = viewModel.currentQuestion().value
                viewModel.requestAskUrl(courseId!!, lessonId!!, subExe?.id.toString(), question?.questionNo)
                EventTracker.trackEvent(
                    pageInfo,
                    AppEvent.questionClick,
                    EventParams.build(
                        courseId = courseId,
                        lessonId = lessonId,
                        practiceTagTypeName = subExe?.tags,
                        practiceId = subExe?.id.toString()
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * Wires things in order: drag handling, then observers for the current question, question
     * list, result rate and commit result, then the load calls, and finally the adapter. The
     * current-question observer resets drag state for each question, so guideline positions never
     * carry over between questions.
     */
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        rootViewGroup.findViewById<View>(R.id.title_bar_shadow_view)!!.gone()
        setupDragListener()

        viewModel.currentQuestion().observe(this, Observer {
            if (it != null) {
                // The start time is recorded only for unanswered questions, matching onPause and
                // onResume, which also skip analysed ones.
                if (!it.isShowAnalysis) {
                    it.beginTime = System.currentTimeMillis()
                }
                if (!isFromPush) {
                    if (!it.isAdditional) {
                        setNewTitle("第 ${it.index}/${it.total} 题")
                    } else {
                        setNewTitle("附加题:第 ${it.index}/${it.total} 题")
                    }
                }
                updateAskButton(it)

                // Type 11 shows its sub-questions in the list under the stem panel; every other
                // type shows itself as the only list item with the panel hidden.
                if (it.questionType == 11) {
                    // 展示模板数据
                    initialY = 0f
                    lastY = 0f
                    guidelinePercent = 0f
                    questionAdapter.resetBindingDatas(it.subQuestion)
                    bindQuestion(it)
                    setExamTemplateVisible(true)

                    // An analysed question keeps its list position so the user stays where they
                    // were.
                    if (!it.isShowAnalysis) {
                        findViewById<RecyclerView>(R.id.rv_question)!!.scrollToPosition(0)
                    }
                    viewModel.handler.post {
                        findViewById<NestedScrollView>(R.id.scrollView_question)!!.scrollTo(0, 0)
                    }
                } else {
                    initialY = 0f
                    lastY = 0f
                    guidelinePercent = 0f
                    questionAdapter.resetBindingDatas(arrayListOf(it))
                    setExamTemplateVisible(false)
                    // 滚动到题干开始的位置
                    findViewById<NestedScrollView>(R.id.scrollView_question)!!.scrollTo(0, 0)
                }
            }
        })
        viewModel.questions().observe(this, Observer {
            // Only type "1" launches track the opening, and only they show the description dialog,
            // and that only when results are not shown.
            if (type == "1") {
                EventTracker.trackEvent(
                    pageInfo,
                    AppEvent.practiceClick,
                    EventParams.build(
                        courseId = courseId,
                        lessonId = lessonId,
                        questionNumber = (it?.size ?: 0).toString(),
                        practiceTagTypeName = subExe?.tags,
                        practiceId = subExe?.id.toString(),
                        finish = if (subExe?.status == ExeState.DONE.value) {
                            "1"
                        } else {
                            "0"
                        }
                    )
                )
                if (subExe?.showResult != 1) showDescDialog(subExe)
            }
        })
        // The adapter's rows are redrawn once a next practice is known.
        viewModel.resultRate().observe(this, Observer {
            if (it?.nextPractice != null) {
                questionAdapter.notifyDataSetChanged()
            }
        })

        if (!lessonId.isNullOrEmpty()) {
            // Without a SubExe, the id sent is the text "null".
            viewModel.loadResultRate(lessonId!!, subExe?.id?.toString() ?: "null", "0")
        }

        // A null value or a false second field means failure: the answer is cleared except for
        // types 12 and 15, and the question is refreshed so it can be answered again. On success
        // the question is marked analysed, committed and no longer committing before the refresh.
        viewModel.commitResult()?.observe(this, Observer {
            dismissLoadingDialog(this@AfterClassPracticeActivity)
            if (it == null || it.second.not()) {
                ToastUtil.show(msg = "提交答案失败，请重试")
                when (it?.first) {
                    12, 15 -> {
                    }
                    else -> viewModel.currentQuestion().value?.userAnswer = null
                }
                viewModel.refreshQuestion()
            } else {
                viewModel.currentQuestion().value?.isShowAnalysis = true
                viewModel.currentQuestion().value?.isCommitSuccess = true
                viewModel.currentQuestion().value?.isCommitting = false
                viewModel.onCommitSuccess()
                viewModel.refreshQuestion()
            }
        })

        viewModel.loadQuestions(
            subExe?.id?.toString() ?:"null",
            type, subExe?.questionNo, lessonId, courseId, subExe?.status, redo, again
        )

        // Push launches skip the ask feature entirely.
        if (!isFromPush) {
            viewModel.askEnable().observe(this, Observer {
                updateAskButton(viewModel.currentQuestion().value)
            })
            viewModel.loadAskEnable(courseId)
            viewModel.askUrl().observe(this, Observer {
                it.questionsUrl?.let { url -> url.navigateTo(this@AfterClassPracticeActivity) }
            })
        }
        findViewById<RecyclerView>(R.id.rv_question)!!.adapter = questionAdapter
    }

    override fun getViewModelClazz(): Class<AfterClassPracticeViewModel> {
        return AfterClassPracticeViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val list = PictureHelper.obtainResult(requestCode, resultCode, data)
        if (list != null) {
            val questionBean = viewModel.currentQuestion().value
            val str = "file://" + list[0]
            if (questionBean?.userAnswer.isNullOrEmpty()) {
                questionBean?.userAnswer = str
            } else {
                questionBean?.userAnswer = questionBean?.userAnswer + "," + str
            }
            viewModel.refreshQuestion()
        }
    }

    /**
     * With no questions loaded it just finishes and sets no result. Otherwise it always finishes
     * with RESULT_OK; state, id and the question list are attached only when every question has
     * shown its analysis, and in that case additional questions are first removed from the list
     * held by the view model.
     */
    override fun onBackPressed() {
        when {
            viewModel.questions().value.isNullOrEmpty() -> {
                finish()
                return
            }
        }

        val result = Intent()
        if (viewModel.questions().value?.all { it.isShowAnalysis } != false) {
            // 全部已经查看解析
            viewModel.questions().value?.let { list ->
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isAdditional) {
                        iterator.remove()
                    }
                }
                val subExeId = subExe?.id?.toString() ?: "null"
                result.apply {
                    putExtra("state", ExeState.DONE.value)
                    putExtra("id", subExeId)
                    putExtra("data", list)
                }
            }
            // markDone is requested only when a SubExe exists and is not yet DONE.
            if (subExe != null && subExe?.status != ExeState.DONE.value) {
                viewModel.markDone()
            }
        } else {
            val subExeId = subExe?.id?.toString() ?: "null"
            EventTracker.trackEvent(
                pageInfo,
                AppEvent.backListClick,
                EventParams.build(
                    courseId = courseId,
                    lessonId = lessonId,
                    practiceTagTypeName = subExe?.tags,
                    practiceId = subExeId
                )
            )
        }
        // 清除音频播放器
        AudioPlayerManager.release()
        // When some analysis is still unseen, the intent here is empty but the result code is
        // still RESULT_OK.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onDestroy() {
        // Audio is released here too, so it stops even when the screen closes without
        // onBackPressed.
        AudioPlayerManager.release()
        super.onDestroy()
    }

    override fun getContentId(): Int {
        return R.layout.after_class_practice_template_layout
    }

    override fun getTitleStr(): String? {
        return null
    }

    /**
     * Only again is read from the new intent; type, lessonId and the other lazy fields keep the
     * values computed once from the first intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.loadQuestions(
            subExe?.id?.toString() ?: "null",
            type, subExe?.questionNo, lessonId, courseId, subExe?.status, redo,
            intent?.getIntExtra("again", 0) ?: 0
        )
    }

    /**
     * The pause moment is recorded only while the question is still being answered.
     */
    override fun onPause() {
        super.onPause()
        val cur = viewModel.currentQuestion().value
        if (cur?.isShowAnalysis != true) {
            cur?.onPauseTime = System.currentTimeMillis()
        }
    }

    /**
     * Time spent away is added to unCountTime, and a negative gap counts as 0; pausing at 10000 ms
     * and resuming at 13500 ms adds 3500.
     */
    override fun onResume() {
        super.onResume()
        val cur = viewModel.currentQuestion().value
        if (cur?.isShowAnalysis != true) {
            val stayTime = System.currentTimeMillis() - (cur?.onPauseTime ?: 0L)
            if (cur != null) {
                cur.unCountTime += if (stayTime > 0L) stayTime else 0L
            }
        }
    }

    override fun pageInfo(): PageInfo? {
        return pageInfo
    }

    /**
     * Whatever listener the base class passes, retry goes through viewModel.reload.
     */
    override fun showErrorPage(
        listener: View.OnClickListener?,
        errorMsgs: ArrayList<String>,
        errorImgRes: Int
    ) {
        super.showErrorPage(View.OnClickListener {
            viewModel.reload()
        }, errorMsgs, errorImgRes)
    }

    companion object {
        /**
         * Starts for a result with FLAG_ACTIVITY_SINGLE_TOP, so a launch while this screen is on
         * top reaches onNewIntent instead of a new instance. index and subIndex default to -1, and
         * subIndex is read after layout to scroll to a sub-question.
         */
        fun launch(
            context: Activity,
            subExe: SubExe?,
            type: String,
            lessonId: String,
            courseId: String,
            questions: ArrayList<PracticeQuestion>?,
            redo: Boolean,
            requestCode: Int,
            index: Int = -1,
            subIndex: Int = -1,
            isFromPush: Boolean = false
        ) {
            context.startActivityForResult(
                Intent(context, AfterClassPracticeActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("is_from_push", isFromPush)
                    putExtra("lesson_id", lessonId)
                    putExtra("course_id", courseId)
                    putExtra("redo", redo)
                    putExtra("subExe", subExe)
                    putExtra("data", questions)
                    putExtra("index", index)
                    putExtra("subIndex", subIndex)
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                },
                requestCode
            )
        }

        /**
         * Starts with FLAG_ACTIVITY_CLEAR_TOP and only course id and again, so lesson id, exercise
         * and type are absent, and the ids sent to loadQuestions fall back to null values.
         */
        fun launchAgain(context: Activity, courseId: String, again: Int) {
            context.startActivity(
                Intent(context, AfterClassPracticeActivity::class.java).apply {
                    putExtra("course_id", courseId)
                    putExtra("again", again)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            )
        }
    }
}
