package unnamed;

/**
 * The shenlun fragment-correction (pdpg) tips kept on the device, one for members ("无限次批改") and
 * one for the daily free corrections. A tip shows until its "不再提示" button is pressed: that
 * button consumes the tip, and from then on has...Quota() answers true and the keypoint list
 * creates the exercise without asking again. Only the tips are kept here; what the account may
 * submit stays with the server.
 */
public class PdpgQuota {

    private static final PdpgQuota instance = new PdpgQuota();
    private static final String KEY_MEMBER = "shenlun.pdpg.member.tip.off";
    private static final String KEY_FREE = "shenlun.pdpg.free.tip.off";

    public static PdpgQuota getInstance() {
        return instance;
    }

    public boolean hasMemberQuota() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_MEMBER), false);
    }

    public void consumeMemberQuota() {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_MEMBER), true);
    }

    public boolean hasFreeQuota() {
        return SpCache.getValue("ti", YingyuGuideHelper.buildPrefKey(KEY_FREE), false);
    }

    public void consumeFreeQuota() {
        SpCache.put("ti", YingyuGuideHelper.buildPrefKey(KEY_FREE), true);
    }
}
