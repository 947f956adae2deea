/*
 * Password login screen, registered on the router at priority 0, which changes only the focused
 * divider colour of its inputs.
 */
package com.vallenix.android.yingyu.account.login

import android.os.Bundle
import com.vallenix.android.module.account.login.PasswordLoginActivity
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.yingyu.account.R

@Route(priority = 0, value = ["/login/password"])
class CetPasswordLoginActivity : PasswordLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same colour resource id goes to both the account and password input dividers.
        val color = R.color.yingyu_red
        accountInput.setDividerColorFocusedId(color)
        passwordInput.setDividerColorFocusedId(color)
    }
}
