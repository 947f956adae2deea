/*
 * Reads and writes a keypoint tree order in SpCache's "ti" store. The key is
 * "keypoint.tree.order." plus str, passed through buildPrefKey, and the order reads "desc" when
 * nothing is stored.
 */
package unnamed;

public class KeypointTreeStore {
    public static String getTreeOrderKey(String str) {
        return YingyuGuideHelper.buildPrefKey(String.format("%s.%s", "keypoint.tree.order", str));
    }

    public static String getTreeDesc(String str) {
        return SpCache.getValue("ti", getTreeOrderKey(str), "desc");
    }

    public static void setTreeDesc(String str, String order) {
        SpCache.put("ti", getTreeOrderKey(str), order);
    }
}
