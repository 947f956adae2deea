/*
 * Holds three int IDs sharing the upper half 0x7f11, with consecutive low halves 0x0000 to 0x0002.
 */
package com.vallenix.android.business.cet.common;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 0x7f110000;
    public static final int exo_controls_rewind_by_amount_description = 0x7f110001;
    public static final int mtrl_badge_content_description = 0x7f110002;
}
