/*
 * Rounds doubles to whole values under a RoundingMode and converts them to long. roundToLong gets
 * a whole-valued double from roundIntermediate, checks that it fits in a long, and then casts it.
 * Non-finite input throws ArithmeticException. isMathematicalInt decides whether a value is
 * already whole.
 */
package unnamed;

import java.math.RoundingMode;

public final class DoubleMath {
    public static final double LN_2 = Math.log(2.0);

    public static boolean isMathematicalInt(double d) {
        // A finite non-zero value is whole when its lowest set significand bit is no further below
        // bit 52 than the exponent. For example, 2.5 is 1.01b×2^1: that bit is 2 places down but
        // the exponent is 1, so 2.5 is not whole.
        return DoubleUtils.isFinite(d) && (d == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(d)) <= Math.getExponent(d));
    }

    public static double roundIntermediate(double d, RoundingMode roundingMode) {
        if (!DoubleUtils.isFinite(d)) {
            throw new ArithmeticException("input is infinite or NaN");
        }
        switch (roundingMode) {
            case UNNECESSARY:
                MathPreconditions.checkRoundingUnnecessary(isMathematicalInt(d));
                return d;
            case FLOOR:
                // The long cast truncates toward zero, so a negative value that is not whole needs
                // one subtracted: -2.5 gives -2 - 1 = -3.
                return (d >= 0.0d || isMathematicalInt(d)) ? d : (long) d - 1L;
            case CEILING:
                return (d <= 0.0d || isMathematicalInt(d)) ? d : (long) d + 1L;
            case DOWN:
                // d comes back unchanged, and the long cast in roundToLong then truncates it
                // toward zero.
                return d;
            case UP:
                if (isMathematicalInt(d)) {
                    return d;
                }
                return (long) d + (d > 0.0d ? 1 : -1);
            case HALF_EVEN:
                return Math.rint(d);
            case HALF_UP: {
                double rint = Math.rint(d);
                // rint breaks ties to even, so a distance of exactly 0.5 marks a tie, which is
                // then pushed away from zero: 2.5 gives 3.0 and -2.5 gives -3.0.
                if (Math.abs(d - rint) == 0.5d) {
                    return d + Math.copySign(0.5d, d);
                }
                return rint;
            }
            case HALF_DOWN: {
                double rint = Math.rint(d);
                // A tie returns d itself, which the cast in roundToLong truncates toward zero, so
                // 2.5 becomes 2.
                if (Math.abs(d - rint) == 0.5d) {
                    return d;
                }
                return rint;
            }
            default:
                throw new AssertionError();
        }
    }

    public static final double[] FACTORIAL_DOUBLES = {1.0d, 2.0922789888E13d, 2.631308369336935E35d, 1.2413915592536073E61d, 1.2688693218588417E89d, 7.156945704626381E118d, 9.916779348709496E149d, 1.974506857221074E182d, 3.856204823625804E215d, 5.5502938327393044E249d, 4.7147236359920616E284d};

    public static long roundToLong(double d, RoundingMode roundingMode) {
        double roundIntermediate = roundIntermediate(d, roundingMode);
        // The lower test is written as a difference so that -2^63 itself passes (difference 0 <
        // 1). The upper bound is strict because 2^63 does not fit in a long.
        MathPreconditions.checkInRangeForRoundingInputs(((-9.223372036854776E18d) - roundIntermediate < 1.0d) & (roundIntermediate < 9.223372036854776E18d), d, roundingMode);
        return (long) roundIntermediate;
    }

}
