/*
 * Holds compile-time int IDs for three plural string resources, the handles
 * Resources.getQuantityString takes.
 */
package com.vallenix.android.module.video.dlna;

public final class R$plurals {
        public static final int exo_controls_fastforward_by_amount_description = 2131820544;
        public static final int exo_controls_rewind_by_amount_description = 2131820545;
        public static final int mtrl_badge_content_description = 2131820546;
}
