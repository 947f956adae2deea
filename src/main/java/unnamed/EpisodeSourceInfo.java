package unnamed;

/**
 * The play page's tracking info that the live, replay and video components send with their events
 * (TrackingHelper names the codes): live type (1 live, 2 replay, 3 recorded), page format and
 * screen type. BaseVideoActivity.trackParams is the page's own.
 */
public interface EpisodeSourceInfo {

    int getLiveType();

    int getPageFormat();

    int getScreenType();
}
