/*
 * Builds a horizontal row with a tappable checkbox image followed by a text line that mixes plain
 * spans with two clickable links, one for the user agreement and one for the privacy policy,
 * styled from XML attributes with fallback defaults. The checkbox's selected state is the only
 * store of the agreed flag: taps toggle it, setPrivacyAgreed writes it and isPrivacyAgreed reads
 * it. Both child views are created in the constructor before autoAgreeIfNeeded runs, because that
 * call writes to the checkbox.
 */
package com.vallenix.android.module.account.login

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.account.R
import kotlin.math.max
import unnamed.DensityUtils
import unnamed.WebLinkOpener

class PrivacyAgreementView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Clipping is turned off so the checkbox, which negative margins pull partly outside the
        // row, is still drawn and laid out in full.
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        // The attributes are read into locals here because the TypedArray is recycled below and
        // cannot be read after that.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrivacyAgreementView)
        val normalColor = ta.getColor(
            R.styleable.PrivacyAgreementView_normalTextColor,
            ResourcesCompat.getColor(context.resources, R.color.fb_gray, null)
        )
        val privacyColor = ta.getColor(
            R.styleable.PrivacyAgreementView_privacyTextColor,
            ResourcesCompat.getColor(context.resources, R.color.account_blue, null)
        )
        val privacyTextSize =
            ta.getDimensionPixelSize(
                R.styleable.PrivacyAgreementView_privacyTextSize,
                DensityUtils.sp2px(12f)
            )
        val checkBoxSize = ta.getDimensionPixelSize(
            R.styleable.PrivacyAgreementView_checkboxSize,
            DensityUtils.dp2px(20f)
        )
        var drawable = ta.getDrawable(
            R.styleable.PrivacyAgreementView_checkboxDrawable
        )
        // A checkboxDrawable attribute is optional; without it the module's default selector
        // drawable is used.
        if (drawable == null) {
            drawable = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.account_privacy_checkbox,
                null,
            )
        }
        ta.recycle()

        // 点击区域至少 50dp，多出的部分用 padding 和负 margin 抵消
        val largerSize = max(DensityUtils.dp2px(50f), checkBoxSize)
        // For example, a 20dp checkbox gives largerSize 50dp and padding 15dp, so the view is 50dp
        // with the drawable centred at 20dp. A checkbox of 50dp or more gives padding 0 and no
        // enlargement.
        val padding = (largerSize - checkBoxSize) / 2
        checkBox = ImageView(context).apply {
            setImageDrawable(drawable)
            // The box starts unchecked, and autoAgreeIfNeeded at the end of the constructor may
            // select it.
            isSelected = false
            setPadding(padding, padding, padding, padding)
            setOnClickListener(onCheckBoxClick())
        }
        addView(
            checkBox,
            LayoutParams(largerSize, largerSize).apply {
                // The negative margins equal the padding, so the enlarged view takes up only
                // checkBoxSize in the row's layout.
                leftMargin = -padding
                topMargin = -padding
                rightMargin = -padding
                bottomMargin = -padding
            })

        agreementText = TextView(context).apply {
            // The highlight is transparent so tapping a link does not flash a coloured background
            // over the text.
            setHighlightColor(context.resources.getColor(android.R.color.transparent))
            textSize = privacyTextSize.toFloat()
            gravity = Gravity.CENTER
            includeFontPadding = false
            // The text is built as prefix, user agreement link, separator, privacy link and
            // suffix. Font size and colour are set again after each append because each setting
            // applies only to the segment just appended.
            text = SpanUtils.with(this)
                .append(context.getString(R.string.account_login_privacy_link_prefix))
                .setFontSize(privacyTextSize)
                .setForegroundColor(normalColor)
                .append(context.getString(R.string.account_login_privacy_link_user_agreement))
                .setFontSize(privacyTextSize)
                .setClickSpan(privacyColor, false, agreementClickCallback)
                .append("、")
                .setFontSize(privacyTextSize)
                .setForegroundColor(normalColor)
                .append(context.getString(R.string.account_login_privacy_link_user_privacy))
                .setFontSize(privacyTextSize)
                .setForegroundColor(privacyColor)
                .setClickSpan(privacyColor, false, privacyClickCallback)
                .append(context.getString(R.string.account_login_privacy_link_suffix))
                .setFontSize(privacyTextSize)
                .setForegroundColor(normalColor)
                .create()
        }
        addView(agreementText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            leftMargin = DensityUtils.dp2px(3f)
        })

        // This runs last because it selects checkBox, which is only assigned a few lines above.
        autoAgreeIfNeeded()
    }

    /**
     * The box is preselected when logging is enabled or the app points at the dev server. This
     * method only ever sets the flag to true and never clears it.
     */
    fun autoAgreeIfNeeded() {
        if (FbAppConfig.getInstance().isLogEnabled || FbAppConfig.getInstance().isDevServer) {
            setPrivacyAgreed(true)
        }
    }

    private val checkBox: ImageView
    val agreementText: TextView

    val isPrivacyAgreed: Boolean
        get() = checkBox.isSelected

    /**
     * This is the default privacy link action, which hands the clicked view's context to the web
     * link opener.
     */
    var privacyClickCallback: OnClickListener? = OnClickListener { v ->
        WebLinkOpener.openPrivacyPolicy(v.context)
    }

    var agreementClickCallback: OnClickListener? = OnClickListener { v ->
        WebLinkOpener.openUserAgreement(v.context)
    }

    fun setPrivacyAgreed(isPrivacyAgreed: Boolean) {
        checkBox.isSelected = isPrivacyAgreed
    }

    companion object {
        /**
         * The listener toggles the selected state of whichever view was clicked, and that state is
         * what isPrivacyAgreed reports.
         */
        private fun onCheckBoxClick(): View.OnClickListener {
            return View.OnClickListener { v -> v.isSelected = !v.isSelected }
        }
    }
}
