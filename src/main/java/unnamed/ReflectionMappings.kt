package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.javaType as computedJavaType
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * The Java [Constructor] backing this function, or `null` if it is not backed by a constructor.
 */
val <T> KFunction<T>.javaConstructor: Constructor<T>?
    get() = LambdaReflectUtils.asCallableImpl(this)?.caller?.member as? Constructor<T>

/**
 * The Java [Field] backing this property, or `null` if it has none.
 */
val KProperty<*>.javaField: Field?
    get() = LambdaReflectUtils.asPropertyImpl(this)?.javaField

/**
 * The Java [Method] of this property's getter, or `null` if there is none.
 */
val KProperty<*>.javaGetter: Method?
    get() = getter.javaMethod

/**
 * The Java [Method] backing this function, or `null` if it is not backed by a method.
 */
val KFunction<*>.javaMethod: Method?
    get() = LambdaReflectUtils.asCallableImpl(this)?.caller?.member as? Method

/**
 * The Java [Method] of this property's setter, or `null` if there is none.
 */
val KMutableProperty<*>.javaSetter: Method?
    get() = this.setter.javaMethod

/**
 * Returns the underlying [Type][java.lang.reflect.Type] of this type.
 */
@OptIn(ExperimentalStdlibApi::class)
val KType.javaType: Type
    get() = (this as KTypeImpl).javaType ?: this.computedJavaType
