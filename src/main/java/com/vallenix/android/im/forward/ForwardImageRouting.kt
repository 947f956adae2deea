/*
 * Handles a route that forwards local images: it opens the conversation picker with a task, and
 * the task sends the images to the chats chosen there. After the user confirms in a dialog, each
 * path becomes an image message and the same messages go to every target chat through an Rx
 * stream, one send per target. A progress dialog opens when the stream is subscribed. A toast and
 * closing the activity follow only if every send succeeds, while an error just closes the dialog.
 */
package com.vallenix.android.im.forward

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.conversation.ConversationListActivity
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessageManager
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.ChatItemSummary2
import unnamed.FileUtils3
import unnamed.ForwardConfirmDialog
import unnamed.ImModuleManager
import io.reactivex.Single as Observable2
import io.reactivex.Observable as Observable3
import io.reactivex.Observer as Observer2
import unnamed.ResultCallback8
import unnamed.RouteLauncher
import unnamed.RouterCallback
import io.reactivex.disposables.Disposable as SubscriptionToken
import com.vallenix.android.module.im.common.message.FbIMMessageManager.Companion.sendMessages
import unnamed.ChatItemSummary2.Companion.toSummaryString

@Route("/im/forwardMessage/image")
class ForwardImageRouting : ActionInterceptor {
    /**
     * Filled in by the router from the request parameters and read in dispatchWithExtras, so it
     * has to be injected before dispatch.
     */
    @RequestParam
    private lateinit var imagePaths: List<String>

    override fun dispatchWithExtras(
        context: Context,
        routeLauncher: RouteLauncher?,
        page: ApiRequest?,
        extraBundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        ConversationListActivity.navigator.launch(context, SendImageTask(imagePaths))
        // Returns true in every case, whatever is passed in.
        return true
    }

    class SendImageTask(private val imagePaths: List<String>): ConversationListActivity.ForwardConfirmAction {
        override fun confirmSelectedChat(chooseActivity: FbActivity, targetList: List<ChatItemSummary2>) {
            ForwardConfirmDialog(chooseActivity, targetList) {
                sendImage(chooseActivity, targetList)
            }.show()
        }

        private fun sendImage(activity: FbActivity, list: List<ChatItemSummary2>) {
            // images larger than 28 MB are skipped
            val allowPaths = imagePaths.filter { FileUtils3.getFileOrDirSize(it) <= 28 * 1024 * 1024 }
            // The messages are created once, and the same list is passed to the send for each
            // target.
            val imageMessages = allowPaths.map { path ->
                ImModuleManager.getMessageManager().createImageMessage2(path)
            }
            Observable3.fromIterable(list)
                .flatMapSingle { summary ->
                    Observable2.create { observableEmitter ->
                        ImModuleManager.getMessageManager().sendMessages(
                            imageMessages, summary.userId, summary.groupId,
                            object : ResultCallback8<List<FbIMMessage>> {
                                override fun onError(i: Int, str: String?) {
                                    super.onError(i, str)
                                    // The error data lists all targets and all paths, not only the
                                    // chat that failed.
                                    observableEmitter.onError(
                                        FbIMSdkApiException("FbIMManager.getMessageManager().sendMessages", i, str, mapOf(
                                            "target" to list.joinToString("-") { data -> data.toSummaryString() },
                                            "imagePaths" to imagePaths.joinToString("-")
                                        ))
                                    )
                                }

                                override fun onSuccess(messages: List<FbIMMessage>) {
                                    observableEmitter.onSuccess(messages)
                                }
                            })
                    }
                }.subscribe(SendImageObserver(activity))
        }

        private class SendImageObserver(private val activity: FbActivity): Observer2<List<FbIMMessage?>> {

            override fun onComplete() {
                ToastUtils.showShort("发送成功")
                activity.dialogManager3.dismissCurrent()
                activity.finish()
            }

            /**
             * Per-target results are not used; only completion or failure matters.
             */
            override fun onNext(list: List<FbIMMessage?>) {
            }

            /**
             * The activity stays open after a failure, so the user can choose again.
             */
            override fun onError(th: Throwable) {
                activity.dialogManager3.dismissCurrent()
            }

            override fun onSubscribe(disposable: SubscriptionToken) {
                activity.dialogManager3.show2(activity, "")
            }
        }
    }
}
