/*
 * Two boolean resource IDs for the word skin, inlined as compile-time constants wherever they are
 * used.
 */
package com.vallenix.android.business.cet.common.skin.word;

public final class R$bool {
    public static final int cet_skin_word_challenge_page_show_bg_image = 2131034118;
    public static final int cet_skin_word_desc_panel_slash_decoration = 2131034119;
}
