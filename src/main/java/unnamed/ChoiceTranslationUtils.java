/*
 * Turns a question's choice-translation accessory (type 1001) into display text for its options.
 * buildChoiceTranslations yields rows per option, or per translated word grouped by label.
 * getOptionTranslations yields one joined string per option. Both read the options through
 * QuestionUtils and join translations with joinOptionTranslations, and toPartOfSpeechName maps
 * part-of-speech prefixes to Chinese names.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.cet.ChoiceTranslationAccessory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoiceTranslationUtils {

    /**
     * One display row: the option index it came from, its text, and a label that is empty unless
     * rows were split per word.
     */
    public static class ChoiceTranslationItem {

        public String label;
        public String text;
        public int index;

        public ChoiceTranslationItem(int index, String text, String label) {
            this.index = index;
            this.text = text;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public String getText() {
            return text;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * With mergeByWord false there is one row per map entry, whose text is the option followed by
     * its joined translations when mergeBy is true. With mergeByWord true there is one row per
     * translation item, labelled with that item's label, whose text adds the label and translation
     * after the option when mergeBy is true. A missing accessory or empty options gives an empty
     * list.
     */
    public static List<ChoiceTranslationItem> buildChoiceTranslations(Question question,
                                                                      boolean mergeBy,
                                                                      boolean mergeByWord) {
        List<ChoiceTranslationItem> choiceTranslations = new ArrayList<>();
        ChoiceTranslationAccessory accessory =
                (ChoiceTranslationAccessory) AccessoryUtils.getAccessory(question.getAccessories(),
                        1001);
        String[] options = QuestionUtils.getOptions(question);
        if (accessory != null && CollectionUtils.isNotEmpty(options)) {
            for (Map.Entry<String, ChoiceTranslationAccessory.OptionTranslateItem[]> entry : accessory
                    .getChoiceTranslations()
                    .entrySet()) {
                // Map keys are option indexes in decimal, and a non-numeric key throws
                // NumberFormatException. An index at or past the option count uses empty option
                // text.
                int index = Integer.parseInt(entry.getKey());
                String option = options.length > index ? options[index] : "";
                if (!mergeByWord) {
                    if (mergeBy) {
                        String join = joinOptionTranslations(entry.getValue());
                        option = String.format("%s %s", option, join);
                    }
                    choiceTranslations.add(new ChoiceTranslationItem(index, option, ""));
                } else {
                    for (ChoiceTranslationAccessory.OptionTranslateItem choiceTranslation : entry
                            .getValue()) {
                        // insert right after the last item that has the same label
                        int insertPosition = choiceTranslations.size();
                        // Example: option 0 with labels n. and v., then option 1 with n. The rows
                        // go [0 n.], then [0 n., 0 v.], then option 1's n. lands after the last n.
                        // row, giving [0 n., 1 n., 0 v.].
                        for (int position = 0; position < choiceTranslations.size(); position++) {
                            ChoiceTranslationItem choiceTranslationItem =
                                    choiceTranslations.get(position);
                            if (choiceTranslationItem
                                    .getLabel()
                                    .equals(choiceTranslation.getLabel())) {
                                insertPosition = position + 1;
                            }
                        }

                        String mMergeByOption = mergeBy
                                ? String.format(
                                "%s %s %s", option,
                                choiceTranslation.getLabel(),
                                choiceTranslation.getTranslation()
                        )
                                : option;
                        final String label = choiceTranslation.getLabel();
                        choiceTranslations.add(
                                insertPosition,
                                new ChoiceTranslationItem(index, mMergeByOption, label)
                        );
                    }
                }

            }
        }
        return choiceTranslations;
    }

    /**
     * One text per option: its translations joined as joinOptionTranslations does, "" for an
     * option without any; null when the question has no accessory 1001 or no options.
     */
    public static String[] getOptionTranslations(Question question) {
        if (question == null) {
            return null;
        }
        ChoiceTranslationAccessory accessory =
                (ChoiceTranslationAccessory) AccessoryUtils.getAccessory(question.getAccessories(),
                        1001);
        String[] options = QuestionUtils.getOptions(question);
        if (accessory == null || CollectionUtils.isEmpty(options)) {
            return null;
        }
        String[] texts = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            // Each option's translations are looked up by its index as a decimal string, the key
            // form buildChoiceTranslations parses, so map entries beyond the options are ignored
            // here.
            texts[i] = accessory.getChoiceTranslations() == null ? ""
                    : joinOptionTranslations(accessory.getChoiceTranslations().get(String.valueOf(i)));
        }
        return texts;
    }

    /**
     * Joins each item as label, space, translation, with a full-width semicolon between items. For
     * example, items (n., apple) and (v., eat) give "n. apple；v. eat", and an empty array gives an
     * empty string.
     */
    public static String joinOptionTranslations(
            ChoiceTranslationAccessory.OptionTranslateItem[] translations) {
        if (CollectionUtils.isEmpty(translations)) {
            return "";
        }
        StringBuilder tips = new StringBuilder();
        for (ChoiceTranslationAccessory.OptionTranslateItem translation : translations) {
            if (tips.length() > 0) {
                tips.append("；");
            }
            tips.append(translation.getLabel()).append(" ").append(translation.getTranslation());
        }
        return tips.toString();
    }

    /**
     * Checks the prefixes in the order v, n, adj, adv and returns the Chinese name for verb, noun,
     * adjective or adverb; any other value comes back unchanged. pos must not be null, since
     * startsWith is called on it directly.
     */
    public static String toPartOfSpeechName(String pos) {
        if (pos.startsWith("v")) {
            return "动词";
        } else if (pos.startsWith("n")) {
            return "名词";
        } else if (pos.startsWith("adj")) {
            return "形容词";
        } else if (pos.startsWith("adv")) {
            return "副词";
        }
        return pos;
    }
}
