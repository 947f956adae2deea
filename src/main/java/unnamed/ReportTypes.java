package unnamed;

/**
 * Kinds of essay (申论) exercise by the report's type code: mini jam 25, paper 1 and question 26
 * (the history tabs' category ids), segment 3 (the segment correction sheet type).
 */
public class ReportTypes {

    public static boolean isMiniJam(int type) {
        return type == 25;
    }

    public static boolean isPaper(int type) {
        return type == 1;
    }

    public static boolean isQuestion(int type) {
        return type == 26;
    }

    public static boolean isSegment(int type) {
        return type == 3;
    }
}
