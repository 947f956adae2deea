/*
 * Store of user answers: lookup by question id, or by id plus index, batch caching, and two
 * operations whose success comes back wrapped in a BaseRsp.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Collection;

/** 用户答案store */
public interface UserAnswerStore2 {

  /**
   * 获取某个question的用户答案
   */
  public UserAnswer getAnswer(long questionId);

  /**
   * 按index获取某个question的用户答案
   */
  public UserAnswer getAnswerByIndex(long questionId, int index);

  /**
   * 缓存用户答案
   */
  public void cacheAnswers(@NonNull Collection<UserAnswer> userAnswer);

  /**
   * Returns its result in a BaseRsp wrapper rather than throwing, so callers must inspect the
   * response.
   */
  public BaseRsp<Boolean> flush();

  public BaseRsp<Boolean> submit();
}
