package unnamed;

import com.vallenix.android.speech.tencent.RecognizeApi;

public class Apis {

    /**
     * The speech service's api on the main api host. Path guessed ("/speech/"); the version
     * argument is not used.
     */
    public static RecognizeApi speech(int version) {
        return ServiceProvider.getDefault().getService(ApiHostProvider.getApiHostPrefix() + ServerUrls.getApiHost() + "/speech/", RecognizeApi.class);
    }
}
