/*
 * Intercepts the chat route, checks for a login and a one-time permission notice, and then
 * reroutes the request to the web chat path. dispatchWithExtras needs an FbActivity context, and a
 * user who is not logged in is sent to the tourist login instead. On first use a non-cancelable
 * dialog is shown, and the chat opens only through its positive button, which also stores a flag
 * so that later calls launch directly.
 */
package com.vallenix.android.kefu

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.kefu.udesk.home.ProductInfo
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActionInterceptor
import unnamed.ActivityUtils
import unnamed.ApiRequest
import unnamed.BrandNameReplacer
import unnamed.PreferenceStore
import unnamed.RouteLauncher
import unnamed.Router
import unnamed.RouterCallback
import unnamed.TouristLoginManager
import unnamed.UserSession

@Route("/kefu/chat")
class KefuRouter : ActionInterceptor {
    @RequestParam
    private var pluginId: Long = 0

    @RequestParam
    private var groupId: Long = 0

    @RequestParam
    private var productInfo: ProductInfo? = null

    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        extras: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        // Both the dialog manager and the router call need an FbActivity, so any other context
        // ends dispatch with false.
        val activity = ActivityUtils.getActivity(context) as? FbActivity

        if (activity == null) {
            return false
        }
        if (!UserSession.getInstance().isLogin()) {
            TouristLoginManager.showLogin(activity)
            return false
        }
        // This uses the same module and key that onPositive writes. Because the default is false,
        // the dialog shows until the flag is saved.
        val haveShownPermissionDialog: Boolean =
            PreferenceStore.getValue("module.kefu", "permission.dialog.showed", false)
        if (!haveShownPermissionDialog) {
            showPermissionDialog(activity) { goNext ->
                if (goNext) {
                    launchChat(activity, launcher, page, callback)
                }
            }
        } else {
            launchChat(activity, launcher, page, callback)
        }
        // True is returned even while the dialog is still open, and even if the user later
        // declines.
        return true
    }

    fun showPermissionDialog(activity: FbActivity, je: (Boolean) -> Unit) {
        // Cancelling is disabled, so the callback fires only through the two buttons.
        AlertDialog2.AlertDialogBuilder(activity).setManager(activity.dialogManager3)
            .setMessage(SpanUtils()
                .append(BrandNameReplacer.getReplacedString(R.string.kefu_get_information_prompt))
                .setBold()
                .create())
            .setMessageGravity(Gravity.START)
            .setPositiveText("知道了")
            .setNegativeText("退出客服")
            .setCancelable2(false)
            .setListener(PermissionDialogListener(je))
            .build().show()
    }

    /**
     * Only the positive path saves the shown flag, so declining shows the dialog again on the next
     * dispatch.
     */
    class PermissionDialogListener(val je: (isPositive: Boolean) -> Unit) : AlertDialog2.AlertListener {
        override fun onPositive() {
            PreferenceStore.putValue("module.kefu", "permission.dialog.showed", true)
            je.invoke(true)
        }

        override fun onNegative() {
            je.invoke(false)
        }
    }

    private fun launchChat(
        activity: FbActivity,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        callback: RouterCallback?
    ) {
        // Without a request URL nothing opens. Every occurrence of /kefu/chat is replaced, so
        // /kefu/chat?groupId=3 becomes /kefu/web?groupId=3, and only the URL is carried into the
        // new request.
        val originPath = page?.url ?: return
        val newPath = originPath.replace("/kefu/chat", "/kefu/web")
        val newPage = ApiRequest.Builder().setUrl(newPath).build()
        Router.getInstance().open(activity, launcher, newPage, callback)
    }

    companion object
}
