package unnamed;

import android.content.Context;

/**
 * The client every FbWebView starts with (its hybrid js bridges are registered by FbWebView
 * itself); pages that need listeners or a url interceptor set their own FbWebViewClient.
 */
public class HybridWebViewClient extends FbWebViewClient {

    public HybridWebViewClient(Context context) {
        super(context);
    }
}
