package unnamed;

/**
 * Judges a listening blank: the chosen or typed word against the expected one, ignoring case (as
 * the fill-blank input accepts a typed answer).
 */
public final class AnswerMatcher {

    private AnswerMatcher() {
    }

    public static boolean matches(String expected, String answer) {
        if (expected == null || answer == null) {
            return false;
        }
        return expected.equalsIgnoreCase(answer);
    }
}
