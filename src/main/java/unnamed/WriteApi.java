package unnamed;

import com.vallenix.android.cet.exercise.write.data.WriteHistoryRsp;
import com.vallenix.android.cet.exercise.write.data.WriteHomeData;
import com.vallenix.android.cet.exercise.write.data.WriteQuestion;
import com.vallenix.android.cet.exercise.write.data.WriteSolution;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * 写作相关接口
 */
public interface WriteApi {

    /**
     * 获取写作首页数据
     */
    @sg6("write/home")
    Observable<BaseRsp<WriteHomeData>> getHome();

    /**
     * 获取写作历史记录
     */
    @sg6("write/history/v2")
    Observable<WriteHistoryRsp> getHistory(@rfd("cursor") int cursor, @rfd("fetchCount") int fetchCount, @rfd("format") String format);

    /**
     * 获取写作问题
     */
    @sg6("questions")
    Observable<List<WriteQuestion>> getQuestions(@rfd("ids") String ids);

    /**
     * 获取写作解析
     */
    @sg6("pure/solutions")
    Observable<List<WriteSolution>> getSolutions(@rfd("ids") String ids);

    /**
     * 写作样例
     */
    @e0c("write/sample")
    Observable<Object> getSample(@rfd("id") long id);
}
