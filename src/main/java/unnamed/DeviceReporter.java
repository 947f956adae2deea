/*
 * Sends this device's push registration (user id, push token, notification channel type, device
 * ids, brand and model) to the backend through DeviceRecordApi. reportWithToken stores the id and
 * token on PushManager and reports at once with the OAID that OaidManager holds. If that OAID is
 * still empty, it registers a callback that reports again once a non-empty one arrives. The
 * request runs on the IO scheduler, and only a successful response, observed on the main thread,
 * is saved to DeviceStore. One lazily created instance is shared through getInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceReporter {
    public static DeviceReporter instance;

    public static DeviceReporter getInstance() {
        if (instance == null) {
            synchronized (DeviceReporter.class) {
                if (instance == null) {
                    instance = new DeviceReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Target of the delayed-OAID callback: empty values are dropped, so only a real OAID triggers
     * the second report.
     */
    private void reportIfValid(Context context, int userId, String pushToken, String oaid) {
        if (StringHelper.isNotEmpty(oaid)) {
            reportDeviceInfo(context, userId, pushToken, oaid);
        }
    }

    public void reportWithToken(Context context, int userId, String pushToken) {
        PushManager.getInstance().setUserId(userId);
        PushManager.getInstance().setPushToken(pushToken);
        String oaid = OaidManager.getInstance().getOaid();
        reportDeviceInfo(context, userId, pushToken, oaid);
        if (StringHelper.isEmpty(oaid)) {
            // report again once the OAID is delivered
            OaidManager.getInstance().addCallback(newOaid -> reportIfValid(context, userId, pushToken, newOaid));
        }
    }

    public void reportDeviceInfo(Context context, int userId, String pushToken, String oaid) {
        // A call made before login, with a non-positive id or with an empty token is silently
        // dropped, including the retry from the OAID callback.
        if (!UserSession.getInstance().isLoggedIn() || userId <= 0 || TextChecks.isEmpty(pushToken)) {
            return;
        }
        String appKey = EnvConfig.getInstance().getDeviceId();
        String appId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int channelType = resolveChannelType(context);
        DeviceRecordApi.getInstance().reportDevice(appKey, userId, pushToken, channelType, appId, oaid, Build.BRAND,
                Build.MODEL).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTimeErrorObserver<BaseRsp<Boolean>>() {
            @Override
            public void onNext(BaseRsp<Boolean> rsp) {
                super.onNext(rsp);
                if (rsp != null) {
                    // Only success saves the token, time and channel type, so DeviceStore holds
                    // the last accepted report; failures are only tracked, and a null response
                    // does neither.
                    if (rsp.isSuccess()) {
                        PushTracker.trackReportSuccess(appKey, userId, pushToken, channelType);
                        DeviceStore.getInstance().savePushToken(pushToken);
                        DeviceStore.getInstance().saveReportTime(System.currentTimeMillis());
                        DeviceStore.getInstance().saveChannelType(channelType);
                    } else {
                        PushTracker.trackReportFailed(rsp.getCode(), rsp.getMsg());
                    }
                }
            }
        });
    }

    public void uploadRecord(long requestId, String record) {
        // The response is ignored.
        DeviceRecordApi.getInstance().pushClick(requestId, record).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Yields 1 when the app's notifications are enabled and 0 otherwise, checked through the
     * application context.
     */
    public final int resolveChannelType(Context context) {
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled() ? 1 : 0;
    }
}
