package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/**
 * The device and runtime environment: device id, display, network and storage state.
 * hashedDeviceId is the Base64 of the device id's MD5, the form DeveloperDevice lists.
 */
public class EnvConfig {

    public static EnvConfig current = new EnvConfig();

    public String deviceId;

    public static EnvConfig getInstance() {
        return current;
    }

    public final Application app() {
        return AppRuntime.getInstance().getApplication();
    }

    public boolean isDebug() {
        return FbAppConfig.getInstance() != null && FbAppConfig.getInstance().isLogEnabled();
    }

    public DisplayMetrics getDisplayMetrics() {
        return app().getResources().getDisplayMetrics();
    }

    /**
     * The id stored in AppPreferences; a missing one (first start, or cleared by a version
     * migration) is made from ANDROID_ID, or a random UUID, and stored.
     */
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            String stored = AppPreferences.getInstance().getDeviceId();
            if (stored == null || stored.isEmpty()) {
                String androidId = Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
                stored = androidId == null || androidId.isEmpty() ? UUID.randomUUID().toString() : androidId;
                AppPreferences.getInstance().setDeviceId(stored);
            }
            deviceId = stored;
        }
        return deviceId;
    }

    public String getHashedDeviceId() {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(getDeviceId().getBytes("UTF-8"));
            return Base64.encodeToString(md5, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public final NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "wifi", "mobile" or "none".
     */
    public String getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * The wifi address in dotted form, or "" off wifi.
     */
    public String getIp() {
        if (!isWifi()) {
            return "";
        }
        WifiManager wm = (WifiManager) app().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null || wm.getConnectionInfo() == null) {
            return "";
        }
        int ip = wm.getConnectionInfo().getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    /**
     * The app's own storage root: its external files dir when storage is mounted, else its files
     * dir.
     */
    public File getRootDir() {
        File dir = isExternalStorageWritable() ? app().getExternalFilesDir(null) : null;
        return dir != null ? dir : app().getFilesDir();
    }

    public File getBaseDir() {
        return getRootDir();
    }

    public String getBasePath() {
        return getRootDir().getAbsolutePath();
    }

    public boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The developer scan entry is offered on debug builds only.
     */
    public boolean isScanEnabled() {
        return isDebug();
    }
}
