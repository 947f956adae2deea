/*
 * Validates boolean lexical values: "true" and "1" map to Boolean.TRUE, and "false" and "0" map to
 * Boolean.FALSE. Anything else, null included, throws InvalidDatatypeValueException.
 */
package unnamed;

import org.apache.xerces.impl.dv.InvalidDatatypeValueException;

public class BooleanDatatypeValidator
    extends xai
{

    @Override
    public Object c(String content, hui context)
        throws InvalidDatatypeValueException
    {
        // Matching is exact and case-sensitive, so "TRUE" is rejected.
        if ("false".equals(content) || "0".equals(content))
        {
            return Boolean.FALSE;
        }
        if ("true".equals(content) || "1".equals(content))
        {
            return Boolean.TRUE;
        }
        throw new InvalidDatatypeValueException("cvc-datatype-valid.1.2.1", new Object[] { content, "boolean" });
    }

    @Override
    public short d() {
        return 24;
    }
}
