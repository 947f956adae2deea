/*
 * Static hook that takes an EPUB web view content listener.
 */
package unnamed;

import com.vallenix.android.epub.EpubWebView;

public final class EpubWebViewUtils {

    public static void bindCallback(EpubWebView.ContentListener contentListener) {
    }

}
