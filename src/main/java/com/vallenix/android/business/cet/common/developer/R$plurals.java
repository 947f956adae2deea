/*
 * Holds three int constants for plural entries in a final class; because they are set from
 * literals, callers receive the numbers when they compile.
 */
package com.vallenix.android.business.cet.common.developer;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820546;
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
}
