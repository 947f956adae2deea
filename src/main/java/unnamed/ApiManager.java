package unnamed;

import com.vallenix.android.module.video.live.play.components.classroom.functionlist.note.StrokeApi;

/**
 * The live note panel's stroke requests, served under the android base URL as EpisodeApi's are.
 */
public final class ApiManager {

    private ApiManager() {
    }

    public static StrokeApi getStrokeApi() {
        return ServiceProvider.getDefault().getService(ServerUrls.getAndroidBaseUrl() + "/", StrokeApi.class);
    }
}
