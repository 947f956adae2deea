package com.zenletia.galtabex.common.device;

import android.provider.Settings;

import com.zenletia.galtabex.KcApplicationDelegate;

/** The alias that push messages are addressed to: this device's id. */
public class DeviceAliasProvider {

    public static String getAlias() {
        return Settings.Secure.getString(KcApplicationDelegate.instance.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
