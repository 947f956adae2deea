package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WordApi {

    static WordApi create(String name) {
        return ServiceProvider.getDefault().getService(buildUrl(name), WordApi.class);
    }

    static String buildUrl(String name) {
        String prefix = FbAppConfig.getInstance().isDevServer() ?
                "api-test.example/word" : "api.example/word";
        return String.format("%s%s/android/%s/", ApiHostProvider.getScheme(), prefix, name);
    }

    /**
     * Adds the word to the word book; sourcePage tells which page it was collected on. Path guessed.
     */
    @POST("collect/word")
    Observable<BaseRsp<Boolean>> collectWord(@Query("wordId") long wordId, @Query("sourcePage") int sourcePage);

    /** Path guessed. */
    @POST("collect/word/remove")
    Observable<BaseRsp<Boolean>> unCollectWord(@Query("wordId") long wordId);

    /** The ids travel comma-joined in one parameter. Path guessed. */
    @POST("collect/word/remove_batch")
    Observable<BaseRsp<Boolean>> unCollectWordBatch(@Query("wordIds") String wordIds);
}
