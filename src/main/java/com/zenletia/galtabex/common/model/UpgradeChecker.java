package com.zenletia.galtabex.common.model;

import com.zenletia.galtabex.account.model.bean.Upgrade;

/**
 * Looks for a newer app version.
 */
public interface UpgradeChecker {

    interface UpgradeCheckListener {
        void onUpgradeFound(Upgrade upgrade);

        void onNoUpgrade();
    }
}
