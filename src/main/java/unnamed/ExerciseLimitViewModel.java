package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.mnms.student.MnmsExerciseLimit;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's mock-interview remark counts, shared by the mnms renders of one activity: the last
 * loaded limit is kept and handed to the observers of getLimitLiveData.
 */
public class ExerciseLimitViewModel extends ViewModel {

    private final MutableLiveData<MnmsExerciseLimit> limitLiveData = new MutableLiveData<>();

    public LiveData<MnmsExerciseLimit> getLimitLiveData() {
        return limitLiveData;
    }

    /** The last loaded limit, null before the first load. */
    public MnmsExerciseLimit getLimit() {
        return limitLiveData.getValue();
    }

    /** Loads the counts again; a failed or empty answer keeps the last limit. */
    public void refreshLimit(String tiCourse) {
        ApiClient.getDefault()
                .getService(ApiUrls.getBaseUrlWithPort(), MnmsStudentApi.class)
                .getExerciseLimit(tiCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<MnmsExerciseLimit>>() {
                    @Override
                    public void onData(BaseRsp<MnmsExerciseLimit> rsp) {
                        if (rsp != null && rsp.getData() != null) {
                            limitLiveData.setValue(rsp.getData());
                        }
                    }
                });
    }

    public float getManualRemarkCount() {
        MnmsExerciseLimit limit = getLimit();
        return limit == null ? 0 : limit.interviewRemarkCount;
    }

    public float getAiRemarkCount() {
        MnmsExerciseLimit limit = getLimit();
        return limit == null ? 0 : limit.aiInterviewRemarkCount;
    }
}
