/*
 * Decides whether a module item can be played: true only when it is an Episode with non-null play
 * info that is not locked.
 */
package unnamed;

public final class EpisodeUtils {
    public static final boolean canPlay(@peb ModuleFragmentProvider moduleFragmentProvider) {
        Episode episode;
        if (moduleFragmentProvider instanceof Episode) {
            episode = (Episode) moduleFragmentProvider;
        } else {
            episode = null;
        }
        return (episode == null || episode.getPlayInfo() == null || episode.isLocked()) ? false : true;
    }
}
