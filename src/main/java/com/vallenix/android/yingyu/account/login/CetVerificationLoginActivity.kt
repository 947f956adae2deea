/*
 * Verification-code login screen, routed at priority 1 for both the verification and select paths,
 * that recolours input dividers and hides the button that leads to password login.
 */
package com.vallenix.android.yingyu.account.login

import android.os.Bundle
import com.vallenix.android.module.account.login.VerificationLoginActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.yingyu.account.R
import unnamed.TextViewUtils

@Route(priority = 1, value = ["/login/verification", "/login/select"])
class CetVerificationLoginActivity : VerificationLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val color = R.color.account_item_divider_color
        phoneNumberInput.setDividerColorFocusedId(color)
        verifyCodeInput.setDividerColorFocusedId(color)
        TextViewUtils.hide(passwordLoginBtn)
    }

    /**
     * Back press finishes this activity directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }
}
