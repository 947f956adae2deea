/*
 * Exposes an enlarge call to WebView JavaScript under the name hybridPhotoManager. The call opens
 * an image viewer route showing the single given URL, with save as the action.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.webview.JsMethodManager;

import java.util.LinkedList;
import java.util.List;

public class PhotoJsInterface extends JsMethodManager.JsBridgeBase {
    public PhotoJsInterface(WebView webView) {
        this(webView, 0);
    }

    public PhotoJsInterface(WebView webView, int zoom) {
        super(webView);
        this.zoom = zoom;
    }

    @Override
    public String getJsClassName() {
        return "hybridPhotoManager";
    }

    @JavascriptInterface
    public void enlarge(String url) {
        // Prefers the context from Browser.q and falls back to the WebView's own context when that
        // is null.
        Context context = Browser.q();
        if (context == null) {
            context = this.webView.getContext();
        }
        ApiRequest.Builder b = new ApiRequest.Builder().setUrl("/moment/images/view");
        List<Image> imageList = new LinkedList<>();
        Image img = new Image();
        img.setPath(url);
        imageList.add(img);
        b = b.putParam("initIndex", 0)
                .putParam("images", imageList)
                .putParam("action", "save");
        // zoom is used as a request code only when positive; the one-argument constructor leaves
        // it 0, so no request code is set.
        if (this.zoom > 0) {
            b.setRequestCode(this.zoom);
        }
        Router.getInstance().open(context, b.build());
    }

    public int zoom;
}
