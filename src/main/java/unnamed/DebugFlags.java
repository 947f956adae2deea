/*
 * Holds one static, mutable debug switch that starts off false.
 */
package unnamed;

/**
 * 调试开关标记
 */
@Deprecated
public class DebugFlags {

    public static boolean enabled = false;

    public static boolean getEnabled() {
        return enabled;
    }
}
