package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Downloads one url to a file path through FileDownloader. download() answers 1 once the file is in
 * place and 2 when cancel() stopped it; any other failure is thrown.
 */
public class DownloadTask2 {
    private static final OkHttpClient client = new OkHttpClient();

    private final String url;
    private final String filePath;
    private final Listener listener;
    private final TaskContext context = new TaskContext();

    public interface Listener extends ProgressListener {
    }

    public DownloadTask2(String url, String filePath) {
        this(url, filePath, null);
    }

    public DownloadTask2(String url, String filePath, Listener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    public int download() throws IOException {
        try {
            new FileDownloader(client, url, filePath, false).download(listener, context);
            return 1;
        } catch (IOException e) {
            if (context.isCancelled()) {
                return 2;
            }
            throw e;
        }
    }

    public void cancel() {
        context.cancel();
    }
}
