/*
 * Builds and reads spannable text for IM text messages. On the input side, Editable extensions
 * append mentions as AtMemberSpan and emoji tokens as image spans. Emoji images are loaded from
 * assets and found by their position in a fixed token table. toFbIMMessage turns the typed text
 * back into an SDK message, using the plain string plus the ids held by the mention spans. On the
 * display side, toSpannable walks a TextMessage's element chain into the same kinds of spans, and
 * linkifyUrls makes http/https URL spans open through the router.
 */
package com.vallenix.android.module.im.common.message.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.vallenix.android.module.im.common.message.typed.TextMessage
import com.squareup.moshi.adapter
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMFaceElem
import com.tencent.imsdk.v2.V2TIMTextElem
import okio.Buffer
import unnamed.ClickableLinkMovementMethod
import unnamed.ImModuleManager
import unnamed.JsonConfig
import unnamed.Router
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.reflect.typeOf

class TextMessageSpanUtils {

    /**
     * The bitmap is decoded and scaled when the span is built, so each instance reads its asset.
     * An index with no asset file makes construction throw from AssetManager.open.
     */
    class EmojiSpan(val emojiIndex: Int, val scale: Float)
        : ImageSpan(Utils.getApp(), loadEmojiBitmap(emojiIndex, scale), DynamicDrawableSpan.ALIGN_BOTTOM)

    /**
     * The id is what toFbIMMessage collects for mentions; the background colour only affects
     * display.
     */
    class AtMemberSpan(val name: String, val id: String, val color: Int) : BackgroundColorSpan(color) {
    }

    /**
     * A tap passes the stored URL to the router with the clicked view's context.
     */
    class UrlClickableSpan(private val mUrl: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            Router.getInstance().route(widget.context, mUrl)
        }
    }

    companion object {

        /**
         * An entry's position is its emoji index, which names the asset file and ties text tokens
         * to images; with 17 entries the valid indices are 0 to 16.
         */
        private val emojiTexts = arrayOf(
            "[可爱]", "[惊讶]", "[难过]", "[疑问]", "[挑逗]",
            "[微笑]", "[睡觉]", "[亲亲]", "[呆]", "[大笑]",
            "[奋斗]", "[鼓掌]", "[花痴]", "[嘘]", "[拜拜]",
            "[OK]", "[花]")

        @JvmStatic
        fun Editable.appendAtMember(userName: String, uid: String, color: Int): Editable {
            val spannable = SpannableString("@$userName")
            // The span covers only "@name", e.g. [0,4) for "@Amy", and the space comes after it.
            // With exclusive bounds, text typed next to the mention does not join the span.
            spannable.setSpan(AtMemberSpan(userName, uid, color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(spannable)
            append(" ")
            return this
        }

        @JvmStatic
        fun Editable.appendAtAll(color: Int): Editable {
            val spannable = SpannableString("@所有人")
            // IM SDK 中表示 @所有人 的 id
            spannable.setSpan(AtMemberSpan("所有人", "__kImSDK_MesssageAtALL__", color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(spannable)
            append(" ")
            return this
        }

        // 表情图片位于 assets/emoticon/{emojiIndex}.png
        private fun loadEmojiBitmap(emojiIndex: Int, scale: Float): Bitmap {
            val assets = Utils.getApp().assets
            val stream = assets.open(String.format("emoticon/%s.png", emojiIndex))
            val bitmap = stream.use { BitmapFactory.decodeStream(it) }
            // A scale of 1f keeps the asset's size, and the final true argument filters the bitmap
            // when it is scaled.
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, matrix, true
            )
        }

        @JvmStatic
        fun Editable.appendEmoji(emojiIndex: Int): Editable {
            // Out-of-range indices such as 17 or -1 append nothing and give no error.
            if (emojiIndex < 0 || emojiIndex >= emojiTexts.size) {
                return this
            }
            // The span's underlying text is the bracket token, so editable.toString() sends e.g.
            // "[微笑]" instead of the image.
            val spannable = SpannableString(emojiTexts[emojiIndex])
            spannable.setSpan(EmojiSpan(emojiIndex, 1f), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(spannable)
            return this
        }

        private fun Editable.appendEmojiByText(emojiStr: String): Editable {
            // The face data must equal a table entry exactly; anything else appends nothing.
            val emojiIndex = emojiTexts.indexOf(emojiStr)
            if (emojiIndex < 0) {
                return this
            }
            return appendEmoji(emojiIndex)
        }

        @JvmStatic
        fun Editable.appendRichText(richText: CharSequence): Editable {
            if (richText.isEmpty()) {
                return this
            }
            var lastPos = 0
            // Unknown bracket tokens are skipped without moving lastPos, so they stay in the next
            // plain chunk. Example: "hi[微笑]x[abc]" gives "hi", emoji 5 with lastPos 6, then the
            // tail "x[abc]". The lazy match also ends at the first "]", so "[[微笑]" is one unknown
            // token.
            val matcher = Pattern.compile("\\[.*?\\]").matcher(richText)
            while (matcher.find()) {
                val emojiStr = matcher.group()
                val emojiIndex = emojiTexts.indexOf(emojiStr)
                if (emojiIndex < 0) {
                    continue
                }
                if (lastPos < matcher.start()) {
                    appendText(richText.subSequence(lastPos, matcher.start()).toString())
                }
                appendEmoji(emojiIndex)
                lastPos = matcher.end()
            }
            if (lastPos < richText.length) {
                appendText(richText.subSequence(lastPos, richText.length).toString())
            }
            return this
        }

        @JvmStatic
        fun Editable.appendText(string: String): Editable {
            return append(string)
        }

        @OptIn(ExperimentalStdlibApi::class)
        private fun Editable.appendCallMember(customData: String): Editable {
            val moshi = JsonConfig.moshi
            // Any parse error or null result leaves the text unchanged. So does a CallMember
            // missing its name or id.
            val callMember = try {
                moshi.adapter<FbIMCustomData.CallMember>(typeOf<FbIMCustomData.CallMember>()).fromJson(Buffer().writeUtf8(customData))
            } catch (ignore: Throwable) {
                null
            } ?: return this
            if (callMember.name == null || callMember.id == null) {
                return this
            }
            return appendAtMember(callMember.name, callMember.id, Color.parseColor("#3C7CFC"))
        }

        @JvmStatic
        fun toSpannable(textMessage: TextMessage): SpannableStringBuilder {
            var elem: V2TIMElem? = textMessage.elem
            val builder = SpannableStringBuilder()
            // Walks the singly linked element list through nextElem. Element types other than
            // text, face and custom add nothing.
            while (elem != null) {
                when (elem) {
                    is V2TIMTextElem -> {
                        builder.appendRichText(elem.text)
                    }
                    is V2TIMFaceElem -> {
                        builder.appendEmojiByText(String(elem.data, Charsets.UTF_8))
                    }
                    is V2TIMCustomElem -> {
                        builder.appendCallMember(String(elem.data, Charsets.UTF_8))
                    }
                }
                elem = elem.nextElem
            }
            return builder
        }

        @JvmStatic
        fun toFbIMMessage(editable: Editable): FbIMMessage {
            // The plain string keeps emoji as bracket tokens and mentions as "@name". Mention
            // spans supply only the target ids.
            val builder = ImModuleManager.getMessageManager().createTextMessage2(editable.toString())
            // 绑定 @ 的人
            val spans = editable.getSpans(0, editable.length, AtMemberSpan::class.java)
            val uids = ArrayList<String>(spans.size)
            // A member mentioned twice contributes their id twice, once for each span.
            for (atMemberSpan in spans) {
                uids.add(atMemberSpan.id)
            }
            return if (uids.isNotEmpty()) {
                ImModuleManager.getMessageManager().createAtMessage(builder, uids)
            } else {
                builder
            }
        }

        @JvmStatic
        fun linkifyUrls(tv: TextView) {
            // This movement method is what passes taps to ClickableSpans. It is set whether or not
            // any URL spans are found.
            tv.movementMethod = ClickableLinkMovementMethod
            val text = tv.text
            if (text is Spanned) {
                val spanned = text as Spanned
                val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                if (urlSpans != null && urlSpans.isEmpty() == false) {
                    // Spans are added to a copy, with positions taken from the original Spanned.
                    // The original URLSpans are copied over as well.
                    val style = SpannableStringBuilder(text)
                    for (urlSpan in urlSpans) {
                        val url = urlSpan.url
                        if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                            style.setSpan(
                                UrlClickableSpan(url),
                                spanned.getSpanStart(urlSpan),
                                spanned.getSpanEnd(urlSpan),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The text is replaced only when at least one URLSpan exists.
                    tv.setText(style)
                }
            }
            tv.movementMethod = ClickableLinkMovementMethod
        }
    }
}
