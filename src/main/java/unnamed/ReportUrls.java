package unnamed;

/**
 * Web pages of the jam analysis (mkjx) reports and sale, on the www host.
 */
public final class ReportUrls {
    public static final ReportUrls INSTANCE = new ReportUrls();

    /** The whole summary of one report part, opened in the in-app browser. */
    public String summaryUrl(int summaryId, int summaryType) {
        return ApiHosts.wwwHost + "/fpr/jam-analysis/summary?summaryId=" + summaryId + "&summaryType=" + summaryType;
    }

    public static final class Templates {
        /** The sale page of the jam analysis; "prefix" is replaced with the course prefix. */
        public static final String payUrl = ApiHosts.wwwHost + "/fpr/jam-analysis/pay?prefix=prefix";
    }
}
