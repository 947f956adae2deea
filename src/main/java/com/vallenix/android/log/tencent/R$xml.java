/*
 * Holds the generated integer resource id of the network security config XML.
 */
package com.vallenix.android.log.tencent;

public final class R$xml {
    public static final int network_security_config = 2132148227;
}
