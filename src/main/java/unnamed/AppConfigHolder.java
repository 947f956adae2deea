/*
 * Holds one mutable static string shared process-wide, null until assigned.
 */
package unnamed;

public final class AppConfigHolder {
    public static String value;
}
