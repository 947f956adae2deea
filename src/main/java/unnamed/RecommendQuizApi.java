package unnamed;

import com.vallenix.android.module.account.subject.RecommendQuizList;
import com.vallenix.android.module.account.subject.Subject;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface RecommendQuizApi {
    @sg6("/activity/recommendQuiz/quizTree")
    Observable<BaseRsp<Subject.QuizList>> getQuizTree();

    /**
     * All five ids are sent under the names given in their annotations.
     */
    @e0c("/activity/recommendQuiz/userQuiz")
    Observable<BaseRsp<RecommendQuizList>> getUserQuiz(@rfd("typeId1") long typeId1, @rfd("typeId2") long typeId2, @rfd("typeId3") long typeId3, @rfd("province") long province, @rfd("cityId") long cityId);
}
