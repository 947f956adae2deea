/*
 * Drives a two-group question PK during a live episode. It listens to engine callbacks, keeps the
 * course's PK records and the user's group, adds group scores from answer summaries, and pushes
 * progress to the score board and the PK button. attach registers one callback listener, and only
 * when the episode's live config enables PK. Room info replaces the PK list, PK start and end
 * messages move records between status 1 (running) and 2, and added questions advance the running
 * PK's question index. When the user has no group yet, a countdown overlay lets them join; once a
 * group arrives, the score board is shown and any summary that arrived too early is replayed.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.app.Dialog
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.LiveConfig
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkStartDialogBinding
import com.vallenix.android.module.video.live.common.ui.VideoFeedPointsOpenResultView
import com.vallenix.android.module.video.live.common.utils.TipsManager
import com.vallenix.android.truman.common.data.BizAttr
import com.vallenix.android.truman.common.data.GeneralMessage
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.GraphDelete
import com.vallenix.android.truman.common.data.GroupActionInfo
import com.vallenix.android.truman.common.data.GroupCreateInfo
import com.vallenix.android.truman.common.data.GroupDissolutionInfo
import com.vallenix.android.truman.common.data.GroupPkStat
import com.vallenix.android.truman.common.data.KeynoteInfo
import com.vallenix.android.truman.common.data.KickUserMessage
import com.vallenix.android.truman.common.data.LotteryBrief
import com.vallenix.android.truman.common.data.MediaInfo
import com.vallenix.android.truman.common.data.Message
import com.vallenix.android.truman.common.data.MicStageTimer
import com.vallenix.android.truman.common.data.MyPKGroup
import com.vallenix.android.truman.common.data.MyPKSummary
import com.vallenix.android.truman.common.data.PKSummary
import com.vallenix.android.truman.common.data.PkInfo
import com.vallenix.android.truman.common.data.Question
import com.vallenix.android.truman.common.data.QuestionAnswer
import com.vallenix.android.truman.common.data.QuestionPK
import com.vallenix.android.truman.common.data.QuestionSummary
import com.vallenix.android.truman.common.data.RGBData
import com.vallenix.android.truman.common.data.ResourceClose
import com.vallenix.android.truman.common.data.ResourceInfo
import com.vallenix.android.truman.common.data.ResourcePageTo
import com.vallenix.android.truman.common.data.RoomEvent
import com.vallenix.android.truman.common.data.RoomExtraInfo
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.truman.common.data.RoomUserStat
import com.vallenix.android.truman.common.data.Stroke
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo
import com.vallenix.android.truman.common.data.TrumanUserInfo
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo
import com.vallenix.android.truman.common.data.UserInfo
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync
import com.vallenix.android.truman.common.data.YUVData
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.LiveEngine
import java.util.concurrent.TimeUnit
import unnamed.ContextUtils2
import unnamed.EpisodeSourceInfo
import unnamed.GroupStatList
import unnamed.LivePkTracker
import unnamed.PkAwareQuestionView
import unnamed.QuestionView
import unnamed.ScoreBoardController
import unnamed.VideoPkSummaryDialog

/**
 * Holds all PK state in plain fields that the engine callbacks, the delayed UI runnable and the
 * public methods read and write, with no locking of its own. Question summaries update scores once
 * per question id and open a delayed transition dialog, while a per-user PK summary opens a reward
 * dialog.
 */
class GroupPkComponent(
    private val episodeId: Long,
    private val bizId: String,
    private val bizType: Long,
    private val baseActivity: BaseActivity,
    private val pkScoreBoardComponent: ScoreBoardController,
    private val playPageInfoSupplier: EpisodeSourceInfo,
    private val tipsManager: TipsManager
) {

    // 分组PK按钮
    val pkButtonComponent = PkButtonComponent(bizId, bizType, baseActivity, playPageInfoSupplier, tipsManager)

    /**
     * Replaced as a whole by each room info. Entries with status 1 are treated as the running PK,
     * and missing group 1 or group 2 stats are filled with zero scores during sync.
     */
    private val pkInfos: MutableList<PkInfo> = mutableListOf() // 当前课程的分组PK信息
    /**
     * Set by onMyPKGroup; while it is null, showPkQuestionSummary defers itself. A groupId of 0 or
     * less is stored too, and in that case it triggers the join countdown instead of the score
     * board.
     */
    private var currentPkGroup: MyPKGroup? = null // 当前用户所属分组
    /**
     * Kept only while a dialog exists; the dismiss listener clears it, so a later summary either
     * updates this instance or creates a new one.
     */
    private var pkQuestionDialog: VideoPkSummaryDialog? = null // 分组PK习题转场弹窗
    /**
     * Remembered so that a new PK start can dismiss a reward dialog that is still on screen.
     */
    private var awardDialog: Dialog? = null // 分组PK奖励弹窗

    // 房间信息中最近一道题目的ID
    private var lastQuestionId: Long = 0L
    // 已经处理过的题目ID，防止重复计分
    private val handledQuestionIds = mutableSetOf<Long>()

    /**
     * Captured in attach and read by isPkSupported, so PK stays off until attach has run with a
     * config that enables it.
     */
    private var liveConfig: LiveConfig? = null

    // 用于记录 MyPKGroup 的回调，延迟执行
    private var onMyPKGroupCallback: ((MyPKGroup) -> Unit)? = null

    companion object {
        /**
         * Builds a zero-score stat for one group, used to fill gaps so that later score additions
         * find an entry for groups 1 and 2.
         */
        private fun createGroupStat(groupId: Int, score: Int = 0): GroupPkStat {
            return GroupPkStat().apply {
                this.groupId = groupId
                this.score = score
            }
        }

        // 获取指定分组的积分
        fun getGroupScore(groupId: Int, pkInfo: PkInfo): Int {
            // Takes the first stat with a matching group id and falls back to 0 when none exists.
            // For example, stats [{1, 3}, {2, 5}] give 3 for group 1 and 0 for group 3.
            return pkInfo.groupPkStats.find { it.groupId == groupId }?.score ?: 0
        }
    }

    /**
     * Clears the component's dialog reference on dismiss, so showPkQuestionDialog creates and
     * shows a fresh dialog next time; cancel only runs the default behaviour.
     */
    private class DialogDismissListener(private val component: GroupPkComponent) :
        BaseDialog.Listener {
        override fun onCancel() {
            super.onCancel()
        }

        override fun onDismiss() {
            component.pkQuestionDialog = null
        }
    }

    // 显示分组PK习题转场弹窗
    private fun showPkQuestionDialog(
        question: Question,
        myAnswer: List<Int>?,
        currentPkGroup: MyPKGroup,
        currentPkInfo: PkInfo
    ) {
        // Returns early when the activity is finishing or gone, so that no dialog is shown on a
        // dead activity.
        if (!ContextUtils2.isActivityAlive(baseActivity)) return
        // 检查是否已经显示了弹窗，如果已显示则跳过（弹窗内部会更新内容）
        val shouldLoadResult = pkQuestionDialog == null || !pkQuestionDialog!!.isShowing
        if (shouldLoadResult) {
            val dialog =
                VideoPkSummaryDialog(baseActivity, DialogDismissListener(this))
            dialog.show()
            pkQuestionDialog = dialog
        }
        // Runs for both new and reused dialogs. It passes the answer as an int array (null when
        // there is none), the user's group id and the running PK's question position and count.
        pkQuestionDialog?.showQuestion(
            question,
            myAnswer?.toIntArray(),
            currentPkGroup.groupId,
            currentPkInfo.curQuestionIndex,
            currentPkInfo.questionNum
        )
    }

    /**
     * Entry point for a finished question. It returns silently when the summary has no group stats
     * and defers itself until the user's group is known. After that it adds the question's score
     * once, refreshes the score board right away and opens the transition dialog 300 ms later on
     * the UI thread.
     */
    fun showPkQuestionSummary(question: Question, myAnswer: List<Int>?) {
        val groupStats = question.answerSummary?.groupStats
        if (groupStats == null || groupStats.isNullOrEmpty()) {
            return
        }

        // 检查 PK 信息是否已准备好
        if (currentPkGroup == null) {
            // 如果 PK 信息未准备好，缓存回调，等待 onMyPKGroup 回调
            onMyPKGroupCallback = { myPKGroup ->
                showPkQuestionSummary(question, myAnswer)
                onMyPKGroupCallback = null
            }
            return
        }

        val currentPkGroup = currentPkGroup ?: return
        // Requires a running PK (status 1) whose pkId matches the one in the user's group; in any
        // other state the summary is dropped here.
        val currentPkInfo = pkInfos.find { it.status == 1 && it.pkId == currentPkGroup.pkId }
            ?: return

        // Scores go through the same once-per-question guard as onAnswerSummary. So if that
        // callback already counted question 42, this call adds nothing and only redraws the board.
        question.answerSummary?.let { answerSummary ->
            applyAnswerScores(answerSummary, question.questionId)
        }
        updatePkScoreBoard(currentPkInfo, currentPkGroup)

        // 延迟显示题目转场弹窗
        ThreadUtils.runOnUiThreadDelayed({
            // Uses the group and PK info captured at scheduling time, not the fields at run time,
            // so a change within the 300 ms delay does not affect this dialog.
            showPkQuestionDialog(question, myAnswer, currentPkGroup, currentPkInfo)
        }, 300)
    }

    // 开始分组
    private fun startPkGrouping(
        viewContainer: ViewGroup,
        engine: LiveEngine,
        lifecycleOwner: LifecycleOwner,
        pkId: Long,
        episode: Episode
    ) {
        // Inflates the start overlay directly into the container (attachToRoot true), so it stays
        // there until the countdown callback removes it.
        val startDialogBinding =
            VideoFeedPkStartDialogBinding.inflate(baseActivity.layoutInflater, viewContainer, true)
        // Counts down from 5. On result 0 the user joins the PK, but only while the engine is
        // neither released nor releasing and the lifecycle is not destroyed; the overlay is
        // removed in that branch only, so other results leave it in place.
        startDialogBinding.startPkView.startCountdown(5) { result, _ ->
            when (result) {
                0 -> {
                    // 参与PK
                    if (!engine.isReleased && !engine.isReleasing && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        engine.participatePK(pkId)
                    }
                    // 移除开始PK弹窗
                    viewContainer.removeView(startDialogBinding.root)
                }
            }
            // The click event is tracked for every result, not only for 0.
            LivePkTracker.trackLivePkClick(episode, "start.pk", playPageInfoSupplier)
        }
        // 埋点：显示 start pk 弹窗
        LivePkTracker.trackLivePkShow(episode, "start.pk", playPageInfoSupplier)
    }

    /**
     * 将答案统计中的分组领先信息累加到 PK 积分中，防止同一题号重复计分
     */
    private fun applyAnswerScores(answerSummary: QuestionSummary.AnswerSummary?, questionId: Long) {
        // Duplicate question ids return early. The id is recorded only after scores are applied,
        // so an early return for a missing PK or empty stats leaves the question countable later.
        if (questionId in handledQuestionIds) {
            return
        }
        // Scores the first running PK in list order, without checking which PK the user's group
        // belongs to.
        val pkInfo = pkInfos.firstOrNull { it.status == 1 } ?: return
        val groupStats = answerSummary?.groupStats ?: emptyList()
        if (groupStats.isEmpty()) {
            return
        }

        // Only groups 1 and 2 receive points: each gets whatever isGroupLeading returns for it
        // added to its score, so a score of 4 plus a returned 1 becomes 5. Stats for other group
        // ids are left untouched.
        val groupStatList = GroupStatList(groupStats)
        for (groupStat in pkInfo.groupPkStats) {
            when (groupStat.groupId) {
                1 -> groupStat.score += groupStatList.isGroupLeading(1)
                2 -> groupStat.score += groupStatList.isGroupLeading(2)
            }
        }

        handledQuestionIds.add(questionId)
    }

    private fun syncRoomPkInfo(roomInfo: RoomInfo) {
        // Rebuilds the list from room info. A null list leaves it empty, which makes hasActivePk
        // return false.
        pkInfos.clear()
        roomInfo.pkInfos?.let { pkInfos.addAll(it) }
        // Makes each PK carry stats for groups 1 and 2: a null list becomes two zero stats, and a
        // list missing one of the groups gets a zero stat appended.
        pkInfos.forEach { pkInfo ->
            val currentGroupStats = pkInfo.groupPkStats
            if (currentGroupStats == null) {
                pkInfo.groupPkStats = listOf(createGroupStat(1), createGroupStat(2))
            } else {
                if (currentGroupStats.none { it.groupId == 1 }) {
                    pkInfo.groupPkStats.add(createGroupStat(1))
                }
                if (currentGroupStats.none { it.groupId == 2 }) {
                    pkInfo.groupPkStats.add(createGroupStat(2))
                }
            }
        }

        // Without a current question in room info, lastQuestionId keeps its previous value.
        val lastQuestion = roomInfo.question ?: return
        if (lastQuestion.isAnswerEnd) {
            // 已结束答题的题目不再计分
            handledQuestionIds.add(lastQuestion.questionId)
        }
        // Recorded whether or not answering has ended, so onAddQuestion ignores a later add for
        // this same id.
        lastQuestionId = lastQuestion.questionId
    }

    // 更新PK计分板
    private fun updatePkScoreBoard(pkInfo: PkInfo, currentPkGroup: MyPKGroup) {
        // Reads both group scores with getGroupScore, so a missing group shows 0.
        pkScoreBoardComponent.updateScores(
            getGroupScore(1, pkInfo),
            getGroupScore(2, pkInfo),
            currentPkGroup,
            pkInfo.curQuestionIndex,
            pkInfo.questionNum
        )
    }

    /**
     * Must run before any PK event can be handled. It stores the live config and, only when PK is
     * supported, registers one listener whose handlers capture the given episode, engine,
     * container and lifecycle owner.
     */
    fun attach(episode : Episode, engine: LiveEngine,
               viewContainer: ConstraintLayout,
               lifecycleOwner: LifecycleOwner) {
        liveConfig = episode.liveConfig
        if (!isPkSupported()) {
            return
        }

        engine.addCallbackListener(object : CallbackListener {
            // Advances the running PK's question index by one for each new question id. It pushes
            // the index to the button and, once the user's group is known, to the score board.
            // Example: with index 3 and room-info question 7, adding 7 is skipped and adding 8
            // makes the index 4.
            override fun onAddQuestion(question: Question?) {
                if (question == null) return
                // 与房间信息中的当前题目相同时不重复计数
                if (lastQuestionId == question.questionId) {
                    return
                }
                // 更新PK题目编号
                pkInfos.find { it.status == 1 }?.let {
                    it.curQuestionIndex ++

                    pkButtonComponent.setScores(it.curQuestionIndex, it.questionNum)

                    currentPkGroup?.let { pkGroup ->
                        updatePkScoreBoard(it, pkGroup)
                    }
                }
            }

            // Counts scores as soon as the summary arrives, without refreshing the board;
            // showPkQuestionSummary relies on the same guard to avoid counting this question
            // twice.
            override fun onAnswerSummary(questionSummary: QuestionSummary?) {
                questionSummary?.let {
                    applyAnswerScores(it.answerSummary, it.questionId)
                }
            }

            // The group is stored before any branch, so deferred summaries and later question adds
            // can use it. A groupId of 0 or less gets the join countdown and skips both the score
            // board and the cached callback.
            override fun onMyPKGroup(myPKGroup: MyPKGroup) {
                currentPkGroup = myPKGroup
                if (myPKGroup.groupId <= 0) {
                    startPkGrouping(viewContainer, engine, lifecycleOwner, myPKGroup.pkId, episode)
                    return
                }
                pkScoreBoardComponent.showScoreBoard(episode, playPageInfoSupplier) {
                    pkButtonComponent.showInstructions()
                }
                // The flyer variant depends on whether the user is in group 1.
                pkScoreBoardComponent.startFlyer(myPKGroup.groupId == 1)

                // Sums every stat per group and treats null stats as empty. For example, stats
                // [{1, 2}, {2, 3}, {1, 1}] show 3 against 3 here, where getGroupScore would read 2
                // for group 1.
                pkInfos.find { it.pkId == myPKGroup.pkId }?.let { pkInfo ->
                    val group1Score =
                        pkInfo.groupPkStats.orEmpty().filter { it.groupId == 1 }.sumOf { it.score }
                    val group2Score =
                        pkInfo.groupPkStats.orEmpty().filter { it.groupId == 2 }.sumOf { it.score }

                    pkScoreBoardComponent.updateScores(
                        group1Score,
                        group2Score,
                        myPKGroup,
                        pkInfo.curQuestionIndex,
                        pkInfo.questionNum
                    )
                }

                // 触发缓存的回调
                onMyPKGroupCallback?.invoke(myPKGroup)
            }

            // Opens a non-cancelable reward dialog and renders the summary after showing it. When
            // the dialog reports back, a points result view is attached to the container for 3
            // seconds (3000 ms).
            override fun onMyPKSummary(myPKSummary: MyPKSummary) {
                if (!ContextUtils2.isActivityAlive(baseActivity)) return
                val dialog = PkAwardDialog(episode, bizId, bizType, baseActivity, playPageInfoSupplier) { _bizType ->
                    // 展示PK奖励积分结果
                    val pointsOpenResultView = VideoFeedPointsOpenResultView(baseActivity).apply {
                        showResult(_bizType, "PK奖励")
                        attachToContainer(viewContainer, TimeUnit.SECONDS.toMillis(3L))
                    }
                }
                dialog.setCancelable(false)
                dialog.show()
                dialog.render(myPKSummary)
                awardDialog = dialog
            }

            // On start it shows the join countdown, marks the matching PK as running, demotes any
            // other running one to 2, refreshes the button and closes an open reward dialog. On
            // end it removes the board, passes -1 as both index and count to the button, and marks
            // the matching PK as 2.
            override fun onQuestionPK(questionPK: QuestionPK) {
                if (questionPK.action == QuestionPK.PK_ACTION_START) {
                    startPkGrouping(viewContainer, engine, lifecycleOwner, questionPK.pkId, episode)
                    pkInfos.forEach {
                        if (it.pkId == questionPK.pkId) {
                            it.status = 1
                        } else if (it.status == 1) {
                            it.status = 2
                        }
                    }

                    pkInfos.find { it.status == 1 }?.let {
                        pkButtonComponent.setScores(it.curQuestionIndex, it.questionNum)
                    }
                    awardDialog?.dismiss()
                } else if (questionPK.action == QuestionPK.PK_ACTION_END) {
                    pkScoreBoardComponent.removeScoreBoard()
                    pkButtonComponent.setScores(-1, -1)
                    pkInfos.forEach {
                        if (it.pkId == questionPK.pkId) {
                            it.status = 2
                        }
                    }
                }
            }

            // Room info resyncs the PK list and the last question id, then shows the running PK's
            // progress on the button if one exists.
            override fun onRoomInfo(roomInfo: RoomInfo) {
                super.onRoomInfo(roomInfo)
                syncRoomPkInfo(roomInfo)
                pkInfos.find { it.status == 1 }?.let {
                    pkButtonComponent.setScores(it.curQuestionIndex, it.questionNum)
                }
            }

            // The handlers from here to the end only forward to the interface's default
            // implementations and add no PK behaviour.
            override fun onActivityEnd(lotteryBrief: LotteryBrief) {
                super.onActivityEnd(lotteryBrief)
            }

            override fun onActivityStart(lotteryBrief: LotteryBrief) {
                super.onActivityStart(lotteryBrief)
            }

            override fun onAimedShuaTiRoomInfo(trumanShuaTiRoomInfo: TrumanShuaTiRoomInfo) {
                super.onAimedShuaTiRoomInfo(trumanShuaTiRoomInfo)
            }

            override fun onAllUserBanned() {
                super.onAllUserBanned()
            }

            override fun onAllUserUnBanned() {
                super.onAllUserUnBanned()
            }

            override fun onAudioData(bytes: ShortArray, size: Int, isVideo: Boolean) {
                super.onAudioData(bytes, size, isVideo)
            }

            override fun onBizAttrAction(bizAttr: BizAttr) {
                super.onBizAttrAction(bizAttr)
            }

            override fun onChatMessagedReceived(message: Message) {
                super.onChatMessagedReceived(message)
            }

            override fun onConnected() {
                super.onConnected()
            }

            override fun onDataLoaded() {
                super.onDataLoaded()
            }

            override fun onDataLoading() {
                super.onDataLoading()
            }

            override fun onDeviceEvent(device: Int, open: Boolean, arg1: Boolean) {
                super.onDeviceEvent(device, open, arg1)
            }

            override fun onEndClass() {
                super.onEndClass()
            }

            override fun onEndQuestion(currentTimeMillis: Long) {
                super.onEndQuestion(currentTimeMillis)
            }

            override fun onEraseStroke(userId: Int, id: Int, arg0: Long) {
                super.onEraseStroke(userId, id, arg0)
            }

            override fun onError(errCode: Int) {
                super.onError(errCode)
            }

            override fun onExerciseEnd() {
                super.onExerciseEnd()
            }

            override fun onExerciseStart(trumanZixiRoomInfo: TrumanZixiRoomInfo) {
                super.onExerciseStart(trumanZixiRoomInfo)
            }

            override fun onFilterMedia(
                mediaDataId: Int,
                effectDataId: Int,
                arg0: Boolean,
                arg1: Boolean
            ) {
                super.onFilterMedia(mediaDataId, effectDataId, arg0, arg1)
            }

            override fun onGeneralMsgPkt(generalMessage: GeneralMessage) {
                super.onGeneralMsgPkt(generalMessage)
            }

            override fun onGraphDelete(graphDeleteMessage: GraphDelete) {
                super.onGraphDelete(graphDeleteMessage)
            }

            override fun onGraphSync(graphUpdateMessage: Graph) {
                super.onGraphSync(graphUpdateMessage)
            }

            override fun onGroupAction(groupActionInfo: GroupActionInfo) {
                super.onGroupAction(groupActionInfo)
            }

            override fun onGroupCreate(groupCreateInfo: GroupCreateInfo) {
                super.onGroupCreate(groupCreateInfo)
            }

            override fun onGroupDissolution(groupDissolutionInfo: GroupDissolutionInfo) {
                super.onGroupDissolution(groupDissolutionInfo)
            }

            override fun onKeynoteInfo(keynoteInfo: KeynoteInfo) {
                super.onKeynoteInfo(keynoteInfo)
            }

            override fun onKickUserPkt(kickUserMessage: KickUserMessage) {
                super.onKickUserPkt(kickUserMessage)
            }

            override fun onMediaInfo(mediaInfo: MediaInfo) {
                super.onMediaInfo(mediaInfo)
            }

            override fun onMicApplied(userInfo: UserInfo) {
                super.onMicApplied(userInfo)
            }

            override fun onMicApplyPause(bytes: ByteArray) {
                super.onMicApplyPause(bytes)
            }

            override fun onMicApproved(
                userInfo: UserInfo,
                stage: Int,
                isApp: Boolean,
                open: Boolean,
                arg2: Boolean,
                arg3: Boolean
            ) {
                super.onMicApproved(userInfo, stage, isApp, open, arg2, arg3)
            }

            override fun onMicCancelAll() {
                super.onMicCancelAll()
            }

            override fun onMicCanceled(stage: Int, reason: Int) {
                super.onMicCanceled(stage, reason)
            }

            override fun onMicQueueClosed() {
                super.onMicQueueClosed()
            }

            override fun onMicQueueOpened() {
                super.onMicQueueOpened()
            }

            override fun onMicStageTimer(micStageTimer: MicStageTimer) {
                super.onMicStageTimer(micStageTimer)
            }

            override fun onMicrophoneSetTime(startTime: Int, endTime: Int) {
                super.onMicrophoneSetTime(startTime, endTime)
            }

            override fun onMuteMic(userId: Int, isMute: Boolean) {
                super.onMuteMic(userId, isMute)
            }

            // The user's answer reaches this component only as a parameter of
            // showPkQuestionSummary, not through this callback.
            override fun onMyAnswer(myAnswer: QuestionAnswer) {
                super.onMyAnswer(myAnswer)
            }

            override fun onNetStatistics(
                playPacketLost: Int,
                playSendRate: Float,
                delay: Int,
                playJitter: Int,
                cpuRate: Int
            ) {
                super.onNetStatistics(playPacketLost, playSendRate, delay, playJitter, cpuRate)
            }

            // Reward display is driven by onMyPKSummary; this general PK summary is only
            // forwarded.
            override fun onPKSummary(pkSummary: PKSummary) {
                super.onPKSummary(pkSummary)
            }

            override fun onPageTo(pageTo: Int) {
                super.onPageTo(pageTo)
            }

            override fun onPublishExerciseResult() {
                super.onPublishExerciseResult()
            }

            override fun onQAStart() {
                super.onQAStart()
            }

            override fun onRemoveQuestion(currentTimeMillis: Long) {
                super.onRemoveQuestion(currentTimeMillis)
            }

            override fun onResourceClose(resource: ResourceClose) {
                super.onResourceClose(resource)
            }

            override fun onResourcePageTo(resource: ResourcePageTo) {
                super.onResourcePageTo(resource)
            }

            override fun onResourceReady(resource: ResourceInfo) {
                super.onResourceReady(resource)
            }

            override fun onRespondents(bytes: ByteArray) {
                super.onRespondents(bytes)
            }

            override fun onRoomEvent(arg0: RoomEvent) {
                super.onRoomEvent(arg0)
            }

            override fun onRoomExtraInfo(roomExtraInfo: RoomExtraInfo) {
                super.onRoomExtraInfo(roomExtraInfo)
            }

            override fun onRoomUserStat(roomUserStat: RoomUserStat) {
                super.onRoomUserStat(roomUserStat)
            }

            override fun onRtmpTeacherEnter() {
                super.onRtmpTeacherEnter()
            }

            override fun onRtmpTeacherQuit(familyID: Long) {
                super.onRtmpTeacherQuit(familyID)
            }

            override fun onStartClass(currentTimeMillis: Long) {
                super.onStartClass(currentTimeMillis)
            }

            override fun onStudentEndExercise(trumanUserInfo: TrumanUserInfo) {
                super.onStudentEndExercise(trumanUserInfo)

            }

            override fun onStudyRoomInfo(trumanZixiRoomInfo: TrumanZixiRoomInfo) {
                super.onStudyRoomInfo(trumanZixiRoomInfo)
            }

            override fun onSyncMedia() {
                super.onSyncMedia()
            }

            override fun onSyncStroke(stroke: Stroke) {
                super.onSyncStroke(stroke)
            }

            override fun onSyncUserCount(userCount: Int) {
                super.onSyncUserCount(userCount)
            }

            override fun onSystemMessage(message: Message) {
                super.onSystemMessage(message)
            }

            override fun onTopMessageCanceled() {
                super.onTopMessageCanceled()
            }

            override fun onUploadAudioStatsInfo(audioStatsInfo: String) {
                super.onUploadAudioStatsInfo(audioStatsInfo)
            }

            override fun onUserBanned(userId: Int) {
                super.onUserBanned(userId)
            }

            override fun onUserEntered(userId: Int) {
                super.onUserEntered(userId)
            }

            override fun onUserQuited(userId: Int) {
                super.onUserQuited(userId)
            }

            override fun onUserUnBanned(arg0: Int) {
                super.onUserUnBanned(arg0)
            }

            override fun onUserVideoSwitchChanged(userId: Int, isOn: Boolean) {
                super.onUserVideoSwitchChanged(userId, isOn)
            }

            override fun onVideoBitmap(arg0: Int, arg1: Int, rgbData: RGBData) {
                super.onVideoBitmap(arg0, arg1, rgbData)
            }

            override fun onVideoMicEvent(back: Boolean) {
                super.onVideoMicEvent(back)
            }

            override fun onVideoPosSync(videoFeedVideoPositionSync: VideoFeedVideoPositionSync) {
                super.onVideoPosSync(videoFeedVideoPositionSync)
            }

            override fun onVideoStyleEvent(arg0: Int, arg1: Int) {
                super.onVideoStyleEvent(arg0, arg1)
            }

            override fun onVideoYUV(uid: Int, size: Int, frame: YUVData.Frame) {
                super.onVideoYUV(uid, size, frame)
            }
        })
    }

    // 获取 PK 期间的题目视图
    fun createPkQuestionView(episode: Episode, questionView: QuestionView): QuestionView {
        // Checks the episode's config directly rather than the stored liveConfig, so the result
        // does not depend on attach having run.
        val pointEnabled = episode.liveConfig?.supportPk == true
        // When PK is enabled, wraps the view in a PkAwareQuestionView that receives this component
        // and a hook that dismisses the transition dialog; otherwise the original view is returned
        // unchanged.
        return if (pointEnabled) {
            PkAwareQuestionView(questionView, this) {
                pkQuestionDialog?.dismiss()
            }
        } else {
            questionView
        }
    }

    /**
     * True while any PK record has status 1; false after a room info with no PK data.
     */
    fun hasActivePk(): Boolean = pkInfos.any { it.status == 1 }

    /**
     * False until attach has stored a config whose supportPk is true.
     */
    private fun isPkSupported(): Boolean {
        return liveConfig?.supportPk == true
    }
}
