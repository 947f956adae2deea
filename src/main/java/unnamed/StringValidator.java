/*
 * Datatype validator that accepts any string, returns the content itself unchanged, and reports
 * type id 2056.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class StringValidator extends BaseDatatype {

    @Override
    public Object validate(String content, final DatatypeContext context)
            throws InvalidDatatypeValueException {
        return content;
    }

    @Override
    public short getDataTypeId() {
        return 2056;
    }
}
