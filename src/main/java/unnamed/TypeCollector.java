/*
 * Visitor base that dispatches each distinct reflective Type to a visit method chosen by its kind
 * and remembers the types it has handled. collect skips nulls and types already in seenTypes, so a
 * visit method can call collect recursively without looping on self-referential types. The Class,
 * generic-array and parameterized visits default to doing nothing, while type variables and
 * wildcards must be handled by subclasses.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Set;

public abstract class TypeCollector
{
  /**
   * seenTypes lasts for the life of the instance, so across all collect calls each type is visited
   * at most once unless its visit threw.
   */
  public final Set<Type> seenTypes = Sets.f();
  
  public final void collect(Type... types)
  {
    for (Type type : types)
    {
      // Set.add returns false for a type already present. The type is also recorded before its
      // visit, so recursion back into it stops.
      if ((type != null) && (seenTypes.add(type))) {
        try
        {
          if ((type instanceof TypeVariable)) {
            visitTypeVariable((TypeVariable<?>)type);
          } else if ((type instanceof WildcardType)) {
            visitWildcardType((WildcardType)type);
          } else if ((type instanceof ParameterizedType)) {
            visitParameterizedType((ParameterizedType)type);
          } else if ((type instanceof Class)) {
            visitClass((Class<?>)type);
          } else if ((type instanceof GenericArrayType)) {
            visitGenericArrayType((GenericArrayType)type);
          } else {
            // Any Type implementation outside the five standard reflective kinds is rejected.
            throw new AssertionError("Unknown type: " + type);
          }
        }
        catch (Throwable e)
        {
          // Forget the type again so a later visit can retry it.
          seenTypes.remove(type);
          throw e;
        }
      }
    }
  }
  
  public void visitClass(Class<?> clazz) {}
  
  public void visitGenericArrayType(GenericArrayType genericArrayType) {}
  
  public void visitParameterizedType(ParameterizedType parameterizedType) {}
  
  public abstract void visitTypeVariable(TypeVariable<?> typeVariable);
  
  public abstract void visitWildcardType(WildcardType wildcardType);
}
