/*
 * Drives the actions a user can run on a stored favorite or on one favorite item: a bottom-sheet
 * menu routes to send, forward, delete or tag editing. Send uses the helper's fixed sendTarget,
 * while forward first opens a conversation picker and uses the chats chosen there. Both paths end
 * in a confirmation dialog whose confirm callback loads the items and then, for each target in
 * turn, builds one IM message per item and sends them one after another with RxJava. Media items
 * are downloaded to a local file before their message is built. Delete and tag edits report their
 * results back through FavoriteActionListener.
 */
package com.vallenix.android.im.favorite.detail

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.conversation.ConversationListActivity
import com.vallenix.android.im.databinding.ImFavoriteListSendConfirmDialogBinding
import com.vallenix.android.im.favorite.FavoriteType
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.module.im.common.conversation.data.ChatItemSummary
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.FbIMMessageManager
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.ui.expandabletextview.ExpandableTextViewHelper as ExpandableTextHelper
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BottomSheet
import unnamed.ChatItemSummary2
import unnamed.DensityUtils
import unnamed.FavoriteApi
import unnamed.FavoriteListItemViewHolder
import unnamed.ImModuleManager
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.MediaDownloadHelper
import io.reactivex.Single as Observable2
import io.reactivex.Observable as Observable3
import unnamed.ProgressListener2
import io.reactivex.SingleEmitter
import unnamed.Router
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.schedulers.Schedulers as RxSchedulers
import unnamed.ApiRequest
import java.io.File

/**
 * The activity hosts every dialog and progress indicator shown here; a null sendTarget hides the
 * send entry and makes sendItem and sendFavorite return without doing anything.
 */
class FavoriteActionHelper(
    private val fbActivity: FbActivity,
    private val actionListener: FavoriteActionListener,
    private val sendTarget: ChatItemSummary?,
) {

    /**
     * A non-null favorite selects whole-favorite actions and adds delete and tag entries; with
     * only favoriteContent, the menu offers send and forward for that single item.
     */
    fun showActionMenu(
        favorite: ImFavorite?,
        // For single item favorite
        favoriteContent: ImFavoriteContentItem?,
    ) {
        // Entries are added in the fixed order send, forward, delete, edit tags, with send present
        // only when sendTarget is set, so positions shift by one without it.
        BottomSheet().apply {
            if (sendTarget != null) {
                addItem("发送")
            }
            addItem("转发")
            if (favorite != null) {
                addItem("删除")
                addItem("编辑标签")
            }
            // The tapped index is normalised to the full four-entry layout; e.g. with no
            // sendTarget the list is forward, delete, edit tags, so tapping position 0 becomes 1
            // and reaches the forward branch.
            setListener { index, _ ->
                when (if (sendTarget != null) index else index + 1) {
                    0 -> {
                        // Send
                        if (favorite != null) {
                            // Send the whole favorite
                            sendFavorite(favorite)
                        } else {
                            // Send a single item
                            favoriteContent?.let { sendItem(it) }
                        }
                    }
                    1 -> {
                        // Forward
                        if (favorite != null) {
                            forwardFavorite(favorite)
                        } else {
                            favoriteContent?.let { forwardItem(it) }
                        }
                    }
                    // Delete and edit-tag entries exist only when favorite is non-null, so these
                    // let blocks run whenever the entry could be tapped.
                    2 -> {
                        // Delete
                        favorite?.let { deleteFavorite(it) }
                    }
                    3 -> {
                        // Edit tag
                        favorite?.let { editTags(it) }
                    }
                }
            }
        }.show(fbActivity.findViewById(android.R.id.content))
    }

    /**
     * Passing a null favorite makes the confirm step send just this one item instead of reloading
     * a whole favorite.
     */
    fun sendItem(favoriteContentItem: ImFavoriteContentItem) {
        // The sendTarget should not be null
        val target = sendTarget ?: return
        showConfirmAndSend(fbActivity, listOf(target), null, favoriteContentItem)
    }

    /**
     * Opens the conversation picker; its confirm action receives the picker activity and the
     * chosen chats, possibly several.
     */
    fun forwardItem(favoriteContentItem: ImFavoriteContentItem) {
        ConversationListActivity.launch(
            fbActivity,
            object : ConversationListActivity.ForwardConfirmAction {
                override fun confirmSelectedChat(
                    chooseActivity: FbActivity,
                    targetList: List<ChatItemSummary2>,
                ) {
                    // The picker is closed first, and the confirm dialog is then hosted on this
                    // helper's fbActivity rather than on the picker.
                    chooseActivity.finish()
                    showConfirmAndSend(
                        fbActivity,
                        targetList,
                        null,
                        favoriteContentItem,
                    )
                }
            }
        )
    }

    /**
     * Only the first item is used as the dialog preview; on confirm every item is fetched again by
     * favorite id, and an empty item list means nothing is shown.
     */
    fun sendFavorite(favorite: ImFavorite) {
        // The sendTarget target should not be null
        val target = sendTarget ?: return
        val content = favorite.contentItems.firstOrNull() ?: return
        showConfirmAndSend(fbActivity, listOf(target), favorite, content)
    }

    /**
     * As in sendFavorite, the first item is only the preview, and a favorite with no items never
     * opens the picker.
     */
    fun forwardFavorite(favorite: ImFavorite) {
        val content = favorite.contentItems.firstOrNull() ?: return
        ConversationListActivity.launch(
            fbActivity,
            object : ConversationListActivity.ForwardConfirmAction {
                override fun confirmSelectedChat(
                    chooseActivity: FbActivity,
                    targetList: List<ChatItemSummary2>,
                ) {
                    chooseActivity.finish()
                    showConfirmAndSend(fbActivity, targetList, favorite, content)
                }
            }
        )
    }

    /**
     * Opens the tag-edit route for result; only RESULT_OK with a data intent is handled, and a
     * missing tag list extra is passed on as an empty list.
     */
    private fun editTags(favorite: ImFavorite) {
        fbActivity.helper.startForResult(
            fbActivity,
            ApiRequest.Builder()
                .setUrl("/im/favorite/editTag/${favorite.id}")
                .build()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val userTags =
                    result.data?.getParcelableArrayListExtra<FavoriteTag>("user_tag_list")
                val checkedTags =
                    result.data?.getParcelableArrayListExtra<FavoriteTag>("checked_tag_list")

                // Checked tags come before the full user tag list, matching the parameter order of
                // onTagsChanged.
                actionListener.onTagsChanged(favorite.id, checkedTags ?: emptyList(), userTags ?: emptyList())
            }
        }
    }

    /**
     * Asks for confirmation first; only the positive button shows a progress indicator and calls
     * the delete API with the id as a string, on the io scheduler with results delivered on the
     * main thread.
     */
    private fun deleteFavorite(favorite: ImFavorite) {
        AlertDialog2.AlertDialogBuilder(fbActivity)
            .setManager(fbActivity.dialogManager3)
            .setMessage("是否要删除此条内容？")
            .setPositiveTextRes(R.string.confirm)
            .setNegativeTextRes(R.string.cancel)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    super.onPositive()
                    fbActivity.dialogManager3.show2(fbActivity, "")
                    FavoriteApi
                        .api
                        .deleteFavorites(favorite.id.toString())
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(object : BaseRspObserver<Boolean>() {
                            // The progress indicator shown before the request is dismissed here,
                            // in onFinish.
                            override fun onFinish() {
                                super.onFinish()
                                fbActivity.dialogManager3.dismissCurrent()
                            }

                            // The listener is told about the deletion only after the server
                            // returns data, so callers can drop the favorite with that id from
                            // their list.
                            override fun onRspData(data: Boolean) {
                                ToastUtils.showShort("\u522a\u9664\u6210\u529f")
                                actionListener.onFavoriteDeleted(favorite.id)
                            }
                        })
                }
            })
            .build()
            .show()
    }

    interface FavoriteActionListener {

        /**
         * Receives the id of the favorite whose deletion the server has just confirmed.
         */
        fun onFavoriteDeleted(id: Long)

        /**
         * Notify favorite tag has changed.
         *
         * @param favoriteId the corresponding favorite
         * @param checkedTags selected tags
         * @param allTags the user's tags
         */
        fun onTagsChanged(
            favoriteId: Long,
            checkedTags: List<FavoriteTag>,
            allTags: List<FavoriteTag>,
        )
    }

    /**
     * Targets are handled strictly one after another, and each target's items are sent one after
     * another too; e.g. 2 targets, 3 items and a tip give 8 sends in order. An error from any
     * single send ends the whole chain, so later items and targets are not sent.
     */
    private fun sendAllItems(
        fbActivity: FbActivity,
        itemList: List<ImFavoriteContentItem>,
        targets: List<ChatItemSummary2>,
        tipMessage: String?,
    ) {
        Observable3
            .fromIterable(targets)
            .concatMapSingle { target ->
                val contents = itemList.toMutableList()
                // A null or blank tip adds nothing; otherwise it is sent as a text item before the
                // favorite items.
                if (!tipMessage.isNullOrBlank()) {
                    contents.add(0, ImFavoriteContentItem.createTextItem(tipMessage))
                }
                Observable3.fromIterable(contents).concatMapSingle { createSendMessageSource(it, target) }.toList()
            }
            .subscribeOn(RxSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                { },
                {
                    // On error the progress indicator is dismissed and the throwable's message is
                    // appended to the failure toast.
                    fbActivity.dialogManager3.dismissCurrent()
                    ToastUtils.showShort("发送失败${it.message}")
                },
                {
                    // Completion fires only after every target has finished, so the success toast
                    // appears once for the whole batch.
                    fbActivity.dialogManager3.dismissCurrent()
                    ToastUtils.showShort("发送成功")
                },
                {
                    // The last lambda runs on subscription and shows the sending progress
                    // indicator.
                    fbActivity.dialogManager3.show2(fbActivity, "正在发送")
                }
            )
    }

    /**
     * Wraps the callback-based send in a Single; nothing is sent until the Single is subscribed,
     * and SendMessageCallback turns the SDK callback into success or error.
     */
    private fun sendMessageObservable(
        message: FbIMMessage,
        userId: String?,
        groupId: String?,
    ): Observable2<FbIMMessage> {
        return Observable2.create<FbIMMessage> { emitter ->
            ImModuleManager.getMessageManager().sendMessage(
                message,
                userId,
                groupId,
                SendMessageCallback(emitter, userId, groupId, message)
            )
        }
    }

    // Prefetch the media resource first.
    // Then send the message to target conversation.
    private fun createSendMessageSource(
        favoriteContent: ImFavoriteContentItem,
        target: ChatItemSummary2,
    ): Observable2<FbIMMessage> {
        val messageManager = ImModuleManager.getMessageManager()
        val content = favoriteContent.contentObj
        // Chooses a message builder by the runtime type of contentObj, then flatMaps the built
        // message into the send; an unknown type throws here, inside the caller's concatMapSingle
        // mapper, so the batch ends with that error.
        return when (content) {
            is FavoriteType.TextFavorite -> {
                createTextMessage(messageManager, content)
            }
            is FavoriteType.ImageFavorite -> {
                createImageMessage(messageManager, content)
            }
            is FavoriteType.SoundFavorite -> {
                createSoundMessage(messageManager, content)
            }
            is FavoriteType.FileFavorite -> {
                createFileMessage(messageManager, content)
            }
            is FavoriteType.VideoFavorite -> {
                createVideoMessage(messageManager, content)
            }
            else -> {
                throw IllegalArgumentException("Unknown favorite type")
            }
        }.flatMap { message ->
            sendMessageObservable(message, target.userId, target.groupId)
        }
    }

    private fun createTextMessage(
        messageManager: FbIMMessageManager,
        content: FavoriteType.TextFavorite,
    ): Observable2<FbIMMessage> {
        // A null text is sent as a single space instead of null.
        return Observable2.just(messageManager.createTextMessage2(content.text ?: " "))
    }

    private fun createImageMessage(
        messageManager: FbIMMessageManager,
        content: FavoriteType.ImageFavorite,
    ): Observable2<FbIMMessage> {
        val url = content.originImg ?: ""
        // The image is downloaded under a name derived from its url, and the local path is then
        // turned into the image message.
        return createDownloadObservable(
            MediaDownloadHelper.buildImageFileName(url),
            url
        ).map { messageManager.createImageMessage2(it) }
    }

    private fun createSoundMessage(
        messageManager: FbIMMessageManager,
        content: FavoriteType.SoundFavorite,
    ): Observable2<FbIMMessage> {
        // A missing url throws at once, which ends the send chain with that exception.
        val url = content.url ?: throw IllegalArgumentException("Null sound url.")
        return createDownloadObservable(MediaDownloadHelper.buildAudioFileName(url), url)
            .map {
                messageManager.createSoundMessage2(
                    content.seconds.toInt(),
                    it
                )
            }
    }

    private fun createFileMessage(
        messageManager: FbIMMessageManager,
        content: FavoriteType.FileFavorite,
    ): Observable2<FbIMMessage> {
        val url = content.url ?: throw IllegalArgumentException("Null file url.")
        // The favorite's title is preferred as the file name; the same name is used both for the
        // download and for the file message.
        val fileName =
            content.title ?: MediaDownloadHelper.buildGenericFileName(url)
        return createDownloadObservable(fileName, url)
            .map {
                messageManager.createFileMessage2(
                    fileName,
                    it
                )
            }
    }

    /**
     * The video download must succeed, while a failed thumbnail download is replaced with an empty
     * path so the video message is still built.
     */
    private fun createVideoMessage(
        messageManager: FbIMMessageManager,
        content: FavoriteType.VideoFavorite,
    ): Observable2<FbIMMessage> {
        val videoUrl = content.videoUrl ?: throw IllegalArgumentException("Null video url")
        val snapshotUrl = content.thumbUrl ?: ""
        val videoFileName = MediaDownloadHelper.buildVideoFileName(content.videoUrl)
        val snapshotFileName = MediaDownloadHelper.buildImageFileName(content.thumbUrl)
        val videoSource = createDownloadObservable(videoFileName, videoUrl)
        val snapshotSource = createDownloadObservable(snapshotFileName, snapshotUrl).onErrorReturnItem("")
        // zip waits for both downloads and builds the message with the fixed format string "mp4"
        // and the duration converted to Int.
        return Observable2.zip(videoSource, snapshotSource) { videoPath, snapShotPath ->
            messageManager.createVideoMessage2(
                "mp4",
                content.videoSeconds.toInt(),
                videoPath,
                snapShotPath
            )
        }
    }

    /**
     * Adapts the download callback to a SingleEmitter, emitting the downloaded file's absolute
     * path on success.
     */
    class FileDownloadCallback(private val callback: SingleEmitter<String>) :
        MediaDownloadHelper.DownloadCallback {

        override fun onSuccess(file: File) {
            callback.onSuccess(file.absolutePath)
        }

        override fun onError(e: Throwable) {
            // The interface's own onError runs first, then the error is forwarded so the Single
            // fails.
            super.onError(e)
            callback.onError(e)
        }
    }

    /**
     * Each subscription starts a new download; a null file name falls back to a generic name built
     * from the url.
     */
    private fun createDownloadObservable(
        fileName: String?,
        url: String,
    ): Observable2<String> {
        return Observable2.create<String> { emitter ->
            MediaDownloadHelper.downloadFile(
                fileName ?: MediaDownloadHelper.buildGenericFileName(url),
                url,
                FileDownloadCallback(emitter)
            )
        }
    }

    /**
     * Bridges the SDK send callback to a SingleEmitter; progress is ignored, and an error becomes
     * FbIMSdkApiException carrying the call name, the code, the message and a map of user id,
     * group id and message, where null ids appear as "null".
     */
    class SendMessageCallback(
        private val emitter: SingleEmitter<FbIMMessage>,
        private val userId: String?,
        private val groupId: String?,
        private val message: FbIMMessage,
    ) : ProgressListener2<FbIMMessage> {

        override fun onProgress(progress: Int) {}

        override fun onError(errorCode: Int, errorMsg: String?) {
            emitter.onError(
                FbIMSdkApiException(
                    "FbIMManager.getMessageManager().sendMessage",
                    errorCode,
                    errorMsg,
                    mapOf(
                        "userId" to userId.toString(),
                        "groupId" to groupId.toString(),
                        "message" to message.toString()
                    )
                )
            )
        }

        /**
         * Emits the message handed back by the SDK; this parameter shadows the field of the same
         * name.
         */
        override fun onSuccess(message: FbIMMessage) {
            emitter.onSuccess(message)
        }
    }

    /**
     * target holds either the single fixed sendTarget or the chats chosen in the picker;
     * displayItem is only the preview unless imFavorite is null, in which case it is the only item
     * sent.
     */
    fun showConfirmAndSend(
        fbActivity: FbActivity,
        target: List<ChatItemSummary2>,
        imFavorite: ImFavorite?,
        displayItem: ImFavoriteContentItem,
    ) {
        // The content passed in is the text typed in the dialog. For a whole favorite, the items
        // are fetched again from the server so that every item is sent, not only the one shown in
        // the dialog. observeOn(mainThread) means sendAllItems is started on the main thread.
        FavoriteSendConfirmDialog(
            fbActivity,
            target,
            imFavorite,
            displayItem,
        ) { content ->
            // For multi item, send all item instead of the showing dialog one.
            val itemsGetter = if (imFavorite != null) {
                // Reloads the favorite's items by id and unwraps dataWhenSuccess before passing
                // them on.
                FavoriteApi.api
                    .getFavoriteItems(imFavorite.id)
                    .map { it.dataWhenSuccess }
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainSchedulers.mainThread())
            } else {
                // For a single item no request is made and the displayed item is emitted directly.
                Observable2.just(listOf(displayItem))
            }
            // BaseObserver receives fbActivity; on data the send batch starts with the tip text
            // typed in the dialog.
            itemsGetter.subscribe(object : BaseObserver<List<ImFavoriteContentItem>>(fbActivity) {
                override fun onData(t: List<ImFavoriteContentItem>) {
                    sendAllItems(fbActivity, t, target, content)
                }

                override fun onSubscribe(d: RxDisposable) {
                    // The sending progress indicator appears as soon as the item request is
                    // subscribed, before any item arrives.
                    fbActivity.dialogManager3.show2(fbActivity, "正在发送")
                }
            })
        }.show()
    }

    /**
     * Confirmation dialog showing the recipients, a preview of the favorite and an input for an
     * extra message; confirm hands that text to confirmCallback.
     */
    class FavoriteSendConfirmDialog(
        fbActivity: FbActivity,
        private val target: List<ChatItemSummary2>,
        private val favorite: ImFavorite?,
        private val favoriteDisplayItem: ImFavoriteContentItem,
        private val confirmCallback: (String?) -> Unit,
    ) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

        /**
         * lateinit, so reading binding before it is assigned throws.
         */
        @ViewBinding
        private lateinit var binding: ImFavoriteListSendConfirmDialogBinding

        private var expandHelper: ExpandableTextHelper? = null

        /**
         * The dialog is dismissed before the callback runs; a null input text is passed as null
         * and then skipped as a tip.
         */
        private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") v: View) {
            dismiss()

            val text = binding.input.text
            confirmCallback(text?.toString())
        }

        /**
         * Tapping the dimmed root area closes the dialog without sending.
         */
        private fun onDismissClick(@Suppress("UNUSED_PARAMETER") v: View) {
            dismiss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The count label comes first, e.g. three targets give a label of nine characters, and
            // setLeftSpace reserves that length plus one in the recipient text.
            val totalTarget = "(共${target.size}人)"
            binding.totalTarget.text = totalTarget
            binding.sendTarget.setLeftSpace(totalTarget.length + 1)
            // All recipients' showName values are joined with commas after the prefix, however
            // many there are.
            val senderText = "发送给：${target.joinToString(", ") { it.showName }}"
            binding.sendTarget.text = senderText
            // The recipient line starts collapsed at two lines, with the count label passed to the
            // expand helper.
            expandHelper = ExpandableTextHelper(
                binding.sendTarget,
                binding.totalTarget
            ).apply {
                setCollapsedLines(2)
                setExpanded(false)
            }
            // The count label is disabled so it does not react to taps.
            binding.totalTarget.isEnabled = false

            binding.confirmButton.setOnClickListener { v -> onConfirmClick(v) }

            binding.cancelButton.setOnClickListener { v -> onCloseClick(v) }

            binding.root.setOnClickListener { v -> onDismissClick(v) }

            // The preview reuses the list item's binding code, so it looks like the entry in the
            // favorites list.
            FavoriteListItemViewHolder.bindContent(binding.content, favorite, favoriteDisplayItem)
            binding.content.root.apply {
                setFillColor(Color.WHITE)
                setCornerRadius(DensityUtils.dp2px(3f))
                setShadowRadius(DensityUtils.dp2px(0.5f))
                setShadowColor(Color.parseColor("#DEE2EA"))

                setOnClickListener { view ->
                    onOpenDetailClick(view)
                }
            }
        }

        /**
         * Only multi-item favorites open their detail page, with enableAction=false in the route;
         * single items and a null favorite do nothing.
         */
        private fun onOpenDetailClick(v: View) {
            favorite?.let {
                if (it.isMultiItem()) {
                    Router.getInstance()
                        .open(v.context, "/im/favorite/detail/${it.id}?enableAction=false")
                }
            }
        }

        /**
         * The cancel button closes the dialog without calling confirmCallback.
         */
        private fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
            dismiss()
        }
    }
}
