package com.zenletia.galtabex.urls

import android.content.Context
import com.zenletia.common.util.UrlUtils

/** The user service agreement: the kc server's protocol page, as the register screen opens it. */
fun Context.serviceAgreementUrl(): String = UrlUtils.buildUrl("/static/page/protocol.html", null)

/** The privacy policy page on the kc server. Path guessed, beside the protocol page. */
fun Context.privacyAgreementUrl(): String = UrlUtils.buildUrl("/static/page/privacy.html", null)
