package unnamed;

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.split.question.data.answer.SymmetryLineAnswer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A choice answer's text form: the chosen option indexes joined by commas in the order given, as
 * in "0,2". Also the option letter for an index.
 */
public class ChoiceUtils {

    public static final char SEPARATOR = ',';

    // ---- indexes to text ----

    public static String joinChoices(int[] choices) {
        if (choices == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < choices.length; i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(choices[i]);
        }
        return builder.toString();
    }

    public static String joinChoices(Collection<Integer> choices) {
        if (choices == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Integer choice : choices) {
            if (builder.length() > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(choice);
        }
        return builder.toString();
    }

    public static String toChoiceString(int[] choices) { return joinChoices(choices); }
    public static String toChoice(int[] choices) { return joinChoices(choices); }
    public static String toChoices(int[] choices) { return joinChoices(choices); }
    public static String toChoiceList(int[] choices) { return joinChoices(choices); }
    public static String toChoiceArray(int[] choices) { return joinChoices(choices); }
    public static String formatChoices(int[] choices) { return joinChoices(choices); }
    public static String toList(int[] choices) { return joinChoices(choices); }
    public static String encode(int[] choices) { return joinChoices(choices); }
    public static String fromIndices(Collection<Integer> choices) { return joinChoices(choices); }

    // ---- text to indexes ----

    /** Empty or null text gives no indexes. */
    public static int[] parseChoices(String choice) {
        if (choice == null || choice.trim().isEmpty()) {
            return new int[0];
        }
        String[] parts = choice.split(String.valueOf(SEPARATOR));
        int[] result = new int[parts.length];
        int count = 0;
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                result[count++] = Integer.parseInt(trimmed);
            }
        }
        if (count == result.length) {
            return result;
        }
        int[] compact = new int[count];
        System.arraycopy(result, 0, compact, 0, count);
        return compact;
    }

    public static int[] parseChoice(String choice) { return parseChoices(choice); }
    public static int[] getIndexes(String choice) { return parseChoices(choice); }
    public static int[] toIndexArray(String choice) { return parseChoices(choice); }
    public static int[] toChoiceIndexes(String choice) { return parseChoices(choice); }
    public static int[] toIndexes(String choice) { return parseChoices(choice); }
    public static int[] toIndices(String choice) { return parseChoices(choice); }
    public static int[] toIntArray(String choice) { return parseChoices(choice); }

    /** One flag per option, set for each chosen index within the options. */
    public static boolean[] toBooleanArray(int optionCount, String choice) {
        boolean[] selected = new boolean[optionCount];
        for (int index : parseChoices(choice)) {
            if (index >= 0 && index < optionCount) {
                selected[index] = true;
            }
        }
        return selected;
    }

    /** The option letter: 0 is "A", 1 is "B", and so on. */
    public static String getOptionLabel(int index) {
        return String.valueOf((char) ('A' + index));
    }

    /**
     * True for a type that OptionPanel.createPanel has no panel for (not single answer, multiple
     * choice or true/false), so no option panel is shown for it.
     */
    public static boolean hidesOptionPanel(int type) {
        return !QuestionTypeUtils.isSingleAnswer(type) && !QuestionTypeUtils.isMultiChoice(type)
                && !QuestionTypeUtils.isJudge(type);
    }

    /**
     * A chosen answer against the correct one: 1 when the same options are chosen, 0 when only some
     * of the correct options are chosen and no wrong one (partly right), -1 otherwise.
     */
    public static int compare(ChoiceAnswer answer, ChoiceAnswer correctAnswer) {
        if (answer == null || correctAnswer == null) {
            return -1;
        }
        Set<Integer> chosen = new HashSet<>();
        for (int index : parseChoices(answer.getChoice())) {
            chosen.add(index);
        }
        Set<Integer> correct = new HashSet<>();
        for (int index : parseChoices(correctAnswer.getChoice())) {
            correct.add(index);
        }
        if (chosen.equals(correct)) {
            return 1;
        }
        return !chosen.isEmpty() && correct.containsAll(chosen) ? 0 : -1;
    }

    /**
     * A split symmetry answer line as the drawing view's control line: both ends scaled from the
     * answer's 0..100 range to 0..1 (GraphicsReasoningTypes.toLineMapper on the split line).
     */
    public static RectPointMapper toControlLine(SymmetryLineAnswer.Line line) {
        RectPointMapper mapper = new RectPointMapper();
        mapper.relativeX.set(line.x1 / GraphicsReasoningTypes.LINE_SCALE, line.y1 / GraphicsReasoningTypes.LINE_SCALE);
        mapper.relativeY.set(line.x2 / GraphicsReasoningTypes.LINE_SCALE, line.y2 / GraphicsReasoningTypes.LINE_SCALE);
        return mapper;
    }

    /** The reverse of toControlLine: a drawn line back to the split answer's 0..100 range. */
    public static SymmetryLineAnswer.Line toAnswerLine(RectPointMapper mapper) {
        SymmetryLineAnswer.Line line = new SymmetryLineAnswer.Line();
        line.x1 = Math.round(mapper.relativeX.x * GraphicsReasoningTypes.LINE_SCALE);
        line.y1 = Math.round(mapper.relativeX.y * GraphicsReasoningTypes.LINE_SCALE);
        line.x2 = Math.round(mapper.relativeY.x * GraphicsReasoningTypes.LINE_SCALE);
        line.y2 = Math.round(mapper.relativeY.y * GraphicsReasoningTypes.LINE_SCALE);
        return line;
    }
}
