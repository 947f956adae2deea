package unnamed;

/**
 * The graphics reasoning questions: 74 translation reasoning, 75 symmetry lines, 76 odd lines
 * (the types GraphicsReasoningQuestionFragment renders).
 */
public class GraphicsReasoningTypes {

    public static boolean isGraphicsReasoningType(int type) {
        return type == 74 || type == 75 || type == 76;
    }
}
