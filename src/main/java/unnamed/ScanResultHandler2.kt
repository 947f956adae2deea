/*
 * Routes a scanned text result to the first handler that accepts it and runs the camera-permission
 * prompt for the scan screen. handleResult tries handlers in order: handing the text back to the
 * calling activity, a JsBridgeManager interceptor, in-app routes and web links, and finally
 * exercise QR decoding. Each handler returns true once it has acted. The error and version dialogs
 * cannot be cancelled; they end either by finishing the activity or by invoking
 * restartScanCallback to scan again.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.common.exception.DecodeQrException
import com.vallenix.android.module.scan.R
import com.vallenix.android.module.scan.route.ExerciseQR

class ScanResultHandler2(
    private val activity: FbActivity,
    private val returnScanResult: Boolean,
    private val restartScanCallback: () -> Unit,
) {

    /**
     * A grant runs grantedCallback. A permanent denial shows a toast and closes the activity. Any
     * other denial shows a dialog whose positive button requests the camera permission again,
     * which calls back into this method.
     */
    fun onPermissionResult(grantedCallback: () -> Unit, granted: Boolean) {
        if (granted) {
            grantedCallback.invoke()
        } else {
            if (PermissionManager.getInstance().isPermanentlyDenied()) {
                ToastUtils.showShort("此功能需要允许拍照权限")
                activity.finish()
            } else {
                AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.dialogManager3)
                    .setMessage("此功能需要允许拍照权限")
                    .setCancelable2(false)
                    .setPositiveText("申请权限")
                    .setNegativeText("退出")
                    .setListener(object : AlertDialog2.AlertListener {
                        override fun onNegative() {
                            activity.finish()
                        }

                        override fun onPositive() {
                            requestCameraPermission(grantedCallback)
                        }
                    }).build().show()
            }
        }
    }

    /**
     * Every path through this method returns true: each failed check shows its own dialog, so
     * reaching it ends the chain. Checks run in order: decode, version, validity, match with the
     * signed-in user, known course. Only after all of them pass is the result logged and the
     * exercise opened.
     */
    private fun handleExerciseQr(result: String): Boolean {
        val qr = try {
            ExerciseQR.decodeBase64(result)
        } catch (e: DecodeQrException) {
            showError(R.string.scan_error_decode_failed)
            return true
        }

        // Versions up to 2 are accepted; version 3 gets the upgrade dialog rather than the retry
        // dialog.
        if (qr.version > 2) {
            showVersionError()
            return true
        }

        if (!ExerciseQrValidator.isValidExerciseQr(qr)) {
            showError(R.string.scan_error_app)
            return true
        }

        if (qr.userId != UserSession.getInstance().userId) {
            showError(R.string.scan_error_user)
            return true
        }

        if (!hasCourse(qr.courseId)) {
            showError(R.string.scan_error_course)
            return true
        }

        ScanLog.logOldExerciseQr(result)
        openExercise(activity, qr.courseId, qr.exerciseId.toLong())
        return true
    }

    /**
     * Runs before every other handler. When the caller asked for the result, the raw text is
     * returned under the "scan.result" extra with RESULT_OK and the activity finishes.
     */
    private fun handleReturnResult(result: String): Boolean {
        if (returnScanResult) {
            val data = Intent()
            data.putExtra("scan.result", result)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
            return true
        }
        return false
    }

    /**
     * Router gets the first chance. Failing that, any http or https text opens in the in-app
     * "/browser" route with the text as its url parameter, and other text falls through.
     */
    private fun handleUri(result: String): Boolean {
        if (Router.getInstance().route(activity, result)) {
            return true
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            val url = ApiRequest.Builder()
                .setUrl("/browser")
                .addParam("url", result)
                .build()
            Router.getInstance().open(activity, url)
            return true
        }
        return false
    }

    fun handleResult(result: String) {
        var hasHandled = handleReturnResult(result)
        val interceptor = JsBridgeManager.getInstance().interceptor
        // The interceptor is consulted only when the result was not returned to the caller. Its
        // answer decides whether the later handlers run, since each || below stops at the first
        // true.
        if (!hasHandled && interceptor != null) {
            hasHandled = interceptor.apply(result)
        }
        hasHandled = hasHandled || handleUri(result)
        hasHandled = hasHandled || handleExerciseQr(result)
        if (!hasHandled) {
            showError(R.string.scan_error_decode_failed)
        }
    }

    /**
     * Upgrading routes to "/about" and then finishes; either button closes the scan screen.
     */
    private fun showVersionError() {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(activity.dialogManager3)
            .setMessage(activity.getString(R.string.scan_error_version))
            .setCancelable2(false)
            .setNegativeText(activity.getString(R.string.scan_exit))
            .setPositiveText(activity.getString(R.string.scan_error_version_upgrade))
            .setListener(object : AlertDialog2.AlertListener {
                override fun onNegative() {
                    activity.finish()
                }

                override fun onPositive() {
                    Router.getInstance().route(activity, "/about")
                    activity.finish()
                }
            })
            .build()
            .show()
    }

    /**
     * Retry restarts scanning through restartScanCallback; exit finishes the activity.
     */
    private fun showError(msgId: Int) {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(activity.dialogManager3)
            .setMessage(activity.getString(msgId))
            .setCancelable2(false)
            .setNegativeText(activity.getString(R.string.scan_exit))
            .setPositiveText(activity.getString(R.string.scan_retry))
            .setListener(object : AlertDialog2.AlertListener {
                override fun onNegative() {
                    activity.finish()
                }

                override fun onPositive() {
                    restartScanCallback.invoke()
                }
            })
            .build()
            .show()
    }

    private fun openExercise(activity: Activity, courseId: Int, exerciseId: Long) {
        val prefix = CourseManager.getInstance().getCoursePrefixById(courseId)
        if (CollectionUtils.isEmpty(prefix)) {
            ToastUtils.showShort("请先在首页添加对应目标考试")
        } else {
            // Prefix "abc" and exercise 42 give "/abc/exercise/42/answercard"; an empty prefix
            // shows a toast instead of routing.
            val jumpUrl = "/$prefix/exercise/${exerciseId}/answercard"
            Router.getInstance().route(activity, jumpUrl)
        }
    }

    fun requestCameraPermission(grantedCallback: () -> Unit) {
        PermissionRequest.with(activity)
            .addPermissions(Manifest.permission.CAMERA)
            .start { granted -> onPermissionResult(grantedCallback, granted) }
    }

    private fun hasCourse(courseId: Int): Boolean {
        return CourseManager.getInstance().getCourseById(courseId) != null
    }
}
