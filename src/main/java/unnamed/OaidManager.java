/*
 * Fetches a device identifier once per process through a native SDK, caches it in SpCache under
 * "oaid", and pushes it to registered callbacks. init runs at most once and returns early if a
 * cached value exists, on any x86 ABI, or below Android Q. Otherwise it starts a background thread
 * that loads the native library, obtains a certificate and starts the SDK with this object as
 * listener. The SDK then calls onSupport, which stores the value and notifies the callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.vallenix.android.business.common.RemoteConfig;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSoLoader;
import com.vallenix.android.log.logback.ExternalMarker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Marker;

public class OaidManager implements IIdentifierListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile OaidManager instance;
    public static final Marker logMarker = ExternalMarker.create("oaid");

    public boolean initStarted;
    /**
     * Copy-on-write, so callbacks can be added while notifyOaidReceived is iterating, without a
     * ConcurrentModificationException.
     */
    public List<OaidCallback> callbacks = new CopyOnWriteArrayList<>();
    public String oaid = "";

    public static OaidManager getInstance() {
        if (instance == null) {
            synchronized (OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the oaidInit thread because loadCert may block on a remote config fetch. Each step
     * that fails logs and returns, so the SDK is started only after the library and the
     * certificate both succeed.
     */
    private void initSdk(Context context, String assetsCertName, boolean sdkFlag) {
        try {
            DynamicSoLoader.INSTANCE.loadLibrary("msaoaidsec");
        } catch (Throwable e) {
            e.printStackTrace();
            Logs.logger.error(logMarker, "Load oaid so fail", e);
            return;
        }

        try {
            String pem = loadCert(context, assetsCertName);
            if (!MdidSdkHelper.InitCert(context, pem)) {
                Logs.logger.debug(logMarker, "Init cert fail");
                return;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logs.logger.error(logMarker, "Init cert fail", throwable);
            return;
        }

        // Passing this as the listener routes results to onSupport. The listed result codes are
        // only logged and never retried.
        int result = MdidSdkHelper.InitSdk(context, sdkFlag, this);
        // error
        if (1008616 == result ||
                1008612 == result ||
                1008613 == result ||
                1008611 == result ||
                1008615 == result
        ) {
            Logs.logger.debug(logMarker, "Init error " + result);
        }
    }

    /**
     * Uses the cached certificate while its expireDay, an integer of the form year*10000 +
     * month*100 + day, is later than today. Calendar's month index 2, for example, becomes 3 and
     * adds 300. Otherwise it fetches the config with a blocking call, caches its JSON and returns
     * its pem. Any exception falls back to the asset file, and an IOException from reading that
     * file propagates to the caller.
     */
    public final String loadCert(Context context, String assetsCertName) throws IOException {
        try {
            String pem = SpCache.getValue("oaid", "oaid_pem", "");
            if (!TextUtils.isEmpty(pem)) {
                RemoteConfig.OaidConfig oaidConfig = JsonUtil2.fromJson5(pem, RemoteConfig.OaidConfig.class);
                Calendar calendar = Calendar.getInstance();
                int date = calendar.get(Calendar.YEAR) * 10000 +
                        (calendar.get(Calendar.MONTH) + 1) * 100 +
                        calendar.get(Calendar.DAY_OF_MONTH);
                if (oaidConfig.getExpireDay() > date) {
                    return oaidConfig.getPem();
                }
            }
            RemoteConfig.OaidConfig remoteOaidConfig = RemoteConfig.INSTANCE.getAsync(
                    "oaidConfig", RemoteConfig.OaidConfig.class).blockingGet();
            SpCache.put2("oaid", "oaid_pem", JsonUtil2.toJsonString(remoteOaidConfig));
            return remoteOaidConfig.getPem();
        } catch (Exception e) {
            return IoUtils.readString(context.getAssets().open(assetsCertName));
        }
    }

    public synchronized void init(Context context, String assetsCertName, boolean sdkFlag) {
        if (initStarted) {
            return;
        }

        // This is set before the early returns below, so a call that stops because of a cached
        // value, x86 or an old Android version is never retried in this process.
        initStarted = true;
        oaid = SpCache.getValue("oaid", "oaid", "");
        // With a cached value the SDK is not called and callbacks are not notified, so callers
        // must read the value through getOaid.
        if (CollectionUtils.isNotEmpty(oaid)) {
            return;
        }

        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.toLowerCase().contains("x86")) {
                Logs.logger.warn(logMarker, String.format("x86 machine, abis:%s", TextUtils.join(",", Build.SUPPORTED_ABIS)));
                return;
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }

        Thread thread = new Thread(() -> {
            initSdk(context, assetsCertName, sdkFlag);
        });
        thread.setName("oaidInit");
        thread.start();
    }

    /**
     * The iteration runs over a snapshot, so a callback added during notification is not called
     * this time.
     */
    public final void notifyOaidReceived(String oaid) {
        for (OaidCallback callback : callbacks) {
            callback.onReceived(oaid);
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        if (!idSupplier.isSupported()) {
            Logs.logger.debug(logMarker, "Not support");
            return;
        }

        String oaidStr = idSupplier.getOAID();
        if (CollectionUtils.isEmpty(oaidStr)) {
            Logs.logger.debug(logMarker, "Empty oaid");
            return;
        }

        // The field is assigned before the value is persisted and callbacks run, so getOaid
        // already returns the new value inside a callback.
        oaid = oaidStr;
        SpCache.put2("oaid", "oaid", oaidStr);
        notifyOaidReceived(oaidStr);
    }

    /**
     * Duplicates by equals are ignored. A callback added after the value has arrived is not called
     * with it.
     */
    public void addCallback(OaidCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public String getOaid() {
        return oaid;
    }

    public interface OaidCallback {
        void onReceived(String oaid);
    }
}
