/*
 * Agreement row for the pay button, a checkbox plus clickable agreement text inflated into this
 * ConstraintLayout. The checkbox starts agreed, and each tap flips its selected state, which
 * callers read through isAgreed. bindAgreementLink makes the text open the given URL through the
 * "/browser" route, and both click handlers report the tap to Sensors Analytics.
 */
package com.vallenix.android.module.pay.huabei.view.paybtn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.pay.databinding.PayDefaultAgreementViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.Router
import unnamed.ApiRequest

class PayAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = PayDefaultAgreementViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Agreement defaults to accepted, so isAgreed is true until the user unticks it.
        binding.checkbox.isSelected = true
        binding.checkbox.setOnClickListener { onCheckClick(it) }
    }

    @SensorsDataInstrumented
    private fun onCheckClick(it: View) {
        binding.checkbox.apply {
            isSelected = !isSelected
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onAgreementLinkClick(agreementUrl: String, it: View) {
        Router.getInstance().open(
            it.context,
            ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", agreementUrl)
                .build()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    val isAgreed: Boolean
        get() = binding.checkbox.isSelected

    /**
     * Each call replaces the previous text click listener; until it is called, this class sets no
     * listener on the content view.
     */
    fun bindAgreementLink(agreementUrl: String) {
        binding.content.setOnClickListener { onAgreementLinkClick(agreementUrl, it) }
    }
}
