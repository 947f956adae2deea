/*
 * Holds three quantity-string resource IDs, the kind Resources.getQuantityString takes, with
 * consecutive values from 2131820544.
 */
package com.vallenix.android.business.pay;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;
}
