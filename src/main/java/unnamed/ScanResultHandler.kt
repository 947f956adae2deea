/*
 * Turns scanned codes into in-app navigation and handles the storage-permission flow around album
 * scans. scanAlbumPicture decodes a bitmap from a file and hands the first code's text to a
 * callback. handleScanResult first unwraps an optional base64 td query parameter, then routes the
 * URL. Main-site hosts are routed unchanged; other http(s) links are rewritten to the yingyu
 * scheme first. Permission requests report back through ScanPermissionCallback to
 * onStorageGranted. It either runs the granted callback, finishes the activity after a toast, or
 * shows a dialog whose positive button requests again.
 */
package unnamed

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64 as Base64Utils
import androidx.core.util.Consumer
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.router.model.RouteMeta
import com.zenletia.galtabex.R
import java.net.URLDecoder

object ScanResultHandler {
    /**
     * Public entry point; it passes its arguments unchanged to onStorageGranted.
     */
    @JvmStatic
    fun handlePermissionResult(grantedCallback: Function0<Unit>, it: FbActivity, granted: Boolean) {
        onStorageGranted(grantedCallback, it, granted)
    }

    @JvmStatic
    private fun onStorageGranted(grantedCallback: Function0<Unit>, it: FbActivity, granted: Boolean) {
        if (granted) {
            grantedCallback.invoke()
        } else {
            // On a permanent denial, a toast points to settings and the activity finishes.
            // Otherwise a dialog offers another request or exit through StoragePermissionCallback.
            if (PermissionManager.getInstance().isPermanentlyDenied) {
                ToastUtils.showShort("请在设置中开启存储权限")
                it.finish()
            } else {
                AlertDialog2.AlertDialogBuilder(it)
                    .setManager(it.dialogManager)
                    .setMessage("此功能需要允许存储权限")
                    .setPositiveText("申请权限")
                    .setNegativeText("退出")
                    .setListener(StoragePermissionCallback(it, grantedCallback))
                    .build()
                    .show()
            }
        }
    }

    fun scanAlbumPicture(activity: FbActivity, filePath: String, clipResultCallback: Consumer<String?>?) {
        var bmp: Bitmap? = null
        try {
            // Both size limits are Int.MAX_VALUE, so the bitmap is read without a size cap.
            bmp = ImageUtils.getBitmap(filePath, Int.MAX_VALUE, Int.MAX_VALUE)
            // A null bitmap logs the path and shows the read-failed dialog, and the callback is
            // not called.
            if (bmp == null) {
                logScan("readFileFailed!$filePath")
                showReadFailedDialog(activity)
                return
            }
            var result = ""
            // A null decode result counts as empty. The callback then receives an empty string,
            // not null.
            val codeDetectResults = BarcodeDecoder2.decode(bmp) ?: emptyList()
            if (codeDetectResults.isNotEmpty()) {
                result = codeDetectResults[0].originResult
            }
            clipResultCallback?.accept(result)
            logScan("scanAlbumPicResult:$result, size(${bmp.width},${bmp.height})")
        } catch (e: Throwable) {
            // Any throwable is only printed, so the callback may not run. The finally block still
            // recycles the bitmap on every path.
            e.printStackTrace()
        } finally {
            bmp?.recycle()
        }
    }

    fun handleScanResult(activity: FbActivity?, result: String?): Boolean {
        // With no activity passed, the current app activity is used. The method returns false if
        // neither exists or if result is null; otherwise it returns what handleScanContent
        // returns.
        var activity = activity
        if (activity == null) {
            activity = AppRuntime.getInstance().currentActivity
        }
        if (activity != null && result != null) {
            val handled = handleScanContent(activity, result)
            logScan("handleScanResult $result")
            return handled
        }
        return false
    }

    /**
     * The check ignores case. Empty input, or input with no host, returns false. Only the main site's
     * host (the backend domain, port left off) or a sub-domain of it returns true.
     */
    private fun isTrustedHostUrl(originResult: String): Boolean {
        if (CollectionUtils.isEmpty(originResult)) {
            return false
        }
        val host = Uri.parse(originResult).host?.lowercase() ?: return false
        // substringBefore(':') drops a port, so "a:8080" is compared as "a". A domain without ':'
        // is used whole.
        val domain = ApiHosts.domain.substringBefore(':')
        // The dot prefix rules out look-alike hosts. With domain d.com, x.d.com passes but
        // notd.com does not.
        if (host == domain || host.endsWith(".$domain")) {
            return true
        }
        originResult.contains(".partnersite.example")
        return false
    }

    private fun handleScanUrl(activity: FbActivity, content: String): Boolean {
        var content = content
        logScan("handleScanResultUrl $content")
        content = if (isTrustedHostUrl(content)) {
            content
        } else {
            content.replace("http://", "yingyu://").replace("https://", "yingyu://")
        }
        return Router.getInstance().open(
            activity,
            ApiRequest.Builder().setUrl(content).addParam("fromScan", "true").build()
        )
    }

    private fun handleScanContent(activity: FbActivity, originResult: String): Boolean {
        // If td is present, it holds the target. It is URL-decoded, then base64-decoded with flags
        // 0 as UTF-8, and that text is routed instead of the scanned string.
        val params = RouteMeta.parseQuery(Uri.parse(originResult).encodedQuery)
        if (params != null && params.containsKey("td")) {
            val url = try {
                val code = URLDecoder.decode(params["td"])
                String(Base64Utils.decode(code, 0), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                logScan("handleScanContent invalid td $originResult")
                return false
            }
            return handleScanUrl(activity, url)
        }
        return handleScanUrl(activity, originResult)
    }

    /**
     * The positive button opens the app's system settings page, and the negative button finishes
     * the activity.
     */
    fun showReadFailedDialog(activity: FbActivity) {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(activity.dialogManager)
            .setMessage("图片获取失败，此功能需要允许存储权限以及被选图片所在相册访问权限")
            .setPositiveText("申请权限")
            .setNegativeText("退出")
            .setListener(ScanPermissionSettingsCallback(activity))
            .build()
            .show()
    }

    /**
     * content is a string resource id used as the message. The exit button finishes the activity.
     */
    fun showScanFailedDialog(activity: FbActivity, content: Int) {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(activity.dialogManager)
            .setMessage(activity.getString(content))
            .setNegativeText(activity.getString(R.string.exit))
            .setPositiveText(activity.getString(R.string.scan_retry))
            .setListener(ScanRetryCallback(activity))
            .build()
            .show()
    }

    fun logScan(message: String) {
        Logs.logger.debug(ExternalMarker.create("CetScan"), message)
    }

    /**
     * Requests only READ_EXTERNAL_STORAGE. The outcome returns through ScanPermissionCallback into
     * onStorageGranted, so a non-permanent denial shows the dialog again.
     */
    fun requestStoragePermission(activity: FbActivity, grantedCallback: Function0<Unit>) {
        PermissionRequest.with(activity).addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .start(ScanPermissionCallback(grantedCallback, activity))
    }

    /**
     * Hands the storage request's outcome to handlePermissionResult with the granted callback.
     */
    class ScanPermissionCallback(private val grantedCallback: Function0<Unit>, private val activity: FbActivity) :
        FeedbackCallback {
        override fun onResult(granted: Boolean) {
            handlePermissionResult(grantedCallback, activity, granted)
        }
    }

    /**
     * Listener for the non-permanent denial dialog: positive requests the permission again, and
     * negative finishes the activity.
     */
    class StoragePermissionCallback(private val activity: FbActivity, private val grantedCallback: Function0<Unit>) :
        AlertDialog2.AlertListener {
        override fun onNegative() {
            activity.finish()
        }

        override fun onPositive() {
            requestStoragePermission(activity, grantedCallback)
        }
    }

    class ScanPermissionSettingsCallback(private val activity: FbActivity) : AlertDialog2.AlertListener {
        override fun onNegative() {
            activity.finish()
        }

        override fun onPositive() {
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    class ScanRetryCallback(private val activity: FbActivity) : AlertDialog2.AlertListener {
        override fun onNegative() {
            activity.finish()
        }

        override fun onPositive() {
        }
    }
}
