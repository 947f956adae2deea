/*
 * String resource IDs for the word skin. Despite the colour names, they resolve to text.
 */
package com.vallenix.android.business.cet.common.skin.word;

public final class R$string {
    public static final int cet_skin_word_sentence_text_high_light_color = 2131952168;
    public static final int cet_skin_word_tab_sentence_word_normal_color = 2131952169;
}
