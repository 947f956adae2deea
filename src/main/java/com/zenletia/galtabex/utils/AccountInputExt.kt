package com.zenletia.galtabex.utils

import android.widget.EditText
import com.zenletia.galtabex.util.PhoneUtils

/** The typed text is a mobile number (see [PhoneUtils.isValidPhone]). */
fun EditText.isPhoneValid(): Boolean = PhoneUtils.isValidPhone(this)

/** The typed text is a password of 6 to 16 characters (see [PhoneUtils.isValidPassword]). */
fun EditText.isPasswordValid(): Boolean = PhoneUtils.isValidPassword(this)
