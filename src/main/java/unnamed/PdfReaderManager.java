package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.vallenix.android.question.common.pdf.PdfDownloader;

import java.io.File;

/**
 * Holds the reader that opens downloaded PDFs inside the app.
 */
public class PdfReaderManager {

    private static final PdfReaderManager INSTANCE = new PdfReaderManager();

    private final Reader reader = new Reader();

    public static PdfReaderManager getInstance() {
        return INSTANCE;
    }

    public Reader getReader() {
        return reader;
    }

    /**
     * Knows the PDF downloads of PdfDownloader, and opens a finished file in the app's PDF viewer
     * page.
     */
    public static class Reader implements PathResolver {

        @Override
        public boolean resolve(String url, String path) {
            return PdfDownloader.downloader.isDownloading(url, path);
        }

        /**
         * Returns false, opening nothing, while the file is missing or still downloading.
         */
        public boolean open(String url, String path) {
            if (path == null || !new File(path).isFile() || resolve(url, path)) {
                return false;
            }
            Context context = ActivityUtils.getTopActivity();
            if (context == null) {
                return false;
            }
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/pdf/view")
                    .putParam("pdfUri", path)
                    .build();
            Router.getInstance().open(context, request);
            return true;
        }
    }
}
