/*
 * Sorts integer sheet type codes into overlapping groups with static predicates over fixed code
 * sets, so one code can belong to several groups; 163, for example, is material, interactive and
 * paper. The three essay predicates are intersections of the subjective set with the paper, score
 * and answer sets. isExamineSheet and getSheetType read the code from a Sheet or an Exercise
 * before classifying it.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;

public class SheetTypes2 {

    /**
     * The feature flag is checked first; with null features, only the note codes decide.
     */
    public static boolean isExamineSheet(Sheet sheet) {
        if (sheet.features != null && sheet.features.isExamineExercise()) {
            return true;
        }
        return isNoteType(sheet.getType());
    }

    /**
     * Returns 0 when the exercise or its sheet is null, and 0 falls in none of the groups below.
     */
    public static int getSheetType(Exercise exercise) {
        if (exercise == null || exercise.getSheet() == null) {
            return 0;
        }
        return exercise.getSheet().getType();
    }

    public static boolean isMaterialType(int type) {
        return type == 122
                || type == 123
                || type == 124
                || type == 125
                || type == 126
                || type == 127
                || type == 128
                || type == 129
                || type == 163;
    }

    public static boolean isTypeThree(int type) {
        return type == 3;
    }

    public static boolean isInteractiveType(int type) {
        switch (type) {
            case 91:
            case 92:
            case 122:
            case 166:
            case 168:
            case 252:
            case 148:
            case 149:
            case 163:
            case 164:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 110:
            case 111:
            case 112:
            case 113:
            case 127:
            case 128:
            case 129:
            case 134:
            case 135:
            case 136:
            case 143:
            case 144:
            case 145:
                return true;
        }
        return false;
    }

    public static boolean isPracticeType(int type) {
        switch (type) {
            case 95:
            case 96:
            case 97:
            case 98:
            case 102:
            case 103:
            case 104:
            case 105:
                return true;
        }
        return false;
    }

    public static boolean isReportType(int type) {
        return type == 25;
    }

    public static boolean isVipType(int type) {
        return type == 1001 || type == 1002;
    }

    /**
     * Of these ten codes, 79 and 80 fall in none of the three essay intersections.
     */
    public static boolean isSubjectiveType(int type) {
        switch (type) {
            case 69:
            case 70:
            case 71:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                return true;
        }
        return false;
    }

    public static boolean isPaperType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 166:
            case 167:
            case 25:
            case 51:
            case 69:
            case 94:
            case 98:
            case 101:
            case 105:
            case 109:
            case 113:
            case 126:
            case 129:
            case 132:
            case 135:
            case 138:
            case 141:
            case 144:
            case 163:
                return true;
        }
        return false;
    }

    public static boolean isScoreType(int type) {
        return type == 3
                || type == 124
                || type == 127
                || type == 133
                || type == 136
                || type == 142
                || type == 145
                || type == 70
                || type == 71
                || type == 74
                || type == 75
                || type == 77
                || type == 78
                || type == 96
                || type == 97
                || type == 103
                || type == 104
                || type == 107
                || type == 108
                || type == 111
                || type == 112
                || type == 168
                || type == 169;
    }

    public static boolean isOralType(int type) {
        return type == 130
                || type == 137
                || type == 138;
    }

    public static boolean isAnswerType(int type) {
        switch (type) {
            case 26:
            case 30:
            case 72:
            case 73:
            case 76:
            case 95:
            case 102:
            case 106:
            case 110:
            case 117:
            case 130:
            case 131:
            case 134:
            case 137:
            case 140:
            case 143:
            case 164:
            case 165:
                return true;
        }
        return false;
    }

    public static boolean isNoteType(int type) {
        return type == 170
                || type == 172
                || type == 176
                || type == 173
                || type == 210;
    }

    public static boolean isImageType(int type) {
        return type == 93
                || type == 94
                || type == 100
                || type == 101;
    }

    /**
     * Essay mock papers: the subjective codes that are also paper codes.
     */
    public static boolean isEssayMockType(int type) {
        // Only 69 is in both sets, so this is true for 69 alone.
        return isSubjectiveType(type) && isPaperType(type);
    }

    /**
     * Essay exams: the subjective codes that are also score codes.
     */
    public static boolean isEssayExamType(int type) {
        // The overlap is 70, 71, 74, 75, 77 and 78.
        return isSubjectiveType(type) && isScoreType(type);
    }

    /**
     * Essay practice: the subjective codes that are also answer codes.
     */
    public static boolean isEssayPracticeType(int type) {
        // Only 76 is in both sets.
        return isSubjectiveType(type) && isAnswerType(type);
    }
}
