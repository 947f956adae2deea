package unnamed;

public final class StoragePaths {

    public static String getBasePath() {
        // The result always ends in a slash, so callers can append relative paths directly.
        return ServerUrls.getVersionedBaseUrl() + "/";
    }
}
