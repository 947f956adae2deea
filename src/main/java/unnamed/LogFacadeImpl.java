package unnamed;

/**
 * The download-failure log behind LogFacade2: writes the episode, material, url and failure to the
 * app logger.
 */
public final class LogFacadeImpl {

    public interface LogFacade {
        void log(long episodeId, String materialId, String url, DownloadException2 e);
    }

    public static final LogFacade instance = new LogFacade() {
        @Override
        public void log(long episodeId, String materialId, String url, DownloadException2 e) {
            Logs.logger.error("material download failed: episode " + episodeId + ", material " + materialId + ", url " + url, e);
        }
    };
}
