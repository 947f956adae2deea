/*
 * Three int constants, 2131820544 to 2131820546, one per plurals name, each a compile-time
 * constant copied into code that reads it.
 */
package com.vallenix.android.videoplayer;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131820544;
    public static final int exo_controls_rewind_by_amount_description = 2131820545;
    public static final int mtrl_badge_content_description = 2131820546;
}
