/*
 * Holds one lazily created, process-wide JsBridgeManager that carries an optional
 * String-to-Boolean interceptor and registers the JsScan bridge class with JsMethodManager.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.module.scan.route.JsScan;
import com.vallenix.android.webview.JsMethodManager;

public class JsBridgeManager {
    public static JsBridgeManager bridgeManager;
    /**
     * Stays null until setInterceptor is called, so callers of getInterceptor must handle null.
     */
    public androidx.arch.core.util.Function<String, Boolean> interceptor = null;


    public static JsBridgeManager getInstance() {
        if (bridgeManager == null) {
            synchronized (JsBridgeManager.class) {
                if (bridgeManager == null) {
                    bridgeManager = new JsBridgeManager();
                }
            }
        }
        return bridgeManager;
    }

    public androidx.arch.core.util.Function<String, Boolean> getInterceptor() {
        return interceptor;
    }

    /**
     * The context argument is not used; registration goes by class only.
     */
    public void registerJsMethods(Context context) {
        JsMethodManager.registerJsMethod(JsScan.class);
    }

    public void setInterceptor(androidx.arch.core.util.Function<String, Boolean> interceptor) {
        this.interceptor = interceptor;
    }
}
