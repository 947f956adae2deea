package com.zenletia.galtabex.push

import android.content.Context
import android.os.Bundle

/** Where a push target opens from: the context, extras for the opened screen, and a request code (-1: no result). */
class PushJumpParams @JvmOverloads constructor(val context: Context, val extras: Bundle? = null, val requestCode: Int = -1)
