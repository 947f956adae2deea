package unnamed;

import com.vallenix.android.business.ke.data.SpecialIdentity;

import java.util.List;

/**
 * Readies the special identities of a lecture before its title is rebuilt.
 */
public class SpecialIdentityHelper {

    /**
     * Loads every identity's icon into GoodsIcons, so the rebuilt title can show it. Blocks.
     */
    public static void prepare(List<SpecialIdentity> specialIdentities) throws Exception {
        if (specialIdentities == null) {
            return;
        }
        for (SpecialIdentity specialIdentity : specialIdentities) {
            GoodsIcons.load(specialIdentity.getIcon());
        }
    }
}
