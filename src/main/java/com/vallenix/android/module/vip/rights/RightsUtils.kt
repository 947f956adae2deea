/*
 * Shared helpers for the member-rights screens build styled label text, format numbers with
 * separators, and route to the member purchase page or to a right's target screen. Most navigation
 * goes through ApiRequest.Builder to produce a route that Router opens, while
 * RouterUtils.openBrowser and Router.openPath take a raw path. jumpToRights first picks a
 * destination by rights.memberModuleType and then logs one analytics event through
 * AnalyticsLogger, using moduleTypeToId for most types. The only state held is that fixed lookup
 * table.
 */
package com.vallenix.android.module.vip.rights

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.rights.data.MemberRights
import com.vallenix.android.module.vip.rights.data.Rights
import com.vallenix.android.module.vip.utils.RouterUtils
import com.vallenix.android.module.vip.utils.VipEventUtils
import unnamed.AnalyticsLogger
import unnamed.DensityUtils
import unnamed.LayoutBox
import unnamed.Router
import unnamed.SpaceSpan
import unnamed.TagReplacementSpan
import unnamed.ApiRequest

object RightsUtils {
    /**
     * Event ids passed to AnalyticsLogger.trackById per memberModuleType, filled once in the
     * anonymous subclass's init block; types with no entry, such as 13 or 14, log nothing in
     * jumpToRights, and type 8 is handled separately there.
     */
    private val moduleTypeToId: HashMap<Int, Long> = object : HashMap<Int, Long>() {
        init {
            put(1, 40011506L)
            put(2, 40011508L)
            put(3, 40011511L)
            put(4, 40011514L)
            put(5, 40011520L)
            put(6, 40011517L)
        }
    }

    /**
     * Appends text and attaches every given span to just the appended range; null text becomes a
     * single space so the spans still cover one character. SPAN_EXCLUSIVE_EXCLUSIVE keeps later
     * appends from extending the spans. Example: "cd" appended to "ab" gets spans over 2 until 4.
     */
    @JvmStatic
    fun appendWithSpans(builder: SpannableStringBuilder, text: String?, vararg what: Any) {
        val textToAppend = text ?: " "
        val start = builder.length
        val end = start + textToAppend.length
        builder.append(textToAppend)
        what.forEach { span ->
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    /**
     * 打开会员购买页
     * @param context 上下文
     * @param memberType 会员类型
     * @param fbSource 统计页来源
     */
    @JvmStatic
    fun openMemberPay(context: Context, memberType: Int, fbSource: String?) {
        // Sends only memberType and fb_source; openMemberPayWithRights targets the same route and
        // adds the config's sale centre id, name and benefit list.
        val url = ApiRequest.Builder()
            .setUrl("/member/pay")
            .putParam("memberType", memberType)
            .putParam("fb_source", fbSource)
            .build()
        Router.getInstance().open(context, url)
    }

    @JvmStatic
    fun setLabelText(textView: TextView, label: String?, title: String?) {
        // Passes 3f, which applyLabelStyle converts from dp and hands to setOffsetX for the label.
        applyLabelStyle(textView, 3f, label, title)
    }

    /**
     * 跳转到对应的权益信息页
     */
    fun jumpToRights(
        context: Context,
        rights: Rights,
        userMemberState: UserMemberState
    ) {
        // Only type 3 changes jumpPath, appending the source parameter with ? or & depending on
        // whether a query is already present; for example "/a?x=1" gains "&source=" followed by
        // the value.
        var jumpUrl = rights.jumpPath
        if (rights.memberModuleType == 3) {
            val params = if (jumpUrl.contains("?")) "&source=会员中心" else "?source=会员中心"
            jumpUrl += params
            RouterUtils.openBrowser(context, jumpUrl)
        } else if (rights.memberModuleType == 5) {
            // 会员优惠课程
            if (jumpUrl.startsWith("http")) {
                Router.getInstance().open(
                    context, ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("url", jumpUrl)
                        .putParam("hasTitleBar", true)
                        .putParam("title", "会员优惠课程")
                        .putParam("isFloatBar", true)
                        .putParam("isLightMode", true)
                        .putParam("isTitleCoverWeb", true)
                        .build()
                )
            } else {
                Router.getInstance().openPath(context, jumpUrl)
            }

            VipEventUtils.buildVipRightsEvent("购课买书优惠", userMemberState)
                .submit("fb_vip_goods_listpage")
        } else if (rights.memberModuleType == 6) {
            if (jumpUrl.startsWith("http")) {
                val build = ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", jumpUrl).build()
                Router.getInstance().open(context, build)
            } else {
                // A non-http value is used as the route itself, with wayType 6 added.
                val build = ApiRequest.Builder()
                    .setUrl(jumpUrl)
                    .putParam("wayType", 6)
                    .build()
                Router.getInstance().open(context, build)
            }
        } else if (rights.memberModuleType == 13
            || rights.memberModuleType == 14
        ) {
            // 进入视频解析页面
            val content =
                rights.getContentData(Rights.VideoAnalysis::class.java)
            // Type 13 maps to pageType 1 and type 14 to 2; subjects, course ids and tiku type come
            // from the right's content read as VideoAnalysis.
            val pageType =
                if (rights.memberModuleType == 13) 1 else 2
            val url = ApiRequest.Builder()
                .setUrl("/vip/video/analysis")
                .putParam("pageType", pageType)
                .putParam("userMemberState", userMemberState)
                .putParam("subjects", content.subjects)
                .putParam("tikuCourseIds", content.tikuCourseIds)
                .putParam("tikuType", content.tikuType).build()
            Router.getInstance().open(context, url)
        } else {
            // Every other type, including 1, 2 and 4, opens jumpPath through openBrowser but still
            // gets its event below.
            RouterUtils.openBrowser(context, jumpUrl)
        }

        //埋点操作
        if (rights.memberModuleType == 8) {
            AnalyticsLogger.trackById(
                10012911L, "user_type", if (userMemberState.isMember) "会员" else "非会员"
            )
        } else {
            val eventId = moduleTypeToId[rights.memberModuleType]
            eventId?.let {
                AnalyticsLogger.trackById(
                    it, "memberType", rights.memberTypeName
                )
            }
        }
    }

    /**
     * 从低位起每3位插入一个分隔符
     * @param value 需要按3位切割的值
     * @param target 分隔符
     * @return 切割后的字符串
     */
    fun formatWithSeparator(value: Int, target: Char): String {
        // Inserts from the right, and each insertion lengthens the string by one, which index
        // offsets. Example 1234567: segmentCount is (7 - 1) / 3 = 2; the first insert at 7 - 3 - 0
        // = 4 gives 1234,567, then 8 - 6 - 1 = 1 gives 1,234,567. Values of one to three digits
        // get no separator.
        val result = StringBuilder(value.toString())
        val segmentCount = (result.length - 1) / 3

        var offset = 3
        repeat(segmentCount) { index ->
            result.insert(result.length - offset - index, target)
            offset += 3
        }
        return result.toString()
    }

    fun applyLabelStyle(textView: TextView, radius: Float, label: String?, title: String?) {

        val headTextBuilder = SpannableStringBuilder()
        // LayoutBox receives 2 dp, the fixed colour, white, 10 dp and the TextView's text size in
        // pixels, so the tag follows the view's font size.
        val styleExtra = LayoutBox(
            DensityUtils.dp2px(2f),
            Color.parseColor("#FABE73"),
            Color.WHITE,
            DensityUtils.dp2px(10f),
            textView.textSize.toInt()
        )
        styleExtra.setOffsetY(DensityUtils.dp2px(5f))
        styleExtra.setOffsetX(DensityUtils.dp2px(radius))
        appendWithSpans(
            headTextBuilder,
            label,
            TagReplacementSpan(styleExtra),
            StyleSpan(Typeface.NORMAL)
        )
        // A 4 dp SpaceSpan over one space separates label and title.
        appendWithSpans(
            headTextBuilder,
            " ",
            SpaceSpan(DensityUtils.dp2px(4f))
        )
        // The title gets no spans, and a null title becomes a single space, like a null label.
        appendWithSpans(
            headTextBuilder,
            title
        )
        // Replaces the view's whole text on every call.
        textView.text = headTextBuilder
    }

    fun openMemberPayWithRights(context: Context, memberRights: MemberRights, fbSource: String?) {
        // All member values come from getMemberConfig(), which is called once per parameter.
        val url = ApiRequest.Builder()
            .setUrl("/member/pay")
            .putParam("memberType", memberRights.getMemberConfig().memberType)
            .putParam("memberSaleCenterId", memberRights.getMemberConfig().memberSaleCenterId)
            .putParam("memberName", memberRights.getMemberConfig().title)
            .putParam("memberBenefitList", memberRights.getMemberConfig().memberBenefits)
            .putParam("fb_source", fbSource)
            .build()
        Router.getInstance().open(context, url)
    }
}
