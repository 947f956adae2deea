/*
 * Decides whether every JVM field, getter, setter, method or constructor behind a callable reports
 * isAccessible, checking only the members its kind has. A member that resolves to null counts as
 * accessible.
 */
package unnamed

import java.lang.reflect.AccessibleObject

internal object AccessibilityChecker {

  /**
   * Returns false if any JVM field, method or constructor behind this callable is not accessible.
   */
  fun isAccessible(callable: Callable2<*>): Boolean {
    // This branch is tested before PropertyInfo, so a value of both kinds also has its setter
    // checked. Each elvis binds tighter than &&.
    if (callable is SettableProperty) {
      return javaField(callable)?.isAccessible ?: true
          && javaGetter(callable)?.isAccessible ?: true
          && javaSetter(callable)?.isAccessible ?: true
    }
    if (callable is PropertyInfo) {
      return javaField(callable)?.isAccessible ?: true
          && javaGetter(callable)?.isAccessible ?: true
    }
    if (callable is PropertyInfo.Getter) {
      return javaField(callable.property)?.isAccessible ?: true
          && javaMethod(callable)?.isAccessible ?: true
    }
    if (callable is SettableProperty.Setter) {
      return javaField(callable.property)?.isAccessible ?: true
          && javaMethod(callable)?.isAccessible ?: true
    }
    if (callable is FunctionModifiers) {
      return javaMethod(callable)?.isAccessible ?: true &&
          (asKCallableImpl(callable)?.v()?.member as? AccessibleObject)?.isAccessible ?: true &&
          javaConstructor(callable)?.isAccessible ?: true
    }
    throw UnsupportedOperationException("Unknown callable: $callable (${callable::class.java})")
  }

}
