package unnamed;

import com.vallenix.android.business.cet.common.word.data.CollectionFolderWrapper;
import com.vallenix.android.business.cet.common.word.data.Word;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The cet word service of a course (under the course's android base): a word's entry and the
 * words matching a typed text, and the user's collection folders (CollectUtil). Only the members
 * those callers use are written here.
 */
public interface PhraseIssueApi {

    static PhraseIssueApi forCourse(String tiCourse) {
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), PhraseIssueApi.class);
    }

    /** The same service as forCourse, under CollectUtil's name. */
    static PhraseIssueApi get(String tiCourse) {
        return forCourse(tiCourse);
    }

    /** The entry of one word or phrase; no data when there is none. Path guessed. */
    @GET("words/info")
    Observable<BaseRsp<Word>> getWordInfo(@Query("word") String word);

    /** The entry of one phrase of a material, by its id; no data when there is none. Path guessed. */
    @GET("phrases/info")
    Observable<BaseRsp<Word>> forPhrase(@Query("phraseId") String phraseId);

    /** Reports a problem (option 1 to 3) with a phrase of a word, from its source. Path guessed. */
    @POST("phrases/report")
    Observable<BaseRsp<Boolean>> report(@Query("wordId") String wordId, @Query("phrase") String phrase,
                                        @Query("sourceId") int sourceId, @Query("type") int type);

    /** Words starting with or matching the typed text, for the suggestion list. Path guessed. */
    @GET("words/search")
    Observable<BaseRsp<List<Word>>> searchWords(@Query("q") String text);

    /**
     * The user's collection folders, each marked when it holds the word(s) of wordIds ("" for
     * none); yingyuCollect tells the course's own word collection apart. Path guessed.
     */
    @GET("collect/folders")
    Observable<BaseRsp<CollectionFolderWrapper>> getFolders(@Query("wordIds") String wordIds, @Query("yingyuCollect") boolean yingyuCollect);

    /**
     * Puts a word into the selected folders (comma-joined ids) and takes it out of the removed
     * ones; keepOld keeps the folders it was in before. Path guessed.
     */
    @POST("collect/folders/word")
    Observable<BaseRsp<Boolean>> collectToFolders(@Query("wordId") int wordId, @Query("folderIds") String folderIds,
                                                  @Query("oldFolderIds") String oldFolderIds, @Query("removedFolderIds") String removedFolderIds,
                                                  @Query("keepOld") boolean keepOld, @Query("wordIn") boolean wordIn);

    /** A new folder with its name and rank; parentId -1 is the top level. Path guessed. */
    @POST("collect/folders/create")
    Observable<BaseRsp<Boolean>> createFolder(@Query("parentId") long parentId, @Query("name") String name, @Query("rank") int rank);

    /** Takes the word(s) out of the given folders. Path guessed. */
    @POST("collect/folders/remove")
    Observable<BaseRsp<Boolean>> removeFromFolders(@Query("wordIds") String wordIds, @Query("folderIds") String folderIds);

    /** Adds several words (comma-joined) to the given folders. Path guessed. */
    @POST("collect/folders/batch_add")
    Observable<BaseRsp<Boolean>> batchAddToFolders(@Query("wordIds") String wordIds, @Query("folderIds") String folderIds);

    /** Adds one word to the given folders. Path guessed. */
    @POST("collect/folders/add")
    Observable<BaseRsp<Boolean>> addToFolders(@Query("wordIds") String wordIds, @Query("folderIds") String folderIds);

    /** Takes a word out of the user's word list (the list named by tag). Path guessed. */
    @POST("collect/words/delete")
    Observable<BaseRsp<Boolean>> deleteWord(@Query("wordId") long wordId, @Query("tag") String tag);
}
