/*
 * Datatype whose lexical step accepts only strings that XmlNames counts as valid NCNames and
 * returns the string itself. Its validate step instead requires the value to name a declared
 * entity. Either failure throws InvalidDatatypeValueException with a message key and arguments.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class NcNameDatatype extends BaseDatatype {
    @Override
    public short getTypeId() {
        return 2079;
    }

    @Override
    public void validate(Object obj, ValidationContext validationContext) throws InvalidDatatypeValueException {
        if (!validationContext.isEntityDeclared((String) obj)) {
            throw new InvalidDatatypeValueException("UndeclaredEntity", new Object[]{obj});
        }
    }

    @Override
    public Object getActualValue(String str, ValidationContext validationContext) throws InvalidDatatypeValueException {
        if (XmlNames.isValidNCName(str)) {
            return str;
        }
        throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[]{str, "NCName"});
    }
}
