/*
 * Gives the single raw name dingdong the fixed int constant 2131886086.
 */
package com.vallenix.android.im;

public final class R$raw {
    public static final int dingdong = 2131886086;
}
