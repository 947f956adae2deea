/*
 * A red-dot holder tied to a lifecycle owner. It registers with UpgradeRedDotManager when built
 * and unregisters when the owner is destroyed. Each notification from the manager is passed on to
 * its own listeners through notifyListeners, and isActive tells whether the dot applies.
 */
package com.vallenix.android.business.upgrade;

import androidx.annotation.NonNull;

import unnamed.AbstractBaseHolder;
import unnamed.Listener;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class UpgradeRedDotProducer extends AbstractBaseHolder {

    /**
     * Kept in one field so the same object goes to addListener and removeListener; a second lambda
     * would not match and would stay registered.
     */
    public Listener refresher = () -> UpgradeRedDotProducer.this.refreshRedDot();

    public UpgradeRedDotProducer(LifecycleOwner lifecycleProvider) {
        super(lifecycleProvider);
        lifecycleProvider.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                UpgradeRedDotManager.getInstance().removeListener(refresher);
            }
        });
        UpgradeRedDotManager.getInstance().addListener(refresher);
    }

    @Override
    public boolean isActive() {
        if (!UpgradeLogic.getInstance().hasNewVersion()) {
            return false;
        }
        VersionInfo tribeVersionInfo = UpgradeLogic.UpgradeStorage.getVersionInfo();
        long redDotStatus = UpgradeRedDotManager.RedDotStorage.getRedDotVersionId();
        // Active only if a newer version exists and its versionId exceeds the id last stored as
        // seen: cached 12 with stored 10 shows the dot, stored 12 hides it. The cached info is
        // non-null here because hasNewVersion has just read the same store and found it.
        return tribeVersionInfo.versionId > redDotStatus;
    }

    private void refreshRedDot() {
        notifyListeners();
    }
}
