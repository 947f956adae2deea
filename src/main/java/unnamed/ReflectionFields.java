/*
 * Static reflection helpers that read or write a field by name, on an instance or a class. Each
 * lookup searches the class and then its superclasses, and accessibility is forced before every
 * access.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectionFields
{
  public ReflectionFields() {}
  
  // Looks up a declared field, walking up the superclass chain.
  public static Field findField(Class<?> clz, String fieldName)
    throws NoSuchFieldException
  {
    try
    {
      return clz.getDeclaredField(fieldName);
    }
    catch (NoSuchFieldException e)
    {
      // A null superclass ends the search, so the exception that propagates comes from the topmost
      // class searched, not from the class the lookup started at.
      if (clz.getSuperclass() == null) {
        throw e;
      }
      return findField(clz.getSuperclass(), fieldName);
    }
  }
  
  public static Object getFieldValue(Object object, String fieldName)
    throws NoSuchFieldException, IllegalAccessException
  {
    // The search starts at the runtime class, so when a subclass shadows a superclass field of the
    // same name, the nearest declaration wins.
    Field field = findField(object.getClass(), fieldName);
    field.setAccessible(true);
    return field.get(object);
  }
  
  public static Object getStaticFieldValue(Class<?> clz, String fieldName)
    throws NoSuchFieldException, IllegalAccessException
  {
    Field field = findField(clz, fieldName);
    field.setAccessible(true);
    // Field.get ignores its argument for static fields. A non-static field found here would throw
    // IllegalArgumentException, because the Class object is not an instance of its declaring
    // class.
    return field.get(clz);
  }
  
  public static void setFieldValue(Object object, String fieldName, Object value)
    throws NoSuchFieldException, IllegalAccessException
  {
    Field field = findField(object.getClass(), fieldName);
    field.setAccessible(true);
    field.set(object, value);
  }
  
  public static void setStaticFieldValue(Class<?> clz, String fieldName, Object value)
    throws NoSuchFieldException, IllegalAccessException
  {
    Field field = findField(clz, fieldName);
    field.setAccessible(true);
    field.set(clz, value);
  }
}
