/*
 * Holds the integer IDs of three raw resources, which Android opens as byte streams, for example
 * through Resources.openRawResource.
 */
package com.vallenix.android.business.cet.common.word;

public final class R$raw {
    public static final int cet_word_answer_right = 2131886083;
    public static final int cet_word_answer_wrong = 2131886084;
    public static final int cet_word_complete_words = 2131886085;
}
