/*
 * Looks up an enum constant by exact name through Enum.valueOf, which throws
 * IllegalArgumentException when no constant matches.
 */
package unnamed;

public class EnumHelper {

    public static Object valueOfEnum(Class<? extends Enum<?>> enumType, String name) {
        return Enum.valueOf((Class) enumType, name);
    }
}
