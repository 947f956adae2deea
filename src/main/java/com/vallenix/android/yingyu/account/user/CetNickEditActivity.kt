/*
 * Nickname edit screen that checks the entered nick with NickValidator before saving; invalid
 * input returns early and nothing is submitted.
 */
package com.vallenix.android.yingyu.account.user

import com.vallenix.android.module.account.user.NickEditActivity
import com.vallenix.android.router.annotation.Route
import unnamed.NickValidator

@Route(priority = 1, value = ["/account/nick/edit"])
class CetNickEditActivity : NickEditActivity() {

    override fun confirmAndSubmit() {
        val nick = nickInput.inputText
        if (!NickValidator.isValid(self, nick)) return
        saveNickName(nick)
    }
}
