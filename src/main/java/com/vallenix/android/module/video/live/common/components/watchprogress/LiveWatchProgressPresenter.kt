/*
 * Tracks whether a live class is under way and reports how long the viewer has watched an episode.
 * Construction registers the presenter as a lifecycle observer and adds a callback listener to the
 * LiveEngine. Room-info and start-class events set the started flag and start the reporter's
 * timer, and end-class stops the timer and sends a final report. reportProgress turns the room's
 * start time into elapsed seconds, sends at most one report per second, and on finish caches a
 * fully watched record. Destruction unregisters both hooks and sends a last report if the class
 * never ended.
 */
package com.vallenix.android.module.video.live.common.components.watchprogress

import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.truman.common.data.BizAttr
import com.vallenix.android.truman.common.data.GeneralMessage
import com.vallenix.android.truman.common.data.Graph
import com.vallenix.android.truman.common.data.GraphDelete
import com.vallenix.android.truman.common.data.GroupActionInfo
import com.vallenix.android.truman.common.data.GroupCreateInfo
import com.vallenix.android.truman.common.data.GroupDissolutionInfo
import com.vallenix.android.truman.common.data.KeynoteInfo
import com.vallenix.android.truman.common.data.KickUserMessage
import com.vallenix.android.truman.common.data.LotteryBrief
import com.vallenix.android.truman.common.data.MediaInfo
import com.vallenix.android.truman.common.data.Message
import com.vallenix.android.truman.common.data.MicStageTimer
import com.vallenix.android.truman.common.data.MyPKGroup
import com.vallenix.android.truman.common.data.MyPKSummary
import com.vallenix.android.truman.common.data.PKSummary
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
import unnamed.EpisodeWatchCache
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner

/**
 * Ties progress reporting for one episode to one LiveEngine and one lifecycle owner; kePrefix and
 * the episode's id, bizId and bizType are passed unchanged to every submission.
 */
class LiveWatchProgressPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val kePrefix: String,
    private val episode: Episode,
    private val liveEngine: LiveEngine,
) : LifecycleListener {

    /**
     * Cleared and set by room info according to its start time, and set by onStartClass;
     * reportProgress does nothing while it is false.
     */
    private var liveStarted: Boolean = false
    /**
     * Set only by onEndClass. It marks the submission as finished, triggers the cache write, and
     * stops onDestroy from sending a second report.
     */
    private var finished: Boolean = false
    /**
     * Epoch millis of the last accepted report. Starting at 0 means the first call always passes
     * the one-second throttle, because now minus 0 is far above 1000.
     */
    private var lastReportTime: Long = 0
    /**
     * Lets only the first room info start the timer. Later room info can still change liveStarted
     * but never starts the timer again.
     */
    private var awaitingRoomInfo = true

    /**
     * Runs before reporter and callbackListener are initialized, because initializers run in
     * declaration order. Any lifecycle callback delivered during registration must not touch them;
     * the shown onCreate, onStart and onResume only call super.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The supplied lambda always yields 1f through getProgressWeight.
     */
    private val reporter: WatchProgressReporter = WatchProgressReporter(lifecycleOwner) { getProgressWeight() }
    /**
     * Only onStartClass, onEndClass and onRoomInfo change state here. Every other override just
     * forwards to the interface's default.
     */
    private val callbackListener = object : CallbackListener {
        // The startTime argument is ignored. Elapsed time is later taken from the engine's room
        // info instead.
        override fun onStartClass(startTime: Long) {
            liveStarted = true
            reporter.startTimer()
        }
        // The order matters. finished is set before reportProgress, so that report carries
        // finished = true and writes the cache; the timer is stopped first.
        override fun onEndClass() {
            finished = true
            reporter.stopTimer()
            reportProgress()
        }
        // liveStarted is recomputed on every room info, so a room reporting startTime 0 turns
        // reporting back off. If the first room info shows no start, the timer waits for
        // onStartClass.
        override fun onRoomInfo(roomInfo: RoomInfo) {
            liveStarted = roomInfo.startTime > 0
            if (awaitingRoomInfo) {
                awaitingRoomInfo = false
                if (liveStarted) {
                    reporter.startTimer()
                }
            }
        }
        // This override and the ones below it only call the default implementation and have no
        // effect on progress.
        override fun onActivityStart(lotteryBrief: LotteryBrief) {
            super.onActivityStart(lotteryBrief)
        }
        override fun onActivityEnd(lotteryBrief: LotteryBrief) {
            super.onActivityEnd(lotteryBrief)
        }
        override fun onAddQuestion(question: Question) {
            super.onAddQuestion(question)
        }
        override fun onAimedShuaTiRoomInfo(roomInfo: TrumanShuaTiRoomInfo) {
            super.onAimedShuaTiRoomInfo(roomInfo)
        }
        override fun onAllUserBanned() {
            super.onAllUserBanned()
        }
        override fun onAllUserUnBanned() {
            super.onAllUserUnBanned()
        }
        override fun onAnswerSummary(summary: QuestionSummary) {
            super.onAnswerSummary(summary)
        }
        override fun onAudioData(pcm: ShortArray, len: Int, voiceDetected: Boolean) {
            super.onAudioData(pcm, len, voiceDetected)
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
        override fun onDeviceEvent(deviceId: Int, micOn: Boolean, videoOn: Boolean) {
            super.onDeviceEvent(deviceId, micOn, videoOn)
        }
        override fun onEndQuestion(questionId: Long) {
            super.onEndQuestion(questionId)
        }
        override fun onEraseStroke(index: Int, strokeId: Int, resourceId: Long) {
            super.onEraseStroke(index, strokeId, resourceId)
        }
        override fun onError(code: Int) {
            super.onError(code)
        }
        override fun onExerciseEnd() {
            super.onExerciseEnd()
        }
        override fun onExerciseStart(roomInfo: TrumanZixiRoomInfo) {
            super.onExerciseStart(roomInfo)
        }
        override fun onFilterMedia(userId: Int, mediaType: Int, audio: Boolean, video: Boolean) {
            super.onFilterMedia(userId, mediaType, audio, video)
        }
        override fun onGeneralMsgPkt(message: GeneralMessage) {
            super.onGeneralMsgPkt(message)
        }
        override fun onGraphDelete(graphDelete: GraphDelete) {
            super.onGraphDelete(graphDelete)
        }
        override fun onGraphSync(graph: Graph) {
            super.onGraphSync(graph)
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
        override fun onMicApplyPause(data: ByteArray) {
            super.onMicApplyPause(data)
        }
        override fun onMicApproved(userInfo: UserInfo, index: Int, audio: Boolean, video: Boolean, microphone: Boolean, camera: Boolean) {
            super.onMicApproved(userInfo, index, audio, video, microphone, camera)
        }
        override fun onMicCancelAll() {
            super.onMicCancelAll()
        }
        override fun onMicCanceled(volume: Int, index: Int) {
            super.onMicCanceled(volume, index)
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
        override fun onMicrophoneSetTime(volume: Int, count: Int) {
            super.onMicrophoneSetTime(volume, count)
        }
        override fun onMuteMic(userId: Int, muted: Boolean) {
            super.onMuteMic(userId, muted)
        }
        override fun onMyAnswer(questionAnswer: QuestionAnswer) {
            super.onMyAnswer(questionAnswer)
        }
        override fun onMyPKGroup(myPKGroup: MyPKGroup) {
            super.onMyPKGroup(myPKGroup)
        }
        override fun onMyPKSummary(myPKSummary: MyPKSummary) {
            super.onMyPKSummary(myPKSummary)
        }
        override fun onNetStatistics(stats: Int, progress: Float, pkt: Int, code: Int, loss: Int) {
            super.onNetStatistics(stats, progress, pkt, code, loss)
        }
        override fun onPKSummary(pkSummary: PKSummary) {
            super.onPKSummary(pkSummary)
        }
        override fun onPageTo(pageId: Int) {
            super.onPageTo(pageId)
        }
        override fun onPublishExerciseResult() {
            super.onPublishExerciseResult()
        }
        override fun onQAStart() {
            super.onQAStart()
        }
        override fun onQuestionPK(questionPK: QuestionPK) {
            super.onQuestionPK(questionPK)
        }
        override fun onRemoveQuestion(questionId: Long) {
            super.onRemoveQuestion(questionId)
        }
        override fun onResourceClose(resourceClose: ResourceClose) {
            super.onResourceClose(resourceClose)
        }
        override fun onResourcePageTo(resourcePageTo: ResourcePageTo) {
            super.onResourcePageTo(resourcePageTo)
        }
        override fun onResourceReady(resourceInfo: ResourceInfo) {
            super.onResourceReady(resourceInfo)
        }
        override fun onRespondents(data: ByteArray) {
            super.onRespondents(data)
        }
        override fun onRoomEvent(roomEvent: RoomEvent) {
            super.onRoomEvent(roomEvent)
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
        override fun onRtmpTeacherQuit(quitTime: Long) {
            super.onRtmpTeacherQuit(quitTime)
        }
        override fun onStudentEndExercise(userInfo: TrumanUserInfo) {
            super.onStudentEndExercise(userInfo)
        }
        override fun onStudyRoomInfo(roomInfo: TrumanZixiRoomInfo) {
            super.onStudyRoomInfo(roomInfo)
        }
        override fun onSyncMedia() {
            super.onSyncMedia()
        }
        override fun onSyncStroke(stroke: Stroke) {
            super.onSyncStroke(stroke)
        }
        override fun onSyncUserCount(count: Int) {
            super.onSyncUserCount(count)
        }
        override fun onSystemMessage(message: Message) {
            super.onSystemMessage(message)
        }
        override fun onTopMessageCanceled() {
            super.onTopMessageCanceled()
        }
        override fun onUploadAudioStatsInfo(status: String) {
            super.onUploadAudioStatsInfo(status)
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
        override fun onUserUnBanned(userId: Int) {
            super.onUserUnBanned(userId)
        }
        override fun onUserVideoSwitchChanged(userId: Int, hidden: Boolean) {
            super.onUserVideoSwitchChanged(userId, hidden)
        }
        override fun onVideoBitmap(userId: Int, videoType: Int, frames: RGBData) {
            super.onVideoBitmap(userId, videoType, frames)
        }
        override fun onVideoMicEvent(canVideo: Boolean) {
            super.onVideoMicEvent(canVideo)
        }
        override fun onVideoPosSync(videoFeedVideoPositionSync: VideoFeedVideoPositionSync) {
            super.onVideoPosSync(videoFeedVideoPositionSync)
        }
        override fun onVideoStyleEvent(userId: Int, videoType: Int) {
            super.onVideoStyleEvent(userId, videoType)
        }
        override fun onVideoYUV(userId: Int, videoType: Int, frames: YUVData.Frame) {
            super.onVideoYUV(userId, videoType, frames)
        }
    }

    /**
     * Must come after the callbackListener declaration, because an init block can only use
     * properties already initialized above it.
     */
    init {
        liveEngine.addCallbackListener(callbackListener)
    }

    /**
     * Sends one progress submission and returns early when the class has not started or when the
     * last report was under a second ago.
     */
    private fun reportProgress() {
        if (!liveStarted) {
            return
        }

        // Report at most once per second.
        if (System.currentTimeMillis() - lastReportTime < 1000) {
            return
        }
        // The timestamp is updated before the submission, so a burst of calls within the same
        // second yields a single report.
        lastReportTime = System.currentTimeMillis()

        // Elapsed seconds come from room info, with the remainder dropped by integer division. For
        // example, startTime 1_000_000 and now 1_125_500 give 125_500 / 1000 = 125.
        val startTime = liveEngine.getRoomInfo().startTime
        val watchTime = if (startTime > 0) {
            (System.currentTimeMillis() - liveEngine.getRoomInfo().startTime) / 1000
        } else {
            // A start time of 0 or less means no known start, so zero seconds are reported.
            0L
        }
        // Passes the episode identity, the current finished flag and the elapsed seconds; the
        // other arguments are fixed values.
        reporter.submitProgress(kePrefix, episode.id, episode.bizId, episode.bizType, true, finished, watchTime, 0)

        if (finished) {
            // When the episode already holds an EpisodeWatch, that same object is changed in
            // place, so the episode itself shows the update; otherwise a fresh one is created.
            val episodeWatch = episode.episodeWatch ?: EpisodeWatch()
            // Elapsed seconds are truncated to Int, and the percent is forced to 1.0 whatever the
            // elapsed time was.
            episodeWatch.watchedLength = watchTime.toInt()
            episodeWatch.watchedPercent = 1.0
            // Stored under the episode id, so later readers of EpisodeWatchCache see the episode
            // as fully watched.
            EpisodeWatchCache.putWatch(episode.id, episodeWatch)
        }
    }

    /**
     * These lifecycle overrides only forward to super; all teardown work happens in onDestroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Unregisters the lifecycle observer first, then the engine listener, and the engine listener
     * only while the engine is not released. An unfinished class gets its timer stopped and one
     * last report, which is still skipped if the class never started or a report went out within
     * the last second.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(this)

        if (!liveEngine.isReleased()) {
            liveEngine.removeCallbackListener(callbackListener)
        }

        if (!finished) {
            reporter.stopTimer()
            reportProgress()
        }
    }

    companion object {

        /**
         * Constant weight handed to WatchProgressReporter through the lambda in the reporter
         * initializer; every call yields 1f.
         */
        private fun getProgressWeight(): Float {
            return 1f
        }
    }

}
