/*
 * Renders a file message bubble inside a chat list row and handles taps on it. bindContent
 * inflates the file layout and styles it by sender. It fills in the icon, name and size, wires
 * send status, read status and the action menu, and then adds the layout to the row. The message
 * bound last is kept in a field, so download callbacks that arrive after the holder has been
 * rebound to another message are ignored. refreshDownloadStatus finds the status label again
 * through the row's own binding and sets its visibility and its downloaded or not-downloaded text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.im.R
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils
import com.vallenix.android.im.databinding.ImMessageItemContentFileBinding
import com.vallenix.android.im.databinding.ImMessageItemViewBinding
import java.io.File

/**
 * 文件消息 ViewHolder
 */
class FileMessageViewHolder(parent: ViewGroup) : IMMessageViewHolder<FileMessage>(parent) {

    /**
     * Message currently shown by this holder; callbacks compare against it to detect rebinding.
     */
    private var message: FileMessage? = null

    override fun bindContent(
        contentContainer: ViewGroup,
        message: FileMessage,
        status: MessageItemStatus,
        listener: MessageActionListener,
    ) {
        this.message = message

        val binding = ImMessageItemContentFileBinding.inflate(LayoutInflater.from(itemView.context))

        // 样式
        binding.fileContainer.background = DrawableUtils.getDrawable(
            when {
                message.isSelf -> R.drawable.bg_bubble_right_white
                else -> R.drawable.bg_bubble_left_white
            }
        )

        // 文件图标
        val ext = FileIconMapper.getExtension(message.fileName)
        binding.fileIcon.setImageResource(FileIconMapper.iconForExtension(ext))

        // 文件名
        binding.fileName.text = message.fileName

        // 文件大小
        binding.fileSize.text = FileSizeFormatter.format(message.fileSize)

        // open the file if downloaded, otherwise start the download
        binding.fileContainer.setOnClickListener {
            // Callbacks may arrive off the main thread, so each UI update is posted to the status
            // view.
            val callback = object : ProgressListener2<File> {
                override fun onProgress(progress: Int) {
                    // `message` is the captured parameter; if the holder now shows another
                    // message, the update is dropped.
                    if (message == this@FileMessageViewHolder.message) {
                        binding.downloadStatus.post {
                            binding.downloadStatus.text = progress.toString() + "%"
                        }
                    }
                }

                override fun onSuccess(data: File) {
                    if (message == this@FileMessageViewHolder.message) {
                        binding.downloadStatus.post {
                            refreshDownloadStatus(message)
                        }
                    }
                }
            }

            val downloader = message.getDownloader()
            // An enabled downloader is treated as already downloaded, and its filePath is opened
            // directly.
            if (downloader.isEnabled) {
                val file = File(downloader.filePath)
                FileUtils2.openFile(it.context, file)
            } else {
                // Registering the callback here is the only download-related action taken when the
                // downloader is not enabled.
                downloader.setFileCallback(callback)
            }

        }

        // 发送状态
        ReadStatusBinder.bindSendStatus(
            message,
            binding.progressBar,
            binding.errorIcon,
            binding.errorMsg,
            listener,
        )

        // 已读状态
        ReadStatusBinder.bindReadStatus(binding.readStatus, status.readStatus)

        // 消息操作菜单
        MessageActionMenuUtils.registerMessageActionMenu(binding.fileContainer, message, listener)

        contentContainer.addView(binding.root)

        // Runs after the layout is attached, so the lookup in refreshDownloadStatus can find the
        // label.
        refreshDownloadStatus(message)
    }

    private fun refreshDownloadStatus(xv: FileMessage) {
        // Looks the label up through the row binding instead of the local content binding, so it
        // also works from posted callbacks; a missing view is skipped.
        val downloadStatus = (binding as ImMessageItemViewBinding).messageContainer
            .findViewById<TextView>(R.id.download_status)
        if (downloadStatus != null) {
            // The label is hidden for messages that failed to send.
            downloadStatus.visibility = if (xv.isSendFail) View.GONE else View.VISIBLE
            downloadStatus.text = if (xv.getDownloader().isEnabled) "已下载" else "未下载"
        }
    }
}
