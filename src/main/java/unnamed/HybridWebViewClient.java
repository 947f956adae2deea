package unnamed;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * The client every FbWebView starts with (its hybrid js bridges are registered by FbWebView
 * itself). FbWebViewClient builds on it, so a page's own client also fills FbWebView's
 * webViewClient.
 */
public class HybridWebViewClient extends WebViewClient {

    public final Context context;

    public HybridWebViewClient(Context context) {
        this.context = context;
    }
}
