/*
 * Exposes one shared reflection factory through static entry points that build class, function,
 * property and type objects from Kotlin's internal reference classes. The factory is chosen once,
 * when the object initializes: an instance of gce is tried first, and if creating or casting it
 * fails with one of the four caught exceptions, a plain ReflectionFactoryBase is used. Every other
 * member delegates straight to that factory, so the chosen factory decides all results.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

object ReflectionHelper {
    // 优先使用实现类，加载失败时退回默认工厂
    @JvmField
    val factory: ReflectionFactoryBase = try {
        gce::class.java.newInstance() as ReflectionFactoryBase
    } catch (e: IllegalAccessException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: ClassCastException) {
        null
    } ?: ReflectionFactoryBase()

    @JvmStatic
    fun functionOf(ref: FunctionReference) = factory.function(ref)

    @JvmStatic
    fun classOf(cls: Class<*>) = factory.classOf(cls)

    /**
     * Same as classOfNamed with an empty name.
     */
    @JvmStatic
    fun rawClassOf(cls: Class<*>): ClassTypeBase = factory.packageOf(cls, "")

    @JvmStatic
    fun classOfNamed(cls: Class<*>, name: String): ClassTypeBase = factory.packageOf(cls, name)

    @JvmStatic
    fun normalizeType(ktype: fc8) = factory.makeNullable(ktype)

    @JvmStatic
    fun mutableProperty0(ref: MutablePropertyReference0) = factory.mutableProperty0(ref)

    @JvmStatic
    fun mutableProperty1(ref: MutablePropertyReference1) = factory.mutableProperty1(ref)

    @JvmStatic
    fun mutableProperty2(ref: MutablePropertyReference2) = factory.mutableProperty2(ref)

    /**
     * The typeOf overloads wrap classOf(cl) with zero, one or two projections and pass true as the
     * final flag, while the nullableTypeOf overloads pass false.
     */
    @JvmStatic
    fun typeOf(cl: Class<*>): fc8 = factory.createType(classOf(cl), emptyList(), true)

    @JvmStatic
    fun typeOf(cl: Class<*>, projection: TypeProjection): fc8 =
        factory.createType(classOf(cl), listOf(projection), true)

    @JvmStatic
    fun typeOf(cl: Class<*>, projectionFirst: TypeProjection, projectionSecond: TypeProjection): fc8 =
        factory.createType(classOf(cl), listOf(projectionFirst, projectionSecond), true)

    @JvmStatic
    fun property0(prop: PropertyReference0) = factory.property0(prop)

    @JvmStatic
    fun property1(prop: PropertyReference1) = factory.property1(prop)

    @JvmStatic
    fun property2(prop: PropertyReference2) = factory.property2(prop)

    @JvmStatic
    fun renderFunction(fn: LambdaRef): String = factory.renderLambdaToString(fn)

    @JvmStatic
    fun renderLambda(fn: Lambda<*>): String = factory.renderLambda(fn)

    /**
     * A shared zero-length array; it holds no elements, so all callers can reuse it.
     */
    @JvmField
    val emptyArray: Array<Selectable<Any?>> = arrayOf()

    @JvmStatic
    fun nullableTypeOf(cl: Class<*>): fc8? = factory.createType(classOf(cl), emptyList(), false)

    @JvmStatic
    fun nullableTypeOf(cl: Class<*>, projection: TypeProjection): fc8? =
        factory.createType(classOf(cl), listOf(projection), false)

}
