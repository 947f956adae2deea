/*
 * Accepts any string as its own parsed value, without checks and ignoring the validation context,
 * and reports primitive kind 0.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class StringDatatypeValidator2 extends BaseDatatype {
    @Override
    public Object parseValue(String content, ValidationContext validationContext) throws InvalidDatatypeValueException {
        return content;
    }

    @Override
    public short getPrimitiveKind() {
        return 0;
    }
}
