/*
 * Renders a voice message inside a chat item. bindContent inflates the layout and sizes the sound
 * bar from the duration. It shows the incoming (left) or own (right) variant, wires taps to
 * playback and the action menu, then fills in speech-to-text, send and read status. The latest
 * binding is kept so that updateConvertStatus can refresh the text area later. playSound plays a
 * local file directly, or waits for the file callback first.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.Consumer as ResultConsumer
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils
import com.vallenix.android.im.databinding.ImMessageItemContentSoundBinding
import java.io.File
import kotlin.math.min

class SoundMessageHolder(parent: ViewGroup) : IMMessageViewHolder<SoundMessage>(parent) {
    /**
     * Latest binding from bindContent; updateConvertStatus does nothing while this is still null.
     */
    private var binding2: ImMessageItemContentSoundBinding? = null

    override fun bindContent(
        contentContainer: ViewGroup,
        message: SoundMessage,
        status: MessageItemStatus,
        listener: MessageActionListener
    ) {
        // A fresh layout is inflated on every bind and replaces binding2, so later conversion
        // updates reach the newest views.
        val binding = ImMessageItemContentSoundBinding.inflate(
            LayoutInflater.from(contentContainer.context)
        ).also { this.binding2 = it }

        val duration = message.getDuration()
        // Appends a double prime to the duration, e.g. 12 becomes "12″".
        val durationText = "%s″".format(duration)
        // 配置时长跟音频大小的关系
        val soundBaseDuration = 55
        val soundBarBasicWidth = 30
        val soundBarMaxWidth = 150
        // Width grows linearly from 30 by 120 per 55 units of duration and is capped at 150. For
        // example, 11 gives 30 + 24 = 54, while 55 or more gives 150; zero or negative gives 30.
        val width = if (duration > 0) {
            // 计算不同时长的宽度变化曲线
            val c = (soundBarMaxWidth - soundBarBasicWidth) * (duration.toFloat() / soundBaseDuration)
            min(soundBarBasicWidth + c.toInt(), soundBarMaxWidth)
        } else {
            soundBarBasicWidth
        }

        val soundSource = message.asSoundSource()
        val isSelf = message.isSelf
        binding.leftSound.isVisible = !isSelf
        binding.leftConvertContainer.isVisible = !isSelf
        // The dot shows only on incoming messages whose sound source is not enabled, the same
        // state in which playSound waits for the file callback.
        binding.leftSoundUnreadDot.isVisible = !isSelf && !soundSource.isEnabled
        binding.rightSound.isVisible = isSelf
        binding.rightConvertContainer.isVisible = isSelf
        if (message.isSelf) {
            binding.rightSoundBar.layoutParams.width = DimenUtils.toPx(width)
            binding.rightSoundText.text = durationText
            binding.rightSound.setOnClickListener {
                playSound(
                    message,
                    binding.rightSoundIcon.drawable as AnimationDrawable,
                    ResultConsumer<Boolean> {}, // 不需要 show unread
                    listener
                )
            }
            MessageActionMenuUtils.registerMessageActionMenu(binding.rightSound, message, listener)
        } else {
            binding.leftSoundBar.layoutParams.width = DimenUtils.toPx(width)
            binding.leftSoundText.text = durationText
            val frameAnimation = binding.leftSoundIcon.drawable as AnimationDrawable
            // Start and stop are posted to the icon view, so they run from its message queue after
            // this bind returns.
            if (message.isConverting) {
                binding.leftSoundIcon.post {
                    frameAnimation.start()
                }
            } else {
                binding.leftSoundIcon.post {
                    frameAnimation.stop()
                }
            }
            binding.leftSound.tag = message
            binding.leftSound.setOnClickListener {
                playSound(
                    message,
                    frameAnimation,
                    ResultConsumer<Boolean> { // 更新未读标记状态
                        binding.leftSoundUnreadDot.isVisible = false
                    },
                    listener
                )
            }
            MessageActionMenuUtils.registerMessageActionMenu(binding.leftSound, message, listener)
        }

        // Must follow inflation, because updateConvertStatus reads binding2 set above.
        updateConvertStatus(message)
        ReadStatusBinder.bindSendStatus(
            message,
            binding.rightProgressBar,
            binding.rightErrorIcon,
            binding.rightErrorMsg,
            listener
        )
        ReadStatusBinder.bindReadStatus(binding.readStatus, status.readStatus)
        // The root is attached only after every view in it is configured.
        contentContainer.addView(binding.root)
    }

    // 转文字
    fun updateConvertStatus(message: SoundMessage) {
        // Destructures convertStatus. Status 0 hides both conversion areas. Status 1 shows the
        // spinner plus text. Any other value shows the text without the spinner.
        val binding = binding2 ?: return
        val (status, result, error) = message.convertStatus
        if (status == 0) {
            binding.apply {
                leftConvertContainer.isVisible = false
                rightConvertContainer.isVisible = false
            }
            return
        }
        // Only the side matching the sender is shown, replacing the visibility set during bind.
        if (message.isSelf) {
            binding.rightConvertContainer.isVisible = true
            binding.leftConvertContainer.isVisible = false
        } else {
            binding.rightConvertContainer.isVisible = false
            binding.leftConvertContainer.isVisible = true
        }
        val loading = status == 1
        // An error's message wins over the result. For example, status 2, no error and result "ok"
        // shows "ok" with no spinner.
        val showText = if (error != null) error.message else result
        if (message.isSelf) {
            binding.rightConvertLoading.isVisible = loading
            binding.rightConvertedText.text = showText
        } else {
            binding.leftConvertLoading.isVisible = loading
            binding.leftConvertedText.text = showText
        }
    }

    companion object {
        fun playSound(
            message: SoundMessage,
            frameAnimation: AnimationDrawable?,
            showUnread: ResultConsumer<Boolean>?,
            listener: MessageActionListener?
        ) {
            // An enabled source plays from filePath at once. Otherwise playback and the unread
            // consumer wait for the callback's success. A failure only shows a toast with the code
            // and message, and nothing plays.
            val soundSource = message.asSoundSource()
            if (soundSource.isEnabled) {
                playLocalFile(message, File(soundSource.filePath), frameAnimation, listener)
            } else {
                soundSource.setFileCallback(object : ProgressListener2<File> {
                    override fun onSuccess(download: File) {
                        showUnread?.accept(true)
                        playLocalFile(message, download, frameAnimation, listener)
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.showShort("音频下载失败$code: $msg")
                    }
                })
            }
        }

        fun playLocalFile(
            message: SoundMessage,
            file: File,
            frameAnimation: AnimationDrawable?,
            listener: MessageActionListener?
        ) {
            // The callback handed to the player notifies the listener, stops the animation and
            // resets it to its first frame, and clears isConverting.
            ImMediaPlayer.getInstance().play(file.absolutePath) {
                listener?.onMessageExpired(message)
                frameAnimation?.let {
                    it.stop()
                    it.selectDrawable(0)
                }
                message.isConverting = false
            }
            // The animation starts as soon as play is requested, not when the callback fires.
            frameAnimation?.start()
        }
    }
}
