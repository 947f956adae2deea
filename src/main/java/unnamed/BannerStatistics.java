package unnamed;

/**
 * Click records of the home banners: record names the banner and its position, send reports it.
 */
public class BannerStatistics {
    public static final BannerStatistics instance = new BannerStatistics();

    public static BannerStatistics getInstance() {
        return instance;
    }

    public Record record(int position, long bannerId) {
        return new Record(position, bannerId);
    }

    public static class Record {
        public final int position;
        public final long bannerId;

        public Record(int position, long bannerId) {
            this.position = position;
            this.bannerId = bannerId;
        }

        public void send() {
            AnalyticsTracker.track("fb_banner_click_record", "position", String.valueOf(position),
                    "banner_id", String.valueOf(bannerId));
        }
    }
}
