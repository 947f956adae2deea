/*
 * Process-wide payment module state, reached through a lazily created singleton. The init method
 * stores the context and the origin path, then registers the POINTS message type with the Comet
 * client so such messages arrive as CoinTip objects, and passes each one to CoinTipManager. It
 * also registers PayWebInterface as a JS method. The image loader and status checker are
 * strategies set from outside; their getters return null until the setters have been called.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.pay.coin.CoinTipManager;
import com.vallenix.android.module.pay.webinterface.PayWebInterface;
import com.vallenix.android.webview.JsMethodManager;

import okhttp3.Response;

public class PayManager {

    public static PayManager instance;

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the inner
     * check stops two racing threads from both creating one.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public Context context;
    public ImageLoader imageLoader;
    public StatusChecker statusChecker;
    /**
     * The parentUrlPath given to init; it stays null until init runs.
     */
    public String payFrom;

    public static final ExternalMarker LOG_MARKER = ExternalMarker.create("pay");

    /**
     * Built once, when the class is initialised, from ApiHosts.wwwHost.
     */
    public static final String BUY_AGREEMENT_URL = ApiHosts.wwwHost + "/depot/example-documentation/buy-agreement.html";

    public interface ImageLoader {
        void load(ImageView imageView, String url);
    }

    public interface StatusChecker {
        boolean isAvailable();
    }

    public void init(Context context, String parentUrlPath) {
        setContext(context);
        payFrom = parentUrlPath;

        // The cast below relies on this registration to deliver POINTS messages as CoinTip.
        CometClient client = CometManager.getInstance().getCometClient();
        // Without a Comet client no POINTS tips are received, but init still stores the context
        // and origin and registers the JS interface.
        if (client != null) {
            client.registerMessageType("POINTS", CoinTip.class);
            client.addListener(new CometClient.Listener() {
                @Override
                public void onMessage(String type, Object message) {
                    // Messages of any other type are ignored by this listener.
                    if ("POINTS".equals(type)) {
                        CoinTipManager.getInstance().enqueueTip((CoinTip) message);
                    }
                }

                // The remaining callbacks only forward connection events to the logging helpers.
                @Override
                public void onInfo(int i, String s) {
                    OkLogUtilsKt.logInfo(this, i, s);
                }

                @Override
                public void onDebug(int i, String s) {
                    OkLogUtilsKt.logDebug(this, i, s);
                }

                @Override
                public void onClose() {
                    OkLogUtilsKt.logClose(this);
                }

                @Override
                public void onError(Throwable throwable, Response response) {
                    OkLogUtilsKt.logError(this, throwable, response);
                }
            });
        } else {
            Logs.logger.warn(LOG_MARKER, "PayModule init socketManager is empty.");
        }

        // Runs whether or not the Comet client exists.
        JsMethodManager.registerJsMethod(PayWebInterface.class);
    }

    /**
     * Null until setImageLoader is called; the same holds for getStatusChecker.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public StatusChecker getStatusChecker() {
        return statusChecker;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setStatusChecker(StatusChecker statusChecker) {
        this.statusChecker = statusChecker;
    }
}
