/*
 * Fixed holder for an int index and two reflective Field references. The index has no getter and
 * is read straight from the public field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Holds an index and two fields.
 */
public final class FieldPair {
  public final int index;
  public final Field firstField;
  public final Field secondField;

  public FieldPair(int index, Field firstField, Field secondField) {
    this.index = index;
    this.firstField = firstField;
    this.secondField = secondField;
  }

  public Field getFirstField() {
    return firstField;
  }

  public Field getSecondField() {
    return secondField;
  }
}
