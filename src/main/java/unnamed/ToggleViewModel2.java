/*
 * ViewModel holding two independent Boolean flags as MutableLiveData; both start unset, and each
 * getter returns the same mutable instance.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ToggleViewModel2 extends ViewModel {
    public MutableLiveData<Boolean> firstFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> secondFlag = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFirstFlagLiveData() {
        return firstFlag;
    }

    public MutableLiveData<Boolean> getSecondFlagLiveData() {
        return secondFlag;
    }
}
