/*
 * Sorts integer question-type codes into families that decide how a question is handled.
 * Listening, reading and group-choice codes together make up the choice-or-cloze set, while
 * translation and 1042 make up the subjective set. The family checks are plain equality tests
 * against the constants, so a code not listed here falls outside those families. isLegacyType and
 * getCategory instead hand the decision to QuestionTypeUtils and QuestionTextUtils.
 */
package unnamed;

public class QuestionTypes {

    public static final int TYPE_LISTENING_CHOICE = 1;
    public static final int TYPE_READING_CHOICE = 2;
    public static final int TYPE_MULTI_CHOICE_CLOZE = 3;
    public static final int TYPE_NEW_TYPE_FOUR = 4;
    public static final int TYPE_GROUP_CHOICE = 5;
    public static final int TYPE_CHOICE_CLASSIFY = 6;
    public static final int TYPE_TRANSLATION = 61;
    public static final int TYPE_READING_MULTI_CHOICE_5_for_4 = 73;
    public static final int TYPE_READING_MATCHING = 76;
    public static final int TYPE_LISTENING_OLD_TYPE = 71;
    public static final int TYPE_1042 = 1042;


    /**
     * For example, 73 passes through isReadingType and 5 through isType5, while 61 and 1042 return
     * false.
     */
    public static boolean isChoiceOrCloze(int questionType) {
        return isListeningType(questionType) || isReadingType(questionType)
                || isType5(questionType);
    }

    @Deprecated
    public static boolean isLegacyType(int questionType) {
        // The result comes wholly from QuestionTypeUtils.isComposition; none of the constants here
        // take part.
        return QuestionTypeUtils.isComposition(questionType);
    }

    public static boolean isType1042(int questionType) {
        return questionType == TYPE_1042;
    }

    public static boolean isSubjectiveType(int questionType) {
        // This set has no code in common with isChoiceOrCloze, since neither 61 nor 1042 appears
        // in the listening, reading or group sets.
        return questionType == TYPE_TRANSLATION || questionType == TYPE_1042;
    }

    public static boolean isReadingType(int questionType) {
        return questionType == TYPE_READING_CHOICE
                || questionType == TYPE_MULTI_CHOICE_CLOZE
                || questionType == TYPE_READING_MULTI_CHOICE_5_for_4
                || questionType == TYPE_READING_MATCHING;
    }

    public static boolean isType5(int questionType) {
        return questionType == TYPE_GROUP_CHOICE;
    }

    public static boolean isListeningType(int questionType) {
        // Codes 1 to 6 are split: 1, 4 and 6 are listening, 2 and 3 reading, and 5 only matches
        // isType5; 71 also counts as listening.
        return questionType == TYPE_LISTENING_CHOICE
                || questionType == TYPE_NEW_TYPE_FOUR
                || questionType == TYPE_CHOICE_CLASSIFY
                || questionType == TYPE_LISTENING_OLD_TYPE;
    }

    /**
     * The answer card's group of a question type: 1 choice and judge, 2 fill, 0 a question the
     * card does not take an answer for.
     */
    public static int getCategory(int questionType) {
        // Choice and judge are tested first, so a type that the helpers accept as both choice and
        // fill still yields 1.
        if (QuestionTextUtils.isChoiceType(questionType) || QuestionTextUtils.isJudgeType(questionType)) {
            return 1;
        }
        return QuestionTextUtils.isFillType(questionType) ? 2 : 0;
    }
}
