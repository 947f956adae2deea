/*
 * Password retrieval screen, routed at priority 0, that reuses the base behaviour after onCreate
 * and sets one red focused divider colour on all three inputs.
 */
package com.vallenix.android.yingyu.account.login

import android.os.Bundle
import com.vallenix.android.module.account.login.PasswordRetrieveActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.yingyu.account.R

@Route(priority = 0, value = ["/account/login/password/retrieve"])
class CetPasswordRetrieveActivity : PasswordRetrieveActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val color = R.color.yingyu_red
        mobileInput.setDividerColorFocusedId(color)
        verifyCodeInput.setDividerColorFocusedId(color)
        newPasswordInput.setDividerColorFocusedId(color)
    }
}
