package unnamed;

public final class LogFacade {

    // Touching the shared reporter makes sure it is initialized together with this class.
    static {
        final DownloadLogs.Reporter reporter = DownloadLogs.REPORTER;
    }

    @StaticMember
    public static void log(int chunkIndex, long chunkId, @NotNullValue String url, int len, @NotNullValue String msg, @NotNullValue Exception e) {
        DownloadLogs.REPORTER.reportChunkError(chunkIndex, chunkId, url, len, msg, e);
    }

    @StaticMember
    public static void flush() {
        DownloadLogs.REPORTER.reportNoSdcard();
    }
}
