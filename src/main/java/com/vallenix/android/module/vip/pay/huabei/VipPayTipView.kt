/*
 * Builds a one-line notice asking the user to confirm the member service agreement, with the
 * agreement title coloured. Tapping it opens the agreement page through the "/browser" route, and
 * a boolean resource can hide the whole view.
 */
package com.vallenix.android.module.vip.pay.huabei

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipPayTipViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ApiRequest
import unnamed.BrandNameReplacer
import unnamed.PrivacyPageUrl
import unnamed.Router

class VipPayTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VipPayTipViewBinding

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = VipPayTipViewBinding.inflate(inflater, this, true)

        // The colour set after the second append applies only to the agreement title, so the
        // leading prompt keeps the default text colour.
        val spanBuilder = SpanUtils()
                .append("开通前请确认")
                .append(BrandNameReplacer.replaceCompanyName("《示例会员服务协议》"))
                .setForegroundColor(context.getResources().getColor(R.color.fb_blue))
        binding.root.text = spanBuilder.create()
        binding.root.setOnClickListener { view ->
            openAgreement(context, view)
        }

        // This check runs after the text and listener are set, so a hidden view still holds them;
        // resource qualifiers can give this flag different values per configuration.
        if (!resources.getBoolean(R.bool.vip_member_service_agreement)) {
            binding.root.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun openAgreement(context: Context, view: View) {
            // Passes PrivacyPageUrl.url as the route's "url" parameter, then hands the tapped view
            // to the SensorsData click tracker.
            Router.getInstance().open(context, ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", PrivacyPageUrl.url)
                    .build())
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
