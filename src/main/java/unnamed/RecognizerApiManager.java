package unnamed;

import com.vallenix.android.speech.xunfei.RecognizeApi;

/**
 * The speech recognizer's auth endpoints on the app's backend (paths under android/).
 */
public final class RecognizerApiManager {
    private RecognizerApiManager() {
    }

    public static RecognizeApi getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort() + "/", RecognizeApi.class);
    }
}
