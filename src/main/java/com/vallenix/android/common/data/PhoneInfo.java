/*
 * A snapshot of device build fields plus the app version and values from EnvConfig (SDK level,
 * network type, IP), taken when the object is made and serialized as JSON through
 * BaseData.writeJson. The fields are final and set only in the private constructor, so each
 * instance reflects one moment.
 */
package com.vallenix.android.common.data;

import android.os.Build;

import com.vallenix.android.common.FbAppConfig;

import java.util.Date;

import unnamed.EnvConfig;

public class PhoneInfo extends BaseData {

    public final String BOARD;
    public final String BOOTLOADER;
    public final String BRAND;
    public final String CPU_ABI;
    public final String CPU_ABI2;
    public final String DEVICE;
    public final String DISPLAY;
    public final String FINGERPRINT;
    public final String HARDWARE;
    public final String HOST;
    public final String ID;
    public final String MANUFACTURER;
    public final String MODEL;
    public final String PRODUCT;
    public final String RADIO;
    public final String TAGS;
    /**
     * Build.TIME is in epoch milliseconds; here it is stored as a GMT-formatted date string, not a
     * number.
     */
    public final String TIME;
    public final String TYPE;
    public final String USER;
    public final String VERSION;
    public final String SDK;
    public final String NETWORK;
    public final String IP;

    /**
     * Private, so build() is the only way to create one; every field is read afresh at
     * construction.
     */
    private PhoneInfo() {
        BOARD = Build.BOARD;
        BOOTLOADER = Build.BOOTLOADER;
        BRAND = Build.BRAND;
        CPU_ABI = Build.CPU_ABI;
        CPU_ABI2 = Build.CPU_ABI2;
        DEVICE = Build.DEVICE;
        DISPLAY = Build.DISPLAY;
        FINGERPRINT = Build.FINGERPRINT;
        HARDWARE = Build.HARDWARE;
        HOST = Build.HOST;
        ID = Build.ID;
        MANUFACTURER = Build.MANUFACTURER;
        MODEL = Build.MODEL;
        PRODUCT = Build.PRODUCT;
        RADIO = Build.RADIO;
        TAGS = Build.TAGS;
        TIME = new Date(Build.TIME).toGMTString();
        TYPE = Build.TYPE;
        USER = Build.USER;
        VERSION = FbAppConfig.getInstance().getVersionName();
        // The SDK level is kept as a String, like every other field here.
        SDK = String.valueOf(EnvConfig.getInstance().getSdkVersion());
        NETWORK = EnvConfig.getInstance().getNetworkType();
        IP = EnvConfig.getInstance().getIp();
    }

    /**
     * Makes a new snapshot on each call; nothing is cached.
     */
    public static PhoneInfo build() {
        return new PhoneInfo();
    }
}
