package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/**
 * Which episodes take part in unlocking: only for those does isLockedForShouna count.
 */
public final class EpisodeLockChecker {

    public static boolean isLockable(Episode episode) {
        return episode != null && episode.getType() == Episode.EPISODE_TYPE_SHOUNA;
    }
}
