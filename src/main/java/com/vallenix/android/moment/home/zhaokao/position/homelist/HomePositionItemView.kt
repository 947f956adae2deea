/*
 * Renders one position row in a home list and handles its clicks. A caller binds a PositionInfo
 * through bind. That call fills the title tags, read colour, unit label, enroll status, recruit
 * count, match stars, region and date, and installs the row and feedback click handlers. A row
 * click opens the detail route, sets info.isRead and stores it through saveReadHistory, so the
 * read colour survives rebinding. The feedback button shows a popup that dims the activity window
 * through setBackgroundAlpha until it is dismissed. binding is created in initView and must exist
 * before any other method runs.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.article.ArticleHelper
import com.vallenix.android.moment.databinding.MomentHomePositionItemViewBinding
import com.vallenix.android.moment.db.ArticleReadHistory
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.ApiClient
import unnamed.ArticleTagHelper
import unnamed.FlagViewModel2
import androidx.core.util.Consumer as Consumer3
import unnamed.DateTimeUtils
import unnamed.DensityUtils
import unnamed.MomentTagSpans
import androidx.core.content.res.ResourcesCompat
import unnamed.Router
import unnamed.UserSession

class HomePositionItemView : FbLinearLayout {
    private lateinit var binding: MomentHomePositionItemViewBinding
    /**
     * Set on each bind; setBackgroundAlpha does nothing while this is null, so dimming only works
     * after the first bind.
     */
    private var mActivity: FbActivity? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Changes the alpha of the whole activity window, not of this view; 0.5f dims the content
     * behind the feedback popup and 1.0f restores it.
     */
    private fun setBackgroundAlpha(alpha: Float) {
        mActivity?.run {
            val params = window.attributes
            params.alpha = alpha
            window.attributes = params
        }
    }

    fun bind(
        activity: FbActivity,
        info: PositionInfo?,
        onDon: Consumer3<PositionInfo?>?,
        onItemClickListener: OnClickListener?
    ) {
        // A null info leaves the row as its previous bind left it, including the old click
        // handlers.
        info ?: return
        mActivity = activity

        // The count shows only above 5: a value of 6 shows "6人收藏", while 5 or fewer hides the
        // view.
        if (info.favoriteNum > 5) {
            binding.favoriteNum.visibility = VISIBLE
            binding.favoriteNum.text = String.format("%d人收藏", info.favoriteNum)
        } else {
            binding.favoriteNum.visibility = GONE
        }

        // Tag spans are appended before the name so they render as prefixes; the stable tag is
        // added only for authorized positions.
        val sb = SpannableStringBuilder()
        MomentTagSpans.appendShowTypeSpan(context, info.showType, sb)
        if (info.authorized) {
            MomentTagSpans.appendStableSpan(context, sb)
        }
        sb.append(info.positionName)
        binding.positionName.text = sb

        // Read state picks the title colour; the same call is repeated in the click handler so the
        // change shows without a rebind.
        binding.positionName.setTextColor(
            ResourcesCompat.getColor(
                resources,
                ArticleHelper.getReadColor(info.isRead), null
            )
        )
        setLabelText("工作单位", info.unit, binding.positionCompany)

        bindStatus(info)

        binding.regionExtraView.bindInfo(binding.regionExtraView.fromPositionInfo(info))

        binding.date.visibility = VISIBLE
        binding.date.text = DateTimeUtils.formatShortDate(info.date)

        // feedback
        binding.feedback.setOnClickListener { showFeedbackPop(info, onDon) }

        // The view model is looked up from the hosting activity, so every row gets the same
        // instance and sets the same flag on click.
        val article = ViewModelProvider(binding.root.context as FbActivity)
            .get(FlagViewModel2::class.java)
        // setOnClickListener replaces any earlier listener, so a recycled row only acts on the
        // info from its latest bind.
        setOnClickListener {
            Router.getInstance()
                .open(
                    context,
                    String.format(
                        "/moment/position/detail/%d",
                        info.positionId
                    )
                )
            // Mutating the PositionInfo keeps the read colour if the same object is bound again.
            info.isRead = true
            binding.positionName.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    ArticleHelper.getReadColor(info.isRead), null
                )
            )

            saveReadHistory(info.positionId)
            // The caller's listener runs after the route has opened and the read history has been
            // saved.
            onItemClickListener?.onClick(it)
            article.flag = true
        }

    }

    /**
     * The selection icon shows only in edit mode, and the line anchor's left margin moves from
     * 15dp to 44dp to make room for it.
     */
    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            binding.positionEditSelect.visibility = VISIBLE
            var lpLineAnchor = binding.leftLineAnchor.layoutParams as ConstraintLayout.LayoutParams
            lpLineAnchor.leftMargin = DensityUtils.dp2px(44f)
            binding.leftLineAnchor.layoutParams = lpLineAnchor
        } else {
            binding.positionEditSelect.visibility = GONE
            var lpLineAnchor = binding.leftLineAnchor.layoutParams as ConstraintLayout.LayoutParams
            lpLineAnchor.leftMargin = DensityUtils.dp2px(15f)
            binding.leftLineAnchor.layoutParams = lpLineAnchor
        }
    }

    /**
     * Both colour literals exceed the Int range in Kotlin, so toInt reinterprets them as ARGB
     * ints. Null or empty text hides the view rather than showing a bare label.
     */
    fun setLabelText(label: String?, text: String?, textView: TextView) {
        if (!TextUtils.isEmpty(text)) {
            val sb = SpanUtils()
                .append(label.orEmpty())
                .setForegroundColor(0xFF9DA4B9.toInt())
                .appendSpace(DensityUtils.dp2px(8f))
                .append(text.orEmpty())
                .setForegroundColor(0xFF5F6367.toInt())

            textView.text = sb.create()
            textView.visibility = VISIBLE
        } else {
            textView.visibility = GONE
        }
    }

    fun bindRecruitNum(positionInfo: PositionInfo): Boolean {
        // Cleared first so a recycled row never keeps an old count when this bind hides the view.
        binding.recruitNum.setText("")
        var isRecruitNumInvalid = false

        val sb = SpanUtils()
        // For a recruitNum of 3 the text reads "共招 3 人", with the number bold in a darker colour.
        // A value of 0 or less hides the view and returns false.
        if (positionInfo.recruitNum > 0) {
            sb.append("共招 ")
                .setForegroundColor(resources.getColor(R.color.moment_proper_job_txt))
                .append(positionInfo.recruitNum.toString())
                .setForegroundColor(resources.getColor(R.color.fb_dark))
                .setBold()
                .append(" 人")
                .setForegroundColor(resources.getColor(R.color.moment_proper_job_txt))
            binding.recruitNum.text = sb.create()
            binding.recruitNum.visibility = VISIBLE
        } else {
            binding.recruitNum.visibility = GONE
            isRecruitNumInvalid = true
        }

        return !isRecruitNumInvalid
    }

    fun bindStatus(info: PositionInfo) {
        ArticleTagHelper.bindEnrollStatus(binding.enrollStatus, info.enrollStatus)

        bindRecruitNum(info)
        binding.matchRatingBar.setScore(info.matchDegreeStars)
    }

    fun showFeedbackPop(info: PositionInfo, onNoRecommendBlock: Consumer3<PositionInfo?>?) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its layout.
        var feedbackPop = PopupWindow(-2, -2)
        val rootView: View = LinearLayout.inflate(context, R.layout.moment_position_no_recommend_pop, null)
        // Tapping the popup sends the request and dismisses the popup at once; the caller's
        // consumer and the toast run only when response data arrives.
        rootView.setOnClickListener {
            ApiClient.getApi().addUninterestPosition(info.positionId).subscribe(object : BaseRspObserver<Boolean>() {
                override fun onRspData(data: Boolean) {
                    onNoRecommendBlock?.accept(info)
                    ToastUtils.showShort(R.string.moment_uninterest_tip)
                }
            })
            feedbackPop.dismiss()
        }
        feedbackPop.isFocusable = true
        feedbackPop.contentView = rootView

        feedbackPop.run {
            // The dismiss listener fires however the popup closes, so full opacity is restored on
            // each path.
            setOnDismissListener {
                setBackgroundAlpha(1.0f)
            }

            showAsDropDown(binding.feedback)
        }
        // Dimming comes after showAsDropDown, so the window only darkens once the popup is
        // showing.
        setBackgroundAlpha(0.5f)
    }

    fun saveReadHistory(id: Long) {
        // Without a user id nothing is stored, so a logged-out user's read state lives only in the
        // in-memory PositionInfo.
        val mid = UserSession.getInstance().getUserId()
        if (mid != null) {
            // The 1 passed here is the same value that markReadStatus in HomePositionListViewModel
            // filters on, so rows saved here are found there on the next load.
            MomentDatabase
                .requireInstance()
                .areaHistoryDao()
                .saveReadHistory(
                    ArticleReadHistory(
                        0,
                        id, mid, 1,
                        System.currentTimeMillis()
                    )
                )
        }
    }

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        // Inflated with attachToParent true, so the layout is added as content of this view.
        binding = MomentHomePositionItemViewBinding.inflate(inflater, this, true)
    }

    /**
     * Exposes the edit-mode select icon so the owner can set its state or listener.
     */
    fun getSelectView(): ImageView = binding.positionEditSelect

    fun setFeedbackVisible(visible: Boolean) {
        binding.feedback.visibility = if (visible) VISIBLE else GONE
    }
}
