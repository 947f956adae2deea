package unnamed;

import android.view.View;

import java.util.Locale;

/**
 * Static class for DirectionHeuristic instances.
 */
public final class TextDirectionHeuristics {
    /**
     * Always decides that the direction is left to right.
     */
    public static final DirectionHeuristic LTR =
            new TextDirectionHeuristics.TextDirectionHeuristicInternal(null, false);

    /**
     * Always decides that the direction is right to left.
     */
    public static final DirectionHeuristic RTL =
            new TextDirectionHeuristics.TextDirectionHeuristicInternal(null, true);

    /**
     * Determines the direction based on the first strong directional character, including bidi
     * format chars, falling back to left to right if it finds none.
     */
    public static final DirectionHeuristic FIRST_STRONG_LTR =
            new TextDirectionHeuristics.TextDirectionHeuristicInternal(
                    TextDirectionHeuristics.FirstStrongDetector.INSTANCE, false);

    /**
     * Determines the direction based on the first strong directional character, including bidi
     * format chars, falling back to right to left if it finds none.
     */
    public static final DirectionHeuristic FIRST_STRONG_RTL =
            new TextDirectionHeuristics.TextDirectionHeuristicInternal(
                    TextDirectionHeuristics.FirstStrongDetector.INSTANCE, true);

    /**
     * If the text contains any strong right to left non-format character, determines that the
     * direction is right to left, falling back to left to right if it finds none.
     */
    public static final DirectionHeuristic ANY_STRONG_LTR =
            new TextDirectionHeuristics.TextDirectionHeuristicInternal(
                    TextDirectionHeuristics.AnyStrongDetector.INSTANCE, false);

    /**
     * Determines the direction from the layout direction of the default locale.
     */
    public static final DirectionHeuristic LOCALE =
            TextDirectionHeuristics.LocaleDirectionality.INSTANCE;

    /**
     * Implementation of the text direction algorithm.
     */
    public interface TextDirectionAlgorithm {
        /**
         * Detects the direction of text in a fashion particular to the implementation.
         *
         * @param text      text the detection will be performed on
         * @param start     start of the region in text
         * @param count     length of the region
         * @return 0 for right to left, 1 for left to right, 2 when unknown.
         */
        int checkRtl(CharSequence text, int start, int count);
    }

    /**
     * Holds a fixed fallback direction. With a null algorithm, as in LTR and RTL, the fallback is
     * the answer for every text.
     */
    public static class TextDirectionHeuristicInternal extends TextDirectionHeuristics.DirectionalityHeuristic {

        public final boolean mDefaultIsRtl;

        public TextDirectionHeuristicInternal(
                TextDirectionHeuristics.TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
            super(algorithm);
            mDefaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return mDefaultIsRtl;
        }
    }

    /**
     * Validates the region, then runs the algorithm. When there is no algorithm or the result is
     * unknown, it falls back to defaultIsRtl().
     */
    public abstract static class DirectionalityHeuristic implements DirectionHeuristic {
        public final TextDirectionHeuristics.TextDirectionAlgorithm mAlgorithm;

        public DirectionalityHeuristic(TextDirectionHeuristics.TextDirectionAlgorithm algorithm) {
            mAlgorithm = algorithm;
        }

        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            // The check is written as a subtraction so that start + count cannot overflow. With
            // length 5, start 3 and count 3, 5 - 3 = 2 < 3 throws.
            if (text == null || start < 0 || count < 0
                    || text.length() - count < start) {
                throw new IllegalArgumentException();
            }

            // A null algorithm skips scanning, but the argument checks above still run first.
            if (mAlgorithm == null) {
                return defaultIsRtl();
            }
            return doCheck(text, start, count);
        }

        public final boolean doCheck(CharSequence text, int start, int count) {
            // 0 means right to left and 1 means left to right; any other value uses the fallback.
            switch (mAlgorithm.checkRtl(text, start, count)) {
                case 0:
                    return true;
                case 1:
                    return false;
                // unknown direction
                default:
                    return defaultIsRtl();
            }
        }

        public abstract boolean defaultIsRtl();
    }

    /**
     * Returns 0 for right to left, 1 for left to right and 2 otherwise; embeddings and overrides
     * count as strong.
     */
    public static int isRtlTextOrFormat(int directionality) {
        // Weak and neutral classes, such as digits and spaces, give 2.
        switch (directionality) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Returns 0 for right to left, 1 for left to right and 2 otherwise; only strong characters
     * count.
     */
    public static int isRtlText(int directionality) {
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }

    /** Algorithm that uses the first strong directional character to determine direction. */
    public static class FirstStrongDetector implements TextDirectionAlgorithm {

        // Singleton stateless instance.
        public static final TextDirectionHeuristics.FirstStrongDetector INSTANCE =
                new TextDirectionHeuristics.FirstStrongDetector();

        @Override
        public int checkRtl(CharSequence text, int start, int count) {
            // An empty region leaves 2, so the heuristic uses its fallback.
            int result = 2;
            // start + count cannot overflow here because isRtl has already checked the region.
            final int textLength = start + count;
            // The scan stops at the first char that gives 0 or 1.
            for (int i = start; i < textLength && result == 2; ++i) {
                result = TextDirectionHeuristics.isRtlTextOrFormat(Character.getDirectionality(text.charAt(i)));
            }
            return result;
        }
    }

    /** Algorithm that detects the directionality based on any of the chars in the text. */
    public static class AnyStrongDetector implements TextDirectionAlgorithm {

        /**
         * The shared instance looks for RTL. Any strong RTL char returns 0 at once; otherwise a
         * strong LTR char gives 1, and none gives 2.
         */
        public static final TextDirectionHeuristics.AnyStrongDetector INSTANCE =
                new TextDirectionHeuristics.AnyStrongDetector(true);

        public final boolean mLookForRtl;

        public AnyStrongDetector(boolean lookForRtl) {
            mLookForRtl = lookForRtl;
        }

        @Override
        public int checkRtl(CharSequence text, int start, int count) {
            // Records whether a strong char of the other direction was seen.
            boolean haveUnlookedFor = false;
            final int textLength = start + count;
            for (int i = start; i < textLength; i++) {
                switch (TextDirectionHeuristics.isRtlText(Character.getDirectionality(text.charAt(i)))) {
                    case 0:
                        if (mLookForRtl) {
                            return 0;
                        }
                        haveUnlookedFor = true;
                        break;

                    case 1:
                        if (!mLookForRtl) {
                            return 1;
                        }
                        haveUnlookedFor = true;
                        break;

                    default:
                        // just keep going
                        break;
                }
            }
            // With lookForRtl true, "abc" returns 1 and "123" returns 2.
            if (haveUnlookedFor) {
                return mLookForRtl ? 1 : 0;
            }
            return 2;
        }
    }

    /**
     * Has no algorithm, so after validation the text is ignored and the default locale decides.
     */
    public static class LocaleDirectionality extends TextDirectionHeuristics.DirectionalityHeuristic {

        public static final TextDirectionHeuristics.LocaleDirectionality
                INSTANCE = new TextDirectionHeuristics.LocaleDirectionality();

        public LocaleDirectionality() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            // The default locale is read on every call, so a locale change takes effect without
            // rebuilding the instance.
            return LocaleLayoutUtils.getLayoutDirection(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
