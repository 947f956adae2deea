/*
 * Collects, for each question, the accessory that AccessoryUtils.findAccessory returns for 1004,
 * searching the question's material before the question itself. It can then join the words of the
 * collected accessories into one comma-separated string.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.cet.WordFullAccessory;

import java.util.ArrayList;
import java.util.List;

public class WordAccessoryHelper {
    public static List<WordFullAccessory> collectWordAccessories(List<Question> question) {
        List<WordFullAccessory> wordAccessories = new ArrayList();
        for (Question question1 : question) {
            WordFullAccessory wordFullAccessory = null;
            // The material is searched first. The question's own accessories are searched only
            // when there is no material or nothing was found there.
            if (question1.getMaterial() != null) {
                wordFullAccessory = (WordFullAccessory) AccessoryUtils.findAccessory(question1.getMaterial().getAccessories(), 1004);
            }
            if (wordFullAccessory == null) {
                wordFullAccessory = (WordFullAccessory) AccessoryUtils.findAccessory(question1.getAccessories(), 1004);
            }
            // Questions without a match add nothing, so the result can be shorter than the input,
            // and it is empty for an empty list.
            if (wordFullAccessory != null) {
                wordAccessories.add(wordFullAccessory);
            }
        }
        return wordAccessories;
    }

    public static String joinWords(List<WordFullAccessory> wordAccessories) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null list or null entries are skipped, so both give an empty string instead of an
        // exception.
        for (int i = 0; wordAccessories != null && i < wordAccessories.size(); i++) {
            WordFullAccessory wordFullAccessory = wordAccessories.get(i);
            if (wordFullAccessory != null) {
                stringBuilder.append(wordFullAccessory.getWord()).append(",");
            }
        }
        // Removes the trailing comma: the words "a" and "b" build "a,b," and become "a,b".
        if (stringBuilder.length() > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
