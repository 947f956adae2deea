/*
 * Starts and stops the audio playback service and logs each start and stop. startService2 packs
 * the audio and page parameters as JSON extras and launches the service. stopService2 stops it and
 * then releases the shared player, whose current audio also backs getCurrentAudioStatus.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build

import com.vallenix.android.cet.exercise.scan.audio.AudioStatus
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.module.yingyu.listen.PageParams
import com.vallenix.android.module.yingyu.listen.service.CetAudioPlayService
import com.vallenix.android.module.yingyu.listen.service.CetServiceAudio

object AudioServiceLauncher {
    fun startService2(
        activity: Activity,
        serviceAudio: CetServiceAudio,
        pageParams: PageParams?
    ) {
        val intent = Intent(activity, CetAudioPlayService::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("key.service.audio", JsonUtil2.toJsonString(serviceAudio))
        intent.putExtra("key.page.params", JsonUtil2.toJsonString(pageParams))
        // The application context starts the service, so the activity only supplies the intent's
        // component.
        startServiceCompat(intent)
        CetAudioLogger.logStart(
            serviceAudio.audioStatus.materialId,
            serviceAudio.name,
            serviceAudio.url
        )
    }

    private fun startServiceCompat(intent: Intent) {
        // From Android O the platform requires startForegroundService here, and the started
        // service must call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppRuntime.instance.application.startForegroundService(intent)
        } else {
            AppRuntime.instance.application.startService(intent)
        }
    }

    fun stopService2() {
        // A stop is logged only while the player holds an audio, and this check runs before
        // release.
        if (getCurrentAudioStatus() != null) {
            CetAudioLogger.logStop()
        }
        val intent = Intent(AppRuntime.instance.application, CetAudioPlayService::class.java)
        AppRuntime.instance.application.stopService(intent)
        CetAudioPlayer.release()
    }

    fun getCurrentAudioStatus(): AudioStatus? {
        return CetAudioPlayer.serviceAudio?.audioStatus
    }
}
