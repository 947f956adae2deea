package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCard;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * All ids are sent as request values, except in increment, where they go into the path.
 */
public interface YardBookApi {
    // 获取答题卡
    @sg6("yard/book")
    Observable<BaseRsp<AnswerCard>> fetchAnswerCard(@rfd("yardId") long yardId,
                                                    @rfd("bookId") long bookId);

    // 批量获取某些问题的答案
    @sg6("yard/book/user/answer")
    Observable<BaseRsp<List<UserAnswer>>> fetchUserAnswers(@rfd("yardId") long yardId,
                                                      @rfd("bookId") long bookId,
                                                      @rfd("questionIds") String questionIds);

    /**
     * The yardId and bookId names in the path template match the names on the two id parameters.
     */
    @e0c("yard/{yardId}/{bookId}/incr")
    Observable<BaseRsp> increment(@n9c("yardId") long yardId,
                                            @n9c("bookId") long bookId,
                                            @or0 RequestBody body);
}
