/*
 * Fills one list row with a position's data: a favourite count shown only above five, a name
 * prefixed with tag spans, a favourite toggle button, styled unit, recruit and code lines, a match
 * score and a view count. Tapping the row opens a detail route and sends click tracking. Tapping
 * the button calls the add or delete API according to the item's inMyPosition flag, flips that
 * flag on success and rebinds the row. The bound item is kept in a field so that a late response
 * rebinds only while the row still shows that same object. Binding the row at index 0 also
 * triggers the one-time favourite hint popup.
 */
package com.vallenix.android.moment.home.zhaokao.position

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionItemBinding
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest
import com.vallenix.android.moment.home.zhaokao.data.Position
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.ApiClient
import unnamed.BindingViewHolder
import unnamed.ClickLogger
import unnamed.DensityUtils
import unnamed.MomentTagSpans
import unnamed.RecruitTrackingParams
import unnamed.Router
import unnamed.SpUtils

class PositionItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaokaoPositionItemBinding>(parent, MomentZhaokaoPositionItemBinding::class.java) {

    /**
     * Item from the latest bind call. The toggle callback compares it by identity, so a recycled
     * row now showing another item is not overwritten by a stale response.
     */
    private var boundInfo: Position.PositionBasicInfo? = null

    fun bind(position: Int, positionInfo: Position.PositionBasicInfo) {
        boundInfo = positionInfo
        // A count of 5 or less hides the label. For example, 6 shows "6人收藏" and 5 shows nothing.
        if (positionInfo.favoriteNum > 5) {
            binding.favoriteNum.visibility = View.VISIBLE
            binding.favoriteNum.text = String.format("%d人收藏", positionInfo.favoriteNum)
        } else {
            binding.favoriteNum.visibility = View.GONE
        }
        // Tag spans are appended before the name so they appear as leading inline prefixes. The
        // stable tag is added only for authorized items.
        val sb = SpannableStringBuilder()
        MomentTagSpans.appendShowTypeSpan(itemView.context, positionInfo.showType, sb)
        if (positionInfo.authorized) {
            MomentTagSpans.appendStableSpan(itemView.context, sb)
        }
        sb.append(positionInfo.positionName)
        binding.positionName.text = sb

        // Both branches set the text, the text colour and the fill, so a recycled row keeps none
        // of the previous item's look.
        if (positionInfo.inMyPosition) {
            binding.addCompare.text = "已收藏"
            binding.addCompare.setTextColor(Color.parseColor("#AFB2B3"))
            binding.addCompare.setSolidColor(Color.parseColor("#F5F7FA"))
        } else {
            binding.addCompare.text = "收藏"
            binding.addCompare.setTextColor(Color.parseColor("#3C7CFC"))
            binding.addCompare.setSolidColor(Color.parseColor("#F1F6FF"))
        }
        // The listener captures this call's index and item. Every bind replaces it, so it always
        // acts on the item currently shown.
        binding.addCompare.setOnClickListener {
            // After the server confirms, the same row is rebound with the same index so the button
            // label and colours follow the new flag, if the row still shows this item.
            toggleAddPosition(positionInfo) { if (boundInfo === positionInfo) refreshItem(position, positionInfo) }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val companySb = SpanUtils()
            .append("工作单位")
            .setForegroundColor(Color.parseColor("#9DA4B9"))
            .appendSpace(DensityUtils.dpToPx(8f))
            .append("" + positionInfo.unit)
            .setForegroundColor(Color.parseColor("#5F6367"))
        binding.positionCompany.text = companySb.create()

        binding.matchRatingBar.setScore(positionInfo.matchDegreeStars)

        val recruitSb = SpanUtils()
            .append("共招")
            .setForegroundColor(Color.parseColor("#5F6367"))
            .append("" + positionInfo.recruitNum)
            .setForegroundColor(Color.parseColor("#1B2126"))
            .setBold()
            .append("人")
            .setForegroundColor(Color.parseColor("#5F6367"))
        binding.recruitNum.text = recruitSb.create()

        // TextUtils.isEmpty is true for null or empty, and in either case the whole code line is
        // hidden.
        if (!TextUtils.isEmpty(positionInfo.positionCode)) {
            val codeSb = SpanUtils()
                .append("职位代码")
                .setForegroundColor(Color.parseColor("#9DA4B9"))
                .appendSpace(DensityUtils.dpToPx(8f))
                .append("" + positionInfo.positionCode)
                .setForegroundColor(Color.parseColor("#5F6367"))
            binding.code.text = codeSb.create()

            binding.code.visibility = View.VISIBLE
        } else {
            binding.code.visibility = View.GONE
        }

        // Visibility is set back explicitly, and the count is shown even when it is zero.
        binding.visitorNum.visibility = View.VISIBLE
        binding.visitorNum.text = String.format("%d次浏览", positionInfo.visitors)

        // Opens the detail route built from the position id, then logs the click and submits the
        // tracking event.
        binding.root.setOnClickListener {
            Router.getInstance().open(itemView.context, String.format("/moment/position/detail/%d", positionInfo.positionId))
            ClickLogger.logClick(positionInfo.positionId, "vallenix.feeds.zhaokao.detail")
            RecruitTrackingParams.positionTrackingParams(positionInfo, "公告详情", "职位")
                .submitRaw("fb_recruit_article_click")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Only the first row tries to show the hint. The stored flag then limits it to a single
        // showing.
        if (position == 0) {
            showFavoriteTipIfNeeded()
        }
    }

    // The favourite hint popup is shown only once.
    fun showFavoriteTipIfNeeded() {
        // The flag is written before the popup is posted, so the hint is never retried even if it
        // fails to appear.
        if (SpUtils.getDefaultInstance().getBoolean("hasShowGongGaoDetailFavoritePop")) {
            return
        }
        SpUtils.getDefaultInstance().putBoolean2("hasShowGongGaoDetailFavoritePop", true)
        // Posting defers the popup until the button has been laid out and has a screen location
        // and height.
        binding.addCompare.post { showFavoritePopup() }
    }

    private fun showFavoritePopup() {
        val location = IntArray(2)
        binding.addCompare.getLocationOnScreen(location)
        val anchorImv = ImageView(itemView.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setImageResource(R.drawable.moment_gonggao_detail_favourite_pop)
        }
        // Measuring with zero specs (unspecified) gives the image's natural height, which is
        // needed for the vertical offset.
        anchorImv.measure(0, 0)
        val h = anchorImv.measuredHeight
        // showAsDropDown puts the popup's top at the button's bottom. An offset of -h minus the
        // button height, for example -(60+40) = -100 px, lifts it so its bottom meets the button's
        // top. The popup is also shifted 115dp to the left.
        val popupWindow = PopupWindow(
            anchorImv, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        // Place the popup above the button.
        popupWindow.showAsDropDown(
            binding.addCompare, -DensityUtils.dpToPx(115f), -h - binding.addCompare.height
        )
        // Tapping the hint image is a way to close the popup.
        anchorImv.setOnClickListener { popupWindow.dismiss() }
    }

    /**
     * Re-runs bind with the same index, which re-registers the listeners. For index 0 it also
     * rechecks the tip, which returns at once because the flag is already set.
     */
    private fun refreshItem(
        position: Int,
        positionInfo: Position.PositionBasicInfo
    ) {
        bind(position, positionInfo)
    }

    /**
     * The current inMyPosition flag decides whether to delete or add. The flag flip, the toast and
     * the runnable happen only in onRspData, so nothing changes locally until response data
     * arrives.
     */
    fun toggleAddPosition(
        positionInfo: Position.PositionBasicInfo,
        runnable: Runnable?
    ) {
        if (positionInfo.inMyPosition) {
            // The delete request carries a list holding just this one position id, along with its
            // exam type.
            val request = DeleteMyPositionRequest().apply {
                examType = (positionInfo.examType)
                positionId = (mutableListOf(positionInfo.positionId))
            }
            ApiClient.getApi().deleteMyPosition(request).subscribe(object : BaseRspObserver<Boolean>() {
                override fun onRspData(data: Boolean) {
                    positionInfo.inMyPosition = false
                    ToastUtils.showShort("已取消收藏该职位")
                    runnable?.run()
                }
            })
        } else {
            // The add call passes the id and exam type directly instead of using a request object.
            ApiClient.getApi()
                .addMyPosition(positionInfo.positionId, positionInfo.examType)
                .subscribe(object : BaseRspObserver<Boolean>() {
                    override fun onRspData(data: Boolean) {
                        positionInfo.inMyPosition = true
                        ToastUtils.showShort("收藏职位成功")
                        runnable?.run()
                    }
                })
        }
    }

    companion object
}
