package com.zenletia.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers shared by the kc app: main runs its posts on the main thread.
 */
public class Handlers {

    public static final Handler main = new Handler(Looper.getMainLooper());
}
