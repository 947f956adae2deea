/*
 * Renders an image chat message inside the shared message row. bindContent inflates a fresh layout
 * per bind and rounds the image corners by sender side. It loads the picture, either from a file
 * that is already available or through an asynchronous file callback. It then wires the click,
 * action menu, send-status and read-status views. An AI mark button is added for one-to-one chats,
 * and a one-time tip popup can appear under it.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams

import com.bumptech.glide.Glide
import com.vallenix.android.im.R
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils
import com.vallenix.android.im.databinding.ImMessageItemContentImageBinding
import com.vallenix.android.ui.shadow.ShadowButton

import java.io.File

class ImageMessageViewHolder(parent: ViewGroup) : IMMessageViewHolder<ImageMessage>(parent) {

    override fun bindContent(
        contentContainer: ViewGroup,
        message: ImageMessage,
        status: MessageItemStatus,
        listener: MessageActionListener
    ) {
        val binding = ImMessageItemContentImageBinding.inflate(LayoutInflater.from(contentContainer.context))

        // The first radius is rounded only for own messages and the second only for others'
        // messages; the last two are always rounded.
        val imageRoundRadius = DensityUtils.dp2px(15F)
        binding.imageContent.setCornerRadii(
            if (message.isSelf) imageRoundRadius else 0,
            if (!message.isSelf) imageRoundRadius else 0,
            imageRoundRadius,
            imageRoundRadius
        )
        loadImage(message, binding.imageContent)
        // The tap is forwarded only when the listener does not intercept this message.
        binding.imageContent.setOnClickListener {
            if (!listener.shouldInterceptMessage(message)) {
                listener.onMessageSending(message)
            }
        }

        binding.imageAiMark.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // A bias of 1 pushes the mark to the end side for own messages, and 0 keeps it at the
            // start for received ones.
            horizontalBias = if (message.isSelf) 1F else 0F
        }
        bindAiMarkButton(binding.imageAiMark, message, listener)

        MessageActionMenuUtils.registerMessageActionMenu(binding.imageContent, message, listener)
        ReadStatusBinder.bindSendStatus(
            message,
            binding.progressBar,
            binding.errorIcon,
            binding.errorMsg,
            listener
        )
        ReadStatusBinder.bindReadStatus(binding.readStatus, status.readStatus)
        contentContainer.addView(binding.root)
    }

    private fun loadImage(message: ImageMessage, imageContainer: ImageView) {
        // A local image is preferred; the original image is looked up only when no local one
        // exists.
        val imageInfo = message.localImage ?: message.findOriginalImage()
        // The tag records which message this view shows, so late callbacks can tell whether the
        // view was rebound to another message.
        imageContainer.tag = message.msgId
        // When isEnabled is true the file at filePath is loaded at once; otherwise the result
        // waits for the file callback.
        if (imageInfo.isEnabled) {
            loadLocalImage(imageContainer, File(imageInfo.filePath))
        } else {
            imageInfo.setFileCallback(object : ProgressListener2<File> {
                override fun onSuccess(t: File) {
                    // The result is dropped if the view is no longer alive or now shows a
                    // different message.
                    if (ContextUtils2.isAlive(imageContainer) && imageContainer.tag == message.msgId) {
                        Glide.with(imageContainer).load(t).apply(
                            ImageRequestOptions()
                                .error(R.drawable.vallenix_default_img)
                                .placeholder(R.drawable.vallenix_default_img)
                        ).into(imageContainer)
                    }
                }

                override fun onError(errCode: Int, errorMsg: String?) {
                    if (ContextUtils2.isAlive(imageContainer) && imageContainer.tag == message.msgId) {
                        imageContainer.setImageResource(R.drawable.vallenix_default_img)
                    }
                }
            })
        }
    }

    private fun loadLocalImage(target: ImageView, imageFile: File) {
        // Loading is skipped when the hosting activity is missing, finishing or destroyed, because
        // Glide refuses loads for a destroyed activity.
        val activity = ActivityUtils.getActivity(target)
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        Glide.with(target.context).load(imageFile).apply(
            ImageRequestOptions()
                .error(R.drawable.vallenix_default_img)
                .placeholder(R.drawable.vallenix_default_img)
        ).into(target)
    }

    private fun bindAiMarkButton(
        aiMarkButton: ShadowButton,
        message: ImageMessage,
        action: MessageActionListener
    ) {
        // The button starts hidden, so group messages and the teacher case leave it gone even on a
        // reused view.
        aiMarkButton.isGone = true
        if (message.isFromGroup || ImModuleManager.isTeacher) {
            return
        }
        aiMarkButton.isGone = false
        val (markIcon, markText) = if (ImModuleManager.isTeacher) {
            R.drawable.im_ai_qa_search_image to "图片搜题"
        } else {
            // An own message already tagged with this extension type shows the marked icon and
            // text instead of the mark action.
            if (message.cloudCustomData2?.msgExtensionType == "IMAGE_OF_USER_QUICK_QUESTION") {
                R.drawable.im_ai_qa_marked_qa to "已标为提问"
            } else {
                R.drawable.im_ai_qa_mark_qa to "标为提问"
            }
        }
        aiMarkButton.setCompoundDrawablesWithIntrinsicBounds(markIcon, 0, 0, 0)
        aiMarkButton.text = markText
        aiMarkButton.setOnClickListener {
            action.onClickImageAiMark(message)
        }
        // The tip is offered only for own messages, and only while the stored flag is still false.
        if (!message.isSelf || PreferenceStore.getValue("com.vallenix.android.module.im.sp", "im_image_mark_qa_tip", false)) {
            return
        }
        // The flag is written before the popup is shown, so the tip appears at most once even if
        // showing it fails.
        PreferenceStore.putValue("com.vallenix.android.module.im.sp", "im_image_mark_qa_tip", true)
        aiMarkButton.postDelayed({
            showTipOn(aiMarkButton)
        }, 200)
    }

    companion object {
        /**
         * Shows a 246 by 37.5 dp image popup 1.5 dp below the anchor, aligned to its end, on a
         * transparent background. A tap on the image or outside the popup dismisses it.
         */
        private fun showTipOn(anchor: View) {
            val imageView = ImageView(anchor.context)
            imageView.setImageResource(R.drawable.im_message_item_content_image_mark_qa_tip)
            val popupWindow = PopupWindow()
            popupWindow.contentView = imageView
            imageView.setOnClickListener {
                popupWindow.dismiss()
            }
            popupWindow.width = DensityUtils.dp2px(246F)
            popupWindow.height = DensityUtils.dp2px(37.5F)
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.isTouchable = true
            popupWindow.showAsDropDown(anchor, 0, DensityUtils.dp2px(1.5F), Gravity.END)
        }
    }

}
