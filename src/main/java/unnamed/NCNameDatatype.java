/*
 * Validates NCName values. parseValue returns the text unchanged only when hmj.q accepts it, and
 * checkValue throws a cvc-id.2 error when context.d returns true for the id.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class NCNameDatatype extends BaseDatatype {
    public NCNameDatatype() {
    }

    // Rejects an id that was already declared, otherwise records it
    @Override
    public void checkValue(Object value, hui context) throws InvalidDatatypeValueException {
        // The cast throws ClassCastException for any value that is not a String.
        String id = (String)value;
        if (context.d(id)) {
            throw new InvalidDatatypeValueException("cvc-id.2", new Object[]{id});
        } else {
            context.f(id);
        }
    }

    @Override
    public Object parseValue(String content, hui context) throws InvalidDatatypeValueException {
        if (!hmj.q(content)) {
            throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{content, "NCName"});
        } else {
            return content;
        }
    }

    @Override
    public short getTypeFlags() {
        return 2079;
    }
}
