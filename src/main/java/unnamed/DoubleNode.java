/*
 * Wraps one double as a JSON numeric node. It reports the DOUBLE number type and a float token,
 * and converts the value to long, int, BigInteger or BigDecimal on request. It writes the value
 * through a JsonGenerator, and compares by Double.compare with a hash built from the value's bits.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class DoubleNode extends NumericNodeBase
{
    public final double _value;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public DoubleNode(double v) { _value = v; }

    public static DoubleNode F(double v) { return new DoubleNode(v); }

    @Override
    public JsonParser.NumberType b() { return JsonParser.NumberType.DOUBLE; }

    @Override
    public JsonToken f() { return JsonToken.VALUE_NUMBER_FLOAT; }

    /**
     * Narrowing cast truncates toward zero: 3.9 gives 3 and -3.9 gives -3. NaN gives 0, and values
     * beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    @Override public long A() { return (long) _value; }
    @Override public int t() { return (int) _value; }
    /**
     * Goes through the BigDecimal form and drops the fraction, so 2.75 gives 2.
     */
    @Override public BigInteger j() { return l().toBigInteger(); }
    /**
     * BigDecimal.valueOf uses Double.toString, so 0.1 becomes exactly 0.1 rather than its long
     * binary expansion; NaN or infinity throw NumberFormatException here.
     */
    @Override public BigDecimal l() { return BigDecimal.valueOf(_value); }
    @Override public double m() { return _value; }

    @Override
    public boolean E() { return Double.isNaN(_value) || Double.isInfinite(_value); }

    @Override
    public final void serialize(JsonGenerator g, SerializationProvider provider) throws IOException
    {
        g.writeNumber(_value);
    }

    @Override public Number C() { return Double.valueOf(_value); }

    @Override public String i() { return NumberWriter.doubleToString(_value); }

    /*
    /**********************************************************
    /* Overrridden standard methods
    /**********************************************************
     */

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (o instanceof DoubleNode) {
            // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which
            // keeps equals consistent with hashCode.
            return Double.compare(_value, ((DoubleNode) o)._value) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long v = Double.doubleToLongBits(_value);
        // XORs the high and low 32 bits of the canonical bit pattern, so equal values under
        // Double.compare always hash alike.
        return ((int) v) ^ ((int) (v >> 32));
    }
}
