/*
 * Holds three plural resource ids, 2131820544 to 2131820546, for calls such as
 * Resources.getQuantityString that pick a text by quantity.
 */
package com.vallenix.android.business.cet.common.exercise;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;

    public R$plurals() {
    }
}
