package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.split.question.data.UserAnswer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The user's answers of the cet solution pages, by question id, shared by the pages of one
 * activity. It also carries the page the host asks to be drawn again (once the share profile is
 * loaded).
 */
public class SolutionViewModel extends PagedViewModel<Long, UserAnswer> {

    public final MutableLiveData<Integer> refreshPosition = new MutableLiveData<>();

    @Override
    public Observable<Map<Long, UserAnswer>> fetchValues(List<Long> ids) {
        return ServiceProvider.getDefault()
                .getService(ApiFactory4.getBaseUrl(source), ExerciseApi.class)
                .getUserAnswers(LongListUtils.joinLongList(ids))
                .map(answers -> buildAnswerMap(ids, answers));
    }

    /** Every id gets an entry (an empty answer when none came back). */
    public static Map<Long, UserAnswer> buildAnswerMap(List<Long> ids, List<UserAnswer> answers) {
        Map<Long, UserAnswer> map = new HashMap<>();
        for (Long id : ids) {
            map.put(id, new UserAnswer());
        }
        if (answers != null) {
            for (UserAnswer answer : answers) {
                if (answer != null) {
                    map.put(answer.getQuestionId(), answer);
                }
            }
        }
        return map;
    }

    public void refreshPage(int position) {
        refreshPosition.setValue(position);
    }

    /** A new file path in the app's cache for a shared solution image. */
    public static String createSharePath() {
        File dir = new File(Utils.getApp().getCacheDir(), "share");
        dir.mkdirs();
        return new File(dir, "solution_" + System.currentTimeMillis() + ".png").getAbsolutePath();
    }
}
