package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class WordApi {

    public static WordService fetchWord(String name) {
        return ServiceProvider.getDefault().getService(buildUrl(name), WordService.class);
    }

    public static String buildUrl(String name) {
        String prefix = FbAppConfig.getInstance().isDevServer() ?
                "api-test.example/word" : "api.example/word";
        return String.format("%s%s/android/%s/", ApiHostProvider.getScheme(), prefix, name);
    }
}
