/*
 * Treats a string as its own value: getActualValue returns the content unchanged, and getOrdering
 * reports 0.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

/**
 * validate string on XML Schema Part2: DataTypes.
 *
 */
public class StringDatatypeValidator extends BaseDatatype {

    @Override
    public short getOrdering() {
        return 0;
    }

    @Override
    public Object getActualValue(String content, ValidationContext context)
            throws InvalidDatatypeValueException {
        return content;
    }
}
