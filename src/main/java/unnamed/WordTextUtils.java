package unnamed;

import com.vallenix.android.business.cet.common.word.data.Word;

import java.util.List;

/**
 * Display text of a cet Word for the word search: the word itself, its paraphrases joined in one
 * line, and whether a text is a single word or a phrase.
 */
public final class WordTextUtils {

    private WordTextUtils() {
    }

    /** The word's text, trimmed; "" for a null word or text. */
    public static String getWordText(Word word) {
        if (word == null || word.getWord() == null) {
            return "";
        }
        return word.getWord().trim();
    }

    /** True for a non-empty text without inner spaces: one word rather than a phrase. */
    public static boolean isWord(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        return !trimmed.isEmpty() && !trimmed.matches(".*\\s.*");
    }

    public static boolean isSingleWord(Word word) {
        return isWord(getWordText(word));
    }

    /**
     * Each paraphrase as "part-of-speech paraphrase" (the part of speech left out when absent),
     * joined by separator; "" when the word has none.
     */
    public static String getExplanation(Word word, String separator) {
        if (word == null) {
            return "";
        }
        List<Word.WordParaphrases> paraphrases = word.getParaphrases();
        if (paraphrases == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Word.WordParaphrases p : paraphrases) {
            if (p == null || CollectionUtils.isEmpty(p.getParaphrase())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            if (CollectionUtils.isNotEmpty(p.getEnSex())) {
                sb.append(p.getEnSex().trim()).append(' ');
            }
            sb.append(p.getParaphrase().trim());
        }
        return sb.toString();
    }

    /** The explanation line of a suggestion row (see getExplanation). */
    public static String formatReadingExplain(Word word, String separator) {
        return getExplanation(word, separator);
    }
}
