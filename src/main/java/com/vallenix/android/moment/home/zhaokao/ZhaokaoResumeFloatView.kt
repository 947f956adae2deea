package com.vallenix.android.moment.home.zhaokao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.common.ui.container.FbFrameLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoResumeFloatBinding
import com.vallenix.android.moment.home.zhaokao.data.ResumeBannerInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient

/**
 * The float at the bottom of the zhaokao pages asking to complete the resume: a button that opens
 * the resume page and a close button. Whether it has anything to ask comes from the resume banner
 * info; the host decides when it is actually shown.
 */
class ZhaokaoResumeFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FbFrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MomentZhaokaoResumeFloatBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = MomentZhaokaoResumeFloatBinding.inflate(inflater, this, true)
    }

    /**
     * onVisibleChanged gets true while the resume is incomplete (completion below 100), false once
     * it is complete, the request fails, or the float is closed; onOpen runs for the button,
     * onClose once for the close button.
     */
    fun bind(
        owner: LifecycleOwner,
        onVisibleChanged: (Boolean) -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
    ) {
        binding.goCompleteResume.setOnClickListener { onOpen() }
        binding.closeResume.setOnClickListener {
            onVisibleChanged(false)
            onClose()
        }
        ApiClient.getApi().getResumeBanner().subscribe(object : BaseRspObserver<ResumeBannerInfo>(owner) {
            override fun onRspData(data: ResumeBannerInfo) {
                onVisibleChanged(data.completionValue < 100)
            }

            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                onVisibleChanged(false)
            }
        })
    }
}
