package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The jam analysis the common analysis screen shows. Each id set is posted to the observers, which
 * load that analysis's lessons.
 */
public class JamAnalysisViewModel extends ViewModel {
    public final MutableLiveData<Integer> jamAnalysisIdLiveData = new MutableLiveData<>();

    public LiveData<Integer> getJamAnalysisIdLiveData() {
        return jamAnalysisIdLiveData;
    }

    public void setSelectedJamAnalysisId(int jamAnalysisId) {
        jamAnalysisIdLiveData.setValue(jamAnalysisId);
    }
}
