package unnamed;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.paperlist.data.ExerciseInfo;
import com.vallenix.android.ti.paperlist.data.PapersBanner;
import com.vallenix.android.ti.paperlist.data.PapersPage;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The papers and paper labels of a ti course, under the tiku host's /android/{tiCourse}/.
 */
public interface PaperApi {

    static PaperApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", PaperApi.class);
    }

    /** Path guessed. A page of papers; the query holds filter, labelId, toPage and pageSize. */
    @GET("{tiCourse}/papers")
    Observable<PapersPage> fetchPapers(@Path("tiCourse") String tiCourse, @QueryMap Map<String, String> query);

    /** Path guessed. */
    @GET("{tiCourse}/papers/{paperId}")
    Observable<Paper> fetchPaper(@Path("tiCourse") String tiCourse, @Path("paperId") long paperId);

    /** Path guessed. The exercise a paper's PDF is made from. */
    @GET("{tiCourse}/papers/{paperId}/exerciseInfo")
    Observable<ExerciseInfo> getExerciseInfo(@Path("tiCourse") String tiCourse, @Path("paperId") long paperId);

    @GET("{tiCourse}/banner/byType")
    Observable<BaseRsp<List<PapersBanner>>> fetchBanner(@Path("tiCourse") String tiCourse, @Query("type") int type,
                                                       @Query("width") int width, @Query("height") int height);

    /** Path guessed. The label tree of the course's papers. */
    @GET("{tiCourse}/labels")
    Observable<List<Label>> fetchLabels(@Path("tiCourse") String tiCourse, @Query("filter") String filter);
}
