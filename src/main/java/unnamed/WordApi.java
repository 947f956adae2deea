package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.kaoyan.wordbase.data.Word;
import com.vallenix.android.module.kaoyan.wordbase.data.WordDesc;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WordApi {

    static WordApi create(String name) {
        return ServiceProvider.getDefault().getService(buildUrl(name), WordApi.class);
    }

    static String buildUrl(String name) {
        String prefix = FbAppConfig.getInstance().isDevServer() ?
                ApiHostProvider.host("api.", ApiHosts.testDomain) + "/word" : ApiHostProvider.host("api.", ApiHosts.prodDomain) + "/word";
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

    /**
     * The ids and collect times of one word list (type 2: the collected words), in the sort's
     * order. Path guessed.
     */
    @GET("collect/word/descs")
    Observable<BaseRsp<List<WordDesc>>> getWordDescs(@Query("type") int type, @Query("sort") int sort);

    /**
     * The words of one list (type 2: the collected words) with phonetics and paraphrases, in the
     * sort's order, for the PDF export; start is the first word's offset. Path guessed.
     */
    @GET("collect/word/export")
    Observable<BaseRsp<List<Word>>> exportWords(@Query("type") int type, @Query("sort") int sort, @Query("start") int start);

    /** The ids travel comma-joined in one parameter. Path guessed. */
    @POST("collect/word/remove_batch")
    Observable<BaseRsp<Boolean>> unCollectWordBatch(@Query("wordIds") String wordIds);
}
