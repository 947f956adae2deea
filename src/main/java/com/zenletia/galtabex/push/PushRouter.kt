package com.zenletia.galtabex.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.zenletia.galtabex.home.ui.MainActivity

/**
 * Opens a push or in-app target url (galtabex://galtabex?action=2) on the main screen, which reads the
 * url's "action" as its target.
 */
object PushRouter {

    private val gson = Gson()

    /** The one Gson that reads push and page payloads. */
    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun route(target: String, params: PushJumpParams) {
        val context = params.context
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(target))
        params.extras?.let { intent.putExtras(it) }
        if (context is Activity && params.requestCode >= 0) {
            context.startActivityForResult(intent, params.requestCode)
            return
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
