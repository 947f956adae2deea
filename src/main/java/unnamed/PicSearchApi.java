package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;
import com.vallenix.android.ti.search.model.SearchStatus;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Endpoints for picture search, its feedback and the search status. The status query is filtered
 * by course set prefix.
 */
public interface PicSearchApi {
    @HttpPost("picSearch/search")
    Observable<QuestionRsp<QuestionPage>> search(@HttpBody RequestBody requestBody);

    @HttpPost("picSearch/feedback")
    Observable<BaseRsp> feedback(@HttpBody RequestBody requestBody);

    @HttpGet("picSearch/searchStatus")
    Observable<BaseRsp<List<SearchStatus>>> getSearchStatus(@HttpQuery("courseSetPrefix") String courseSetPrefix);
}
