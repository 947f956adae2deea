/*
 * Subclass of Word with no added members, so it acts exactly as Word.
 */
package com.vallenix.android.business.cet.common.word.data;

public class SuspensionWord extends Word {
}
