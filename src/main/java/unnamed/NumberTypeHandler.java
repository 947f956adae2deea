/*
 * Extends StringFormatVisitor with a callback that receives a Jackson number type.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public interface NumberTypeHandler extends StringFormatVisitor {
    abstract void onNumberType(JsonParser.NumberType type);
}
