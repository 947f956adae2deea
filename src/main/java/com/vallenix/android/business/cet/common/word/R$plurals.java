/*
 * Holds the integer IDs of three plural string resources, read with Resources.getQuantityString to
 * pick wording by count.
 */
package com.vallenix.android.business.cet.common.word;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;
}
