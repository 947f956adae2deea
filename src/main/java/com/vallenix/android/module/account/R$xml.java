/*
 * Holds three int resource IDs as compile-time constants; no name maps to 2132148226.
 */
package com.vallenix.android.module.account;

public final class R$xml {
    public static final int filepaths = 2132148225;
    public static final int network_security_config = 2132148227;
    public static final int util_code_provider_paths = 2132148228;
}
