package com.vallenix.android.home.setting;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.upgrade.UpgradeRedDotProducer;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImModuleManager;

/**
 * The profile page's red dots by id: 1997 the settings entry (a new app version not yet seen),
 * 1998 the IM entry (any unread chat). Other ids have no source here and stay off. Each id has
 * one listener, told whenever its dot is refreshed.
 */
public class ProfileFragmentRedDotManager {
    private static final int SETTINGS = 1997;
    private static final int IM = 1998;

    private final Map<Integer, Boolean> redDots = new HashMap<>();
    private final Map<Integer, Runnable> listeners = new HashMap<>();
    private final UpgradeRedDotProducer upgradeRedDot;

    public ProfileFragmentRedDotManager(LifecycleOwner owner) {
        upgradeRedDot = new UpgradeRedDotProducer(owner);
        upgradeRedDot.setRefresher(() -> refreshRedDot(SETTINGS));
        ImModuleManager.getInstance().getConversationManager().addUnreadListener(count -> update(IM, count > 0));
    }

    public void registerListener(int id, Runnable listener) {
        listeners.put(id, listener);
    }

    public boolean hasRedDot(int id) {
        Boolean shown = redDots.get(id);
        return shown != null && shown;
    }

    public void refreshRedDot(int id) {
        if (id == SETTINGS) {
            update(id, upgradeRedDot.hasRedDot());
        } else {
            update(id, hasRedDot(id));
        }
    }

    private void update(int id, boolean shown) {
        redDots.put(id, shown);
        Runnable listener = listeners.get(id);
        if (listener != null) {
            listener.run();
        }
    }
}
