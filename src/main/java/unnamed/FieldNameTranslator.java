package unnamed;

import java.lang.reflect.Field;

/**
 * Strategy that maps a reflected field to the name used for it.
 */
public interface FieldNameTranslator {

    /**
     * Returns the translated name for the given field.
     */
    String translateName(Field field);

}
