/*
 * Holds a reflective Field that is checked for null at construction, and prints as that field.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapper {
    public final Field field;

    public FieldWrapper(Field field) {
        LotteryResultAdapter.checkNotNull(field);
        this.field = field;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
