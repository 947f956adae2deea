/*
 * Integer resource IDs for XML resources, inlined into readers as compile-time constants.
 */
package com.vallenix.android.module.video.common;

public final class R$xml {
    public static final int file_paths_public = 2132148224;
    public static final int network_security_config = 2132148227;
    public static final int util_code_provider_paths = 2132148228;
}
