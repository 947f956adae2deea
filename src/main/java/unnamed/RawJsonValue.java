/*
 * Holds one value and writes it through a JsonGenerator, choosing by its runtime type: an r78
 * value delegates to its own serialize methods, a pqf is passed to the generator's G0, and
 * anything else goes to H0 as String.valueOf text. Equality and hash follow the wrapped value,
 * with null allowed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

/**
 * 直接输出到json的字段，原样输出
 *
 */
public class RawJsonValue implements r78 {

  public Object value;

  /**
   * The constructor takes a String, so value holds a String unless the public field is reassigned.
   */
  public RawJsonValue(String value) {
    this.value = value;
  }

  /**
   * 输出自定义json字段
   */
  public void writeRawValue(JsonGenerator gen) throws IOException {
    if (this.value instanceof pqf) {
      gen.G0((pqf) value);
    } else {
      // A null value is written as the text null, since String.valueOf turns null into that.
      gen.H0(String.valueOf(value)); //输出字符
    }
  }

  /**
   * 输出自定义json字段
   */
  public void writeObjectOrValue(JsonGenerator gen) throws IOException {
    if (this.value instanceof r78) {
      gen.y0(value);
    } else {
      writeRawValue(gen);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RawJsonValue)) {
      return false;
    }
    RawJsonValue other = (RawJsonValue) o;
    // Equal when both values are the same reference, including both null, or when value.equals
    // says so.
    return value == other.value || (null != value && value.equals(other.value));
  }

  @Override
  public void serialize(JsonGenerator gen, arf provider) throws IOException {
    if (this.value instanceof r78) {
      ((r78) this.value).serialize(gen, provider);
    } else {
      writeRawValue(gen);
    }
  }

  @Override
  public void serializeWithType(JsonGenerator gen, arf provider, TypeIdSerializer typeSer) throws IOException {
    if (this.value instanceof r78) {
      ((r78) this.value).serializeWithType(gen, provider, typeSer);
    } else {
      // Values that are not r78 ignore typeSer and are written exactly as serialize writes them.
      this.serialize(gen, provider);
    }
  }

  @Override
  public int hashCode() {
    return (null == value) ? 0 : value.hashCode();
  }

  @Override
  public String toString() {
    return String.format("[RawValue of type %s]", oh2.g(value));
  }
}
