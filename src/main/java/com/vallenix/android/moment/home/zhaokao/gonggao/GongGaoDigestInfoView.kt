/*
 * Builds a digest card for an article. initView inflates the layout into binding. bindDigest then
 * sets the title and appends one key/value row per digest entry to digestView, colored by that
 * entry's status through getKeyColor and getValueColor. It may add a registration-website row,
 * whose button logs a click event and opens the site's URL, and it then shows or hides the
 * time-status label. bindDigest needs initView to have run first, and each call appends rows to
 * any already in digestView.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentGonggaoArticleDigestInfoViewBinding
import com.vallenix.android.moment.databinding.MomentPositionInfoItemBinding
import com.vallenix.android.moment.databinding.MomentPositionWebInfoItemBinding

import unnamed.CollectionUtils
import unnamed.CollectionUtils2
import unnamed.DimenUtils
import unnamed.RecruitTrackingParams

class GongGaoDigestInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FbLinearLayout(context, attrs, defStyle) {

    /**
     * Set only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentGonggaoArticleDigestInfoViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentGonggaoArticleDigestInfoViewBinding.inflate(inflater, this, true)
    }

    /**
     * Statuses 1 and 2 map to their own colors, while 0 and any other value fall back to one
     * shared default; toInt() is needed because these opaque ARGB literals exceed Int range and
     * are typed as Long.
     */
    fun getValueColor(status: Int): Int {
        return when (status) {
            1 -> 0xff3c7cfc.toInt()
            2 -> 0xff8d9092.toInt()
            0 -> 0xff1b2126.toInt()
            else -> 0xff1b2126.toInt()
        }
    }

    /**
     * Status 1 returns the same color as getValueColor(1), so that key and value match; every
     * other status gets one shared key color.
     */
    fun getKeyColor(status: Int): Int {
        return when (status) {
            1 -> 0xff3c7cfc.toInt()
            2 -> 0xff8d9092.toInt()
            0 -> 0xff8d9092.toInt()
            else -> 0xff8d9092.toInt()
        }
    }

    fun bindDigest(statusName: String?, article: Article) {
        // Key/value rows of the digest, then the registration website and the time status
        val articleRet = article.announcementArticleInfoRet
        val digestRowInfos = article.digestRowInfo
        binding.title.text = statusName
        // Returning here skips the website row and leaves the status label at whatever visibility
        // the layout gave it.
        if (CollectionUtils2.isEmpty(digestRowInfos)) {
            return
        }
        for (digestRowInfo in digestRowInfos) {
            val index = digestRowInfos.indexOf(digestRowInfo)
            val itemBinding =
                MomentPositionInfoItemBinding.inflate(LayoutInflater.from(context), this, false)

            itemBinding.title.setText(digestRowInfo.key)
            itemBinding.title.setTextColor(getKeyColor(digestRowInfo.status))

            itemBinding.value.setText(digestRowInfo.value)
            itemBinding.value.setTextColor(getValueColor(digestRowInfo.status))
            // Only the first row has no top gap; with three entries, rows at index 1 and 2 get
            // 16dp padding.
            if (index > 0) {
                itemBinding.root.setPadding(0, DimenUtils.dp2px(16), 0, 0)
            }
            binding.digestView.orientation = LinearLayout.VERTICAL
            binding.digestView.addView(itemBinding.root)
        }
        articleRet.registerWebsiteInfo?.let {
            // The row is added only when the website name is a non-empty string.
            if (CollectionUtils.isNotEmpty(it.websiteName)) {
                val view = createRegisterWebsiteView(article)
                binding.digestView.addView(view)
            }
        }


        if (CollectionUtils.isNotEmpty(articleRet.timeStatus)) {
            binding.status.text = articleRet.timeStatus
            binding.status.visibility = View.VISIBLE
        } else {
            binding.status.visibility = View.GONE
        }
    }

    fun createRegisterWebsiteView(article: Article): View {
        val articleRet = article.announcementArticleInfoRet
        val registerWebsiteInfo = articleRet.registerWebsiteInfo
        val itemBinding =
            MomentPositionWebInfoItemBinding.inflate(LayoutInflater.from(context), this, false)
        itemBinding.title.text = "报名地址"

        itemBinding.value.text = registerWebsiteInfo.websiteName
        // The tracking event is submitted before the intent starts, so a click is logged even if
        // no app can open the URL.
        itemBinding.goToRegist.setOnClickListener {
            RecruitTrackingParams.articleTrackingParams(
                article,
                "公告详情",
                "报名地址"
            ).submitRaw("fb_recruit_article_click")

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(registerWebsiteInfo.url))
            ((itemBinding.root.context) as (FbActivity)).startActivity(intent)
        }
        // Always padded, because in bindDigest this row follows at least one digest row.
        itemBinding.root.setPadding(0, DimenUtils.dp2px(16), 0, 0)
        return itemBinding.root
    }
}
