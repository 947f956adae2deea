/*
 * Holds two string lists next to two LiveData holders. The getters and setters only swap the plain
 * list references and never touch the LiveData, so observers see a change only when other code
 * sets primaryLiveData or secondaryLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModel;

public class StringListViewModel extends ViewModel {
    public final MutableLiveData<List<String>> primaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> secondaryLiveData = new MutableLiveData<>();
    public List<String> primaryList = new ArrayList<>();
    public List<String> secondaryList = new ArrayList<>();

    public List<String> getPrimaryList() {
        return primaryList;
    }

    public List<String> getSecondaryList() {
        return secondaryList;
    }

    public void setPrimaryList(List<String> primaryList) {
        // The caller's list object itself is stored, so later changes to it show through
        // getPrimaryList.
        this.primaryList = primaryList;
    }

    public void setSecondaryList(List<String> secondaryList) {
        this.secondaryList = secondaryList;
    }
}
