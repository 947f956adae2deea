/*
 * Compares dot-separated numeric version strings part by part, returning a negative, zero or
 * positive difference rather than only -1, 0 or 1.
 */
package unnamed;

public class VersionComparator {
    public static String SEPARATOR_REGEX = "\\" + ".";

    /**
     * An empty version sorts below a non-empty one; "1.2.10" vs "1.2.9" returns 1, "1.2" vs
     * "1.2.0" returns -1 from the part count, and a non-numeric part throws NumberFormatException.
     */
    public static int compareVersions(String curVersion, String version) {
        if (CollectionUtils.isTextEmpty(curVersion) || CollectionUtils.isTextEmpty(version)) {
            if (CollectionUtils.isTextEmpty(curVersion) && CollectionUtils.isTextEmpty(version)) {
                return 0;
            }
            return CollectionUtils.isTextEmpty(curVersion) ? -1 : 1;
        } else {
            String[] curItems = curVersion.split(SEPARATOR_REGEX);
            String[] items = version.split(SEPARATOR_REGEX);
            for (int i = 0, size = Math.min(curItems.length, items.length); i < size; i++) {
                int curItem = Integer.valueOf(curItems[i]);
                int item = Integer.valueOf(items[i]);
                if (curItem != item) {
                    return curItem - item;
                }
            }
            return curItems.length - items.length;
        }
    }
}
