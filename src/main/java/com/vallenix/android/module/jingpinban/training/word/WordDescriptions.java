/*
 * Turns a word pair into an ordered list of (section title, UBB text) pairs. Each section runs a
 * per-word formatter over every word in the pair and concatenates the non-empty results.
 * addIfNotEmpty keeps a section only when CollectionUtils.f accepts its text. The pair type
 * decides whether the sentiment and degree sections appear, and at which point in the order.
 */
package com.vallenix.android.module.jingpinban.training.word;

import android.text.TextUtils;
import android.util.Pair;

import com.vallenix.android.module.jingpinban.R;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.BbcodeFormatter;
import unnamed.ColorUtils3;
import androidx.arch.core.util.Function;
import unnamed.UbbTouchHelper;

public class WordDescriptions {
    /**
     * Lines are joined with no separator, so each formatter must carry its own paragraph markup. A
     * null or empty result, such as buildExpressionLine returns for an out-of-range code, adds
     * nothing.
     */
    public static String joinLines(List<WordBook.Word> words, Function<WordBook.Word, String> lineFormatter) {
        StringBuilder builder = new StringBuilder();
        for (WordBook.Word word : words) {
            String line = lineFormatter.apply(word);
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            builder.append(line);
        }
        return builder.toString();
    }

    public static void addIfNotEmpty(List<Pair<String, String>> descriptions, Pair<String, String> desc) {
        if (CollectionUtils.f(desc.second)) {
            descriptions.add(desc);
        }
    }

    public static List<Pair<String, String>> buildDescriptions(WordBook.WordPair wordPair) {
        List<WordBook.Word> words = wordPair.getWords();
        LinkedList<Pair<String, String>> descriptions = new LinkedList<>();
        // The basic-definition section always comes first. The later titles are collocation,
        // semantic focus, semantic richness, part of speech, usage context and example sentences.
        addIfNotEmpty(descriptions, new Pair<>("基本释义", joinLines(words, word -> buildExplainLine(word))));
        // Type 1 puts sentiment second and type 2 puts the degree computed from heavierWordId
        // second. Other types add neither at this point.
        switch (wordPair.getType()) {
            case 1:
                addIfNotEmpty(descriptions, new Pair<>("感情色彩", joinLines(words, word -> buildExpressionLine(word))));
                break;
            case 2:
                addIfNotEmpty(descriptions, new Pair<>("程度轻重", joinLines(words, word -> buildWeightLine(wordPair, word))));
                break;
            default:
                break;
        }
        addIfNotEmpty(descriptions, new Pair<>("搭配对象", joinLines(words, plainFormatter(WordBook.Word::getMatch))));
        addIfNotEmpty(descriptions, new Pair<>("语义侧重", joinLines(words, plainFormatter(WordBook.Word::getSemanticsWeight))));
        // Types 3, 4 and 5 instead take degree from each word's own weight description and then
        // add sentiment, both after semantic focus. Types 1 and 2 do not repeat these sections
        // here.
        switch (wordPair.getType()) {
            case 3:
            case 4:
            case 5:
                addIfNotEmpty(descriptions, new Pair<>("程度轻重", joinLines(words, plainFormatter(WordBook.Word::getWeightDesc))));
                addIfNotEmpty(descriptions, new Pair<>("感情色彩", joinLines(words, word -> buildExpressionLine(word))));
                break;
            default:
                break;
        }
        addIfNotEmpty(descriptions, new Pair<>("语义丰富度", joinLines(words, plainFormatter(WordBook.Word::getSemanticsRichness))));
        addIfNotEmpty(descriptions, new Pair<>("词性", joinLines(words, plainFormatter(WordBook.Word::getWordProperty))));
        addIfNotEmpty(descriptions, new Pair<>("使用场景", joinLines(words, plainFormatter(WordBook.Word::getWordContext))));
        // Only the example sentences are labelled with a trailing full-width colon.
        addIfNotEmpty(descriptions, new Pair<>("例句", joinLines(words, formatter(WordBook.Word::getExample, true))));
        return descriptions;
    }

    /**
     * Forwards with the arguments swapped so that it fits the lambda used for type 2.
     */
    public static String buildWeightLine(WordBook.WordPair wordPair, WordBook.Word word) {
        return buildSemanticWeightLine(word, wordPair);
    }

    public static Function<WordBook.Word, String> plainFormatter(Function<WordBook.Word, String> textGetter) {
        return formatter(textGetter, false);
    }

    /**
     * Gets the text through f, builds the word name in bold (with a full-width colon when
     * withColon is set) coloured fb_black, and passes both to UbbTouchHelper.insertAtParagraphEnd.
     */
    public static String formatLine(Function<WordBook.Word, String> f, boolean withColon, WordBook.Word word) {
        return UbbTouchHelper.insertAtParagraphEnd(f.apply(word),
                BbcodeFormatter.formatColoredText(String.format(withColon ? "[b]%s：[/b]" : "[b]%s[/b]", word.getName()), ColorUtils3.toColorString(ColorUtils3.a(R.color.fb_black)), false));
    }

    public static Function<WordBook.Word, String> formatter(Function<WordBook.Word, String> textGetter, boolean withColon) {
        return word -> formatLine(textGetter, withColon, word);
    }

    /**
     * Builds the same output as formatter(WordBook.Word::getExplain, true).
     */
    public static String buildExplainLine(WordBook.Word word) {
        return UbbTouchHelper.insertAtParagraphEnd(word.getExplain(),
                BbcodeFormatter.formatColoredText(String.format("[b]%s：[/b]", word.getName()), ColorUtils3.toColorString(ColorUtils3.a(R.color.fb_black)), false));
    }

    public static String buildExpressionLine(WordBook.Word word) {
        // Codes outside 1 to 3 return null so that joinLines skips the word. Code 2 falls through
        // to "neutral word".
        if (word.getExpression() <= 0 || word.getExpression() > 3) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder
                .append("[p]")
                .append("[b=color:#1B2126]").append(word.getName()).append("[/b]")
                .append("是").append(word.getExpression() == 1 ? "褒义词" : (word.getExpression() == 3 ? "贬义词" : "中性词"));
        if (!TextUtils.isEmpty(word.getExpressionDesc())) {
            // A full-width comma is added only when the description does not already start with an
            // ASCII or full-width comma. For example, a description of "多用于书面" yields
            // "…是褒义词，多用于书面".
            if (!word.getExpressionDesc().startsWith(",") && !word.getExpressionDesc().startsWith("，")) {
                builder.append("，");
            }
            builder.append(word.getExpressionDesc());
        }
        builder.append("[/p]");
        return builder.toString();
    }

    /**
     * Every word whose id is not heavierWordId is labelled lighter, so in a pair with no matching
     * id both words read as lighter.
     */
    public static String buildSemanticWeightLine(WordBook.Word word, WordBook.WordPair answer) {
        StringBuilder builder = new StringBuilder();
        builder
                .append("[p]")
                .append("[b=color:#1B2126]").append(word.getName()).append("[/b]")
                .append(word.getId() == answer.getHeavierWordId() ? "语义程度较重" : "语义程度较轻")
                .append("[/p]");
        return builder.toString();
    }
}
