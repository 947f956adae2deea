/*
 * Binds ValueCallback2 to Object and adds no behavior.
 */
package unnamed;

public class DefaultObjectSerializer extends ValueCallback2<Object> {
}
