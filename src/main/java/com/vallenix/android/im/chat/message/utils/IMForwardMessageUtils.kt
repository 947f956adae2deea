/*
 * Forwards every message to every chat target one send at a time, showing combined progress in a
 * dialog on the given activity. forwardMessages builds a ForwardTask, keeps it in forwardTasks and
 * starts it; the task chains targets, and messages within each target, with concatMap, so a send
 * begins only after the previous one completes. Each send wraps the message manager's callback in
 * an Observable whose fractions are scaled into one overall 0..1 value. Success toasts and
 * finishes the activity, an error toasts its code, and ON_DESTROY disposes the subscription.
 */
package com.vallenix.android.im.chat.message.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as f
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.message.FbIMMessage
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.JvmStatic
import unnamed.ChatItemSummary2
import io.reactivex.ObservableEmitter as DisposableEmitter
import unnamed.ImModuleManager
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.ProgressListener2
import unnamed.UnaryFunction
import unnamed.UnitObject
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24

object IMForwardMessageUtils {

    /**
     * A running task stays referenced here until finishCallback removes it, which happens on
     * completion, error or destroy.
     */
    private val forwardTasks = ConcurrentLinkedQueue<ForwardTask>()

    @JvmStatic
    fun forwardMessages(
        activity: FbActivity,
        targetList: List<ChatItemSummary2>,
        toForwardMessageList: List<FbIMMessage>
    ) {
        // The dialog starts at 0% and is shown again with new text on each progress update.
        activity.dialogManager.show2(activity, "正在转发(0%)")
        val forwardTask = ForwardTask(
            targetList,
            toForwardMessageList,
            UnaryFunction { forwardTasks.remove(it); UnitObject }
        )
        forwardTasks.add(forwardTask)
        forwardTask.start(activity, object : ProgressListener2<Boolean> {
            override fun onSuccess(t: Boolean) {
                activity.dialogManager.dismissCurrent()
                ToastUtils.showShort("转发成功")
                // Only success closes the activity; on error it stays open so the user can retry.
                activity.finish()
            }

            override fun onError(code: Int, desc: String?) {
                super.onError(code, desc)
                ToastUtils.showShort("转发失败($code):${desc}")
                activity.dialogManager.dismissCurrent()
            }

            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                activity.dialogManager.show2(activity, "正在转发($progress%)")
            }
        })
    }

    class ForwardTask(
        private val targetList: List<ChatItemSummary2>,
        private val messageList: List<FbIMMessage>,
        private val finishCallback: UnaryFunction<ForwardTask, UnitObject>,
    ) : f {

        private var disposable: i24? = null

        private fun forwardToTarget(
            target: ChatItemSummary2
        ): Observable3<Float> {
            // Each message gets an equal share of this target's 0..1 range, e.g. four messages
            // give steps of 0.25.
            val messagePercentStep = 1.0f / messageList.size
            return Observable3.fromIterable(messageList)
                .concatMap { message ->
                    val messageIndex = messageList.indexOf(message as FbIMMessage)
                    val percentBase = messagePercentStep * messageIndex
                    createSendObservable(target, message).map {
                        // The third of four messages at 50% gives 0.25 * 2 + 0.5 * 0.25 = 0.625
                        // for this target.
                        percentBase + it as Float * messagePercentStep
                    }
                }
        }

        fun start(
            lifecycleOwner: LifecycleProvider,
            callback: ProgressListener2<Boolean>,
        ) {
            // With two targets, 0.625 within the second target becomes 0.5 * 1 + 0.625 * 0.5 =
            // 0.8125 overall.
            val targetPercentStep = 1.0f / targetList.size
            disposable = Observable3.fromIterable(targetList)
                .concatMap { target ->
                    val targetIndex = targetList.indexOf(target as ChatItemSummary2)
                    val percentBase = targetPercentStep * targetIndex
                    forwardToTarget(target).map {
                        percentBase + it as Float * targetPercentStep
                    }
                }
                .subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn, so the dialog can be updated
                    // here; 0.8125 is truncated to 81.
                    callback.onProgress((it as Float * 100).toInt())
                }, {
                    // An SDK failure keeps its own code and reason; any other throwable is
                    // reported as -1 with its message. After an error concatMap stops, so
                    // remaining messages and targets are not sent.
                    when (it) {
                        is FbIMSdkApiException -> callback.onError(it.code, it.reason)
                        else -> callback.onError(-1, it.message)
                    }
                    finishCallback.invoke(this)
                }, {
                    callback.onSuccess( true)
                    finishCallback.invoke(this)
                })
            // The observer is registered after subscribing, so a destroy of the owner cancels the
            // running chain.
            lifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleProvider, event: Lifecycle.Event) {
            // Disposing stops further emissions, so no progress or result callback reaches the
            // destroyed activity.
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable?.let {
                    if (!it.isDisposed) it.dispose()
                }
                source.lifecycle.removeObserver(this)
                finishCallback.invoke(this)
            }
        }

        /**
         * 发送转发消息
         */
        private fun createSendObservable(target: ChatItemSummary2, originMsg: FbIMMessage): Observable3<Float> {
            // concatMap waits for this Observable to complete, which happens only when the SDK
            // reports success for this send.
            return Observable3.create { sendMessage(originMsg, target, it) }
        }

        /**
         * @param originMsg 原消息
         * @param target 转发目标
         */
        private fun sendMessage(originMsg: FbIMMessage, target: ChatItemSummary2, emitter: DisposableEmitter<Float>) {
            val forwardMsg = ImModuleManager.getMessageManager().createForwardMessage2(originMsg)
            val chatItemSummary = target
            ImModuleManager.getMessageManager().sendMessage(forwardMsg, chatItemSummary.userId, chatItemSummary.groupId, SendCallback(emitter, target, originMsg, forwardMsg))
        }

        private class SendCallback(
            private val emitter: DisposableEmitter<Float>,
            private val target: ChatItemSummary2,
            private val originMsg: FbIMMessage,
            private val forwardMsg: FbIMMessage
        ) : ProgressListener2<FbIMMessage> {
            override fun onProgress(progress: Int) {
                super.onProgress(progress)
                // SDK progress in 0..100 is scaled to 0..1 before forwardToTarget weights it.
                emitter.onNext(progress.toFloat() / 100)
            }

            override fun onSuccess(t: FbIMMessage) {
                // Completes without emitting a final value, so the bar reaches this message's full
                // share only if the SDK reported 100.
                emitter.onComplete()
            }

            override fun onError(errCode: Int, desc: String?) {
                super.onError(errCode, desc)
                val errorInfo = mapOf("target" to target, "originMsg" to originMsg, "forwardMsg" to forwardMsg)
                // Wraps the failure with the target and both messages as context; start's error
                // handler then passes its code on to the caller.
                emitter.onError(FbIMSdkApiException("FbIMManager.getMessageManager.sendMessage", errCode, desc, errorInfo))
            }
        }
    }
}
