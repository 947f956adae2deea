/*
 * Holds one JSON primitive (a Boolean, Number or String) and converts between them on demand. The
 * number and boolean readers parse the string form when the stored type differs, and strings read
 * as numbers are wrapped lazily. Equality treats numbers by value rather than by boxed type.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class PrimitiveValue extends JsonNode {

    public final Object value;

    public PrimitiveValue(Boolean bool) {
        this.value = LotteryResultAdapter.checkNotNull(bool);
    }

    public PrimitiveValue(Number number) {
        this.value = LotteryResultAdapter.checkNotNull(number);
    }

    public PrimitiveValue(String string) {
        this.value = LotteryResultAdapter.checkNotNull(string);
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    public boolean isString() {
        return value instanceof String;
    }

    /**
     * Non-boolean values go through their string form. The number 1 gives "1" and then false,
     * while the string "TRUE" gives true because parseBoolean ignores case.
     */
    public boolean asBoolean() {
        if (isBoolean()) {
            return (Boolean) value;
        } else {
            return Boolean.parseBoolean(asString());
        }
    }

    public double asDouble() {
        return isNumber() ? asNumber().doubleValue() : Double.parseDouble(asString());
    }

    /**
     * A string such as "12" is parsed to 12, while a string like "1.5" makes parseInt throw
     * NumberFormatException.
     */
    public int asInt() {
        return isNumber() ? asNumber().intValue() : Integer.parseInt(asString());
    }

    public long asLong() {
        return isNumber() ? asNumber().longValue() : Long.parseLong(asString());
    }

    public Number asNumber() {
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    public String asString() {
        if (isNumber()) {
            return asNumber().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != PrimitiveValue.class) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integer 5 and Long 5 both count as integral, so they compare equal through longValue.
        if (isIntegral(this) && isIntegral(other)) {
            return asNumber().longValue() == other.asNumber().longValue();
        }
        // Any other numeric pair, such as Integer 1 and Double 1.0, compares as doubles. NaN is
        // made equal to NaN here, which plain == would reject.
        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Integral values hash their long value folded to 32 bits, so Integer 5 and Long 5, which
        // equals treats as equal, share hash 5.
        if (isIntegral(this)) {
            long value = asNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; Double, Float and
     * LazilyParsedNumber values do not.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }
        return false;
    }
}
