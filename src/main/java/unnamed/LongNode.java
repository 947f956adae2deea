/*
 * JSON integer node backed by a single long. Numeric conversions follow plain Java widening and
 * narrowing rules, and equality requires another LongNode holding the same value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public class LongNode extends NumericNodeBase {
	public final long _value;

	public LongNode(long v) {
		_value = v;
	}

	public static LongNode valueOf(long l) {
		return new LongNode(l);
	}

	@Override
	public final void serialize(JsonGenerator g, SerializationProvider provider)
			throws IOException, JsonProcessingException {
		g.t0(_value);
	}

	@Override
	public JsonToken asToken() {
		return JsonToken.VALUE_NUMBER_INT;
	}

	@Override
	public JsonParser.NumberType numberType() {
		return JsonParser.NumberType.LONG;
	}

	@Override
	public Number numberValue() {
		return Long.valueOf(_value);
	}

	@Override
	public int intValue() {
		// Keeps only the low 32 bits; for example, 4294967297L becomes 1.
		return (int) _value;
	}

	@Override
	public long longValue() {
		return _value;
	}

	@Override
	public BigInteger bigIntegerValue() {
		return BigInteger.valueOf(_value);
	}

	@Override
	public double doubleValue() {
		// Longs beyond 2^53 in magnitude may lose precision as doubles.
		return (double) _value;
	}

	@Override
	public BigDecimal decimalValue() {
		return BigDecimal.valueOf(_value);
	}

	@Override
	public String asText() {
		return NumberWriter.longToString(_value);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (o == null)
			return false;
		// A node of another class holding the same number is not equal to this one.
		if (o instanceof LongNode) {
			return ((LongNode) o)._value == _value;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XORs the low and high 32-bit halves, matching Long.hashCode for the same value.
		return (int) _value ^ (int) (_value >> 32);
	}

}
