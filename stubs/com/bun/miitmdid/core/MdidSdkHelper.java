// Stand-in for the MSA device identifier SDK's MdidSdkHelper (com.bun.miitmdid, oaid_sdk, not served): a
// device-id SDK, a plain stand-in that takes the certificate and answers that the device is not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** The SDK's result code for a device it does not support. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String pem) {
        return pem != null && !pem.isEmpty();
    }

    /** No identifier is ever delivered to the listener. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
