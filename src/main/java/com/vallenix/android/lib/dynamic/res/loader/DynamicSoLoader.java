package com.vallenix.android.lib.dynamic.res.loader;

/**
 * Loads a native library of the app by its short name (e.g. "msaoaidsec" for libmsaoaidsec.so).
 */
public class DynamicSoLoader {

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
