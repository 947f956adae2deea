/*
 * Header view for the exam tab that inflates its layout in init and fills three child banners once
 * attachActivity is called with the host activity. That call fetches the counselor banner, binds
 * the resume banner to the activity and starts the hot-exam banner's loading. Each of those steps
 * reads binding, so attachActivity must follow init. The resume banner view is exposed to callers
 * through getResumeBannerView.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoHeaderViewBinding
import com.vallenix.android.moment.home.feed.data.RecommendBanner
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoAddCounselorBanner
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.ApiClient
import unnamed.CourseSetManager
import unnamed.QuizSettings

class ZhaoKaoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FbLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentZhaokaoHeaderViewBinding

    /**
     * Passes the activity to the observer. On data it copies the jump and picture URLs into a
     * ZhaokaoAddCounselorBanner and shows the banner view, while an HTTP error hides it.
     */
    fun updateCounselorBanner(activity: FbActivity?) {
        ApiClient.getApi()
            .getAssistantBanner(CourseSetManager.getInstance().getCoursePrefix(), QuizSettings.getInstance().getQuizId())
            .subscribe(object : BaseRspObserver<RecommendBanner>(activity) {
                override fun onRspData(data: RecommendBanner) {
                    val banner = ZhaokaoAddCounselorBanner()
                    banner.jumpUrl = data.jumpUrl
                    banner.picUrl = data.picUrl
                    binding.counselorBanner.bindBanner(banner)
                    binding.counselorBanner.visibility = VISIBLE
                }

                override fun onHttpError(code: Int, ex: Throwable?) {
                    binding.counselorBanner.visibility = GONE
                }
            })
    }

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = MomentZhaokaoHeaderViewBinding.inflate(inflater, this, true)
    }

    fun attachActivity(fbActivity: FbActivity) {
        updateCounselorBanner(fbActivity)
        binding.resumeBanner.bindActivity(fbActivity)
        binding.hotExamBanner.loadHotExams()
    }

    fun getResumeBannerView(): View = binding.resumeBanner
}
