/*
 * Supports picture-in-picture playback in three ways: it asks for the permission through a
 * confirmation dialog, builds the media actions shown in the PiP window, and checks whether the
 * device and the current activity allow PiP. Each action broadcasts an intent with action
 * "action_pip_media_control" and an int extra "extra_pip_media_control_type": 101 for previous,
 * 100 for play/pause and 102 for next. A receiver elsewhere must switch on these values. The
 * support check needs Android O or later, the system PiP feature and a boolean meta-data flag on
 * the activity.
 */
package unnamed

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

object PictureInPictureHelper {

    @JvmStatic
    fun requestPipPermission(activity: FbActivity, onGrantedConsumer: Acceptor<Void?>) {
        // If the permission is already held, the consumer runs at once with null and no dialog is
        // shown.
        if (PermissionRequest2.hasPermissionsInContextArray(activity, "android.permission.PICTURE_IN_PICTURE")) {
            onGrantedConsumer.accept(null)
            return
        }
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(activity.dialogManager3)
            .setMessage("此功能需要开启画中画权限")
            .setNegativeText("取消")
            .setPositiveText("去开启")
            .setListener(object : AlertDialog2.AlertListener {
                // Only onPositive is overridden, so just the positive button starts the runtime
                // permission request.
                override fun onPositive() {
                    PermissionRequest2.with(activity)
                        .addPermission("android.permission.PICTURE_IN_PICTURE")
                        .request(object : PermissionCallback {
                            // A denial only shows a toast; the consumer is not called.
                            override fun onDenied(permissions: List<String>, needsExplicitRequest: Boolean) {
                                ToastUtils.showShort("开启失败，此功能需要开启画中画权限")
                            }

                            override fun onAllowed(permissions: List<String>, needsExplicitRequest: Boolean) {
                                onGrantedConsumer.accept(null)
                            }
                        })
                }
            }).build().also { it.show() }
    }

    @JvmStatic
    fun buildPipActions(context: Context?, isPlayingGetter: Func<Void?, Boolean>): List<RemoteAction> {
        val actions = mutableListOf<RemoteAction>()
        // RemoteAction exists only from API 26 (O), so older devices get an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return actions
        }

        val promIntent = Intent("action_pip_media_control")
            .putExtra("extra_pip_media_control_type", 101)
        // Each hook call receives exactly the arguments of the getBroadcast call it brackets, so
        // keep them in step when the request code, intent or flags change.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 11, promIntent, PendingIntent.FLAG_IMMUTABLE)
        // PendingIntents whose intents differ only in extras count as equal, so distinct request
        // codes (11, 10, 12) keep the three actions separate instead of sharing one.
        val promPendingIntent = PendingIntent.getBroadcast(
            context,
            11,
            promIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(
            promPendingIntent, context, 11, promIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val promIcon = Icon.createWithResource(context, R.drawable.video_pip_prev_ic)
        // Title and content description are empty strings; only the icon identifies the action.
        val promAction = RemoteAction(promIcon, "", "", promPendingIntent)
        actions.add(promAction)

        val playPauseIntent = Intent("action_pip_media_control")
            .putExtra("extra_pip_media_control_type", 100)
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 10, playPauseIntent, PendingIntent.FLAG_IMMUTABLE)
        val playPausePendingIntent = PendingIntent.getBroadcast(
            context,
            10,
            playPauseIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(
            playPausePendingIntent, context, 10, playPauseIntent, PendingIntent.FLAG_IMMUTABLE
        )
        // The icon reflects the playing state when the list is built: a playing video shows the
        // pause icon. The list must be rebuilt to change the icon.
        val isPlaying = isPlayingGetter.apply(null)
        val playPauseIcon = if (isPlaying) {
            Icon.createWithResource(context, R.drawable.video_pip_pause_ic)
        } else {
            Icon.createWithResource(context, R.drawable.video_pip_play_ic)
        }
        val playPauseAction = RemoteAction(playPauseIcon, "", "", playPausePendingIntent)
        actions.add(playPauseAction)

        val nextIntent = Intent("action_pip_media_control")
            .putExtra("extra_pip_media_control_type", 102)
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 12, nextIntent, PendingIntent.FLAG_IMMUTABLE)
        val nextPendingIntent = PendingIntent.getBroadcast(
            context, 12, nextIntent, PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(
            nextPendingIntent, context, 12, nextIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val nextIcon = Icon.createWithResource(context, R.drawable.video_pip_next_ic)
        val nextAction = RemoteAction(nextIcon, "", "", nextPendingIntent)
        actions.add(nextAction)

        // Order is previous, play/pause, next, which is the order the buttons appear in.
        return actions
    }

    @JvmStatic
    fun isPipSupported(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val packageManager: PackageManager = context.packageManager
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // The missing system feature is reported to PipFeatureHelper before returning false.
            PipFeatureHelper.instance.onFeatureMissing()
            return false
        }
        // 通过当前页面的 meta-data 判断是否支持画中画
        val componentName = ComponentName(i.getApp().packageName, context.javaClass.name)
        // The component is the app's package plus the context's class name, so the context must be
        // an activity declared in the manifest; otherwise getActivityInfo throws
        // NameNotFoundException.
        val activityInfo: ActivityInfo = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        var isSupports = false
        val metaData = activityInfo.metaData
        if (metaData != null) {
            // A missing meta-data bundle or key leaves the result at false.
            isSupports = metaData.getBoolean("fbSupportsPictureInPicture", isSupports)
        }
        return isSupports
    }
}
