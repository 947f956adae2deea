/*
 * Fetches page pageNumber through QuestionListApi2.forCourse(ownerKey).fetchKeypointMeta and
 * publishes each outcome as a ResourceStatus in liveData, through a LiveDataStatusObserver.
 * Observers read results from getResult(), which returns that same field, so calling load() again
 * reuses it.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DataViewModel extends ViewModel {
  public final String ownerKey;
  public final int pageNumber;
  public final MutableLiveData<ResourceStatus> liveData = new MutableLiveData<>();

  public DataViewModel(final String ownerKey, int pageNumber) {
    this.ownerKey = ownerKey;
    this.pageNumber = pageNumber;
  }

  /**
   * Each call starts a new fetch for pageNumber; its outcome reaches liveData through
   * LiveDataStatusObserver.
   */
  public void load() {
    QuestionListApi2.forCourse(ownerKey)
        .fetchKeypointMeta(pageNumber)
        .subscribe(new LiveDataStatusObserver(liveData));
  }
  
  public LiveData<ResourceStatus> getResult() {
    return liveData;
  }

}
