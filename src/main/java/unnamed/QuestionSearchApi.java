package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.PaperPage;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;
import io.reactivex.Observable;

public interface QuestionSearchApi {
    /**
     * Both searches take the same query keys; only the path and the response type differ.
     */
    @sg6("vallenix-question-search/paper")
    Observable<BaseRsp<PaperPage>> searchPapers(
            @rfd("coursePrefix") String courseSet,
            @rfd("q") String ubb,
            @rfd("offset") int offset,
            @rfd("length") int length,
            @rfd("format") String format
    );

    @sg6("vallenix-question-search/question")
    Observable<QuestionRsp<QuestionPage>> searchQuestions(
            @rfd("coursePrefix") String courseSet,
            @rfd("q") String ubb,
            @rfd("offset") int offset,
            @rfd("length") int length,
            @rfd("format") String format
    );
}
