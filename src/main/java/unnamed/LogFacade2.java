package unnamed;

public final class LogFacade2 {
    static {
        // Reading the field forces LogFacadeImpl to load together with this class.
        LogFacadeImpl.LogFacade instance = LogFacadeImpl.instance;
    }

    @pa8
    public static void log(long j, @Nullable2 String str, @Nullable2 String str2, @Nullable2 DownloadException2 downloadException2) {
        // All arguments are passed through unchanged.
        LogFacadeImpl.instance.log(j, str, str2, downloadException2);
    }
}
