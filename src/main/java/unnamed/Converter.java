/*
 * Pairs a type test, supports, with a convert operation.
 */
package unnamed;

public interface Converter {

	boolean supports(Class<?> delegateType);

	Object convert(Object object);
}
