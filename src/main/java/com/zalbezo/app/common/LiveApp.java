/*
 * Sets up app-wide services at process start. Social share keys are registered in the constructor.
 * onCreate then runs four steps in a fixed order: API URL and utility setup, HTTP client defaults,
 * analytics and share SDK setup, and finally key-value storage. The private mIsDebuging flag is
 * the state these steps share; it switches on the test-environment URL suffix and the debug
 * logging of the HTTP client and the SDK.
 */
package com.zalbezo.app.common;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.toast.ToastManager;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class LiveApp extends Application {
    /**
     * Read by initAppConfig, initHttp and initSDK. onCreate sets it to false before any of them
     * runs, so the URL suffix and library debug output stay off.
     */
    private boolean mIsDebuging;

    public LiveApp() {
        // Share platform keys go in from the constructor, so they are set before onCreate and
        // before any SDK setup below.
        PlatformConfig.setWeixin("", "");
        PlatformConfig.setQQZone("", "");
        PlatformConfig.setSinaWeibo("", "", "http://sns.whalecloud.com");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before the init calls that follow, because each of them reads it.
        mIsDebuging = false;
        initAppConfig();
        initHttp();
        initSDK();
        initPersist();
    }

    private void initPersist() {
        Hawk.init(this)
                .setEncryption(new NoEncryption())
                .build();
    }

    private void initAppConfig() {
        if (mIsDebuging) {
            // Appends a query to the shared static URL, so a base of "X" becomes "X?env=test".
            // Each run of this branch appends it again.
            ApiConfig.apiUrl = ApiConfig.apiUrl + "?env=test";
        }
        Utils.init(this);
        ToastManager.showDefaultToast();
    }

    private void initHttp() {
        EasyHttp.init(this);

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();

        // Timeouts are in milliseconds: reads may take 60 s, writes and connects 6 s. The disk
        // cache cap is 100 * 1024 * 1024 = 104,857,600 bytes, and NO_CACHE is the default mode.
        // The empty headers and params objects add no common values.
        EasyHttp.getInstance()
                .debug("EasyHttp", mIsDebuging)
                .setReadTimeOut(60000)
                .setWriteTimeOut(6000)
                .setConnectTimeout(6000)
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(100 * 1024 * 1024)
                .setCacheVersion(1)
                .addCommonHeaders(headers)
                .addCommonParams(params);
    }

    private void initSDK() {
        getPackageName();
        getProcessName(android.os.Process.myPid());

        // The SDK is initialised for a phone device before the share API instance is obtained and
        // before its logging flags are set.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMShareAPI.get(this);

        UMConfigure.setLogEnabled(mIsDebuging);
        Config.DEBUG = mIsDebuging;
    }

    // Reads the process name from /proc/<pid>/cmdline
    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // For pid 1234 this opens "/proc/1234/cmdline". The file holds NUL-separated arguments
            // with no newline, so readLine returns the whole content. trim() then strips leading
            // and trailing NULs, because it removes every char at or below U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Runs on both the success and the failure path. A failed close is only logged and
            // does not change the value already chosen for return.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
