/*
 * Holds one shared boxed Boolean constant that is true.
 */
package unnamed;

public final class BooleanConstants {

    public static final Boolean trueValue = true;
}
