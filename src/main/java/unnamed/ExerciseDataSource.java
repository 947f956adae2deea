/*
 * Data source for one submitted exercise: a progress LiveData that callers can observe and also
 * post to, the exercise with its question ids, and per-question solution, user answer and extra
 * data keyed by question id.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public interface ExerciseDataSource {

    /**
     * 观察刷题进度
     */
    MutableLiveData<Integer> observeProgress();

    /**
     * 获取目标题目的标准解析
     */
    Solution getSolution(long id);

    /**
     * 获取目标题目的用户的提交结果
     */

    UserAnswer getUserAnswer(long id);

    /**
     * 获取本次提交的练习
     */

    Exercise getExercise();

    /**
     * 获取目标题目关联的额外数据
     */
    Object getExtra(long id);

    /**
     * 获取本次提交练习的所有题目的id
     */

    List<Long> getQuestionIds();
}
