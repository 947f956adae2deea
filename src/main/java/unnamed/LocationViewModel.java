/*
 * Keeps location lists and current-location LiveData per key for a location picker, plus a
 * selected key. loadLocations serves a cached list when one exists. Otherwise it requests
 * provinces for the key from ServiceLocator9's service and, on success, puts ALL at the front and
 * caches the list under that key. The selected key is held twice: setSelectedKey stores the plain
 * field without posting, and postSelectedKey only posts to the LiveData.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;

public class LocationViewModel extends ViewModel {
    /** 空定位 */
    public static final Location EMPTY = new Location(-10, "", false);
    /** 全部定位 */
    public static final Location ALL = new Location(-1, "全部", false);

    public final MutableLiveData<String> selectedKeyLiveData = new MutableLiveData<>();
    /** 按 key 保存的当前定位 */
    public final Map<String, MutableLiveData<Location>> locationLiveDataCache = new HashMap<>();
    /** 按 key 缓存的定位列表，首项为“全部” */
    public final Map<String, List<Location>> locationsCache = new HashMap<>();
    public String selectedKey;

    private List cacheLocations(String latAndLon, BaseRsp<List<Location>> rsp)
            throws Exception {
        // Inserts into the response's own list, so that list must be modifiable; ALL ends up at
        // index 0.
        rsp.getData().add(0, ALL);
        locationsCache.put(latAndLon, rsp.getData());
        return rsp.getData();
    }

    public Observable<List<Location>> loadLocations(final String latAndLon) {
        List<Location> locations = locationsCache.get(latAndLon);
        // A cache hit returns the same list instance that was stored, not a copy.
        if (locations != null) {
            return Observable.just(locations);
        }
        // Only a successful response is cached, so two requests for the same key before the first
        // completes both go to the network.
        return ServiceLocator9.getService().getProvinces(latAndLon)
                .map(rsp -> cacheLocations(latAndLon, rsp));
    }

    public MutableLiveData<Location> getLocationLiveData(String latAndLon) {
        // Created lazily so that every caller asking for a key gets the same LiveData instance.
        if (!locationLiveDataCache.containsKey(latAndLon)) {
            locationLiveDataCache.put(latAndLon, new MutableLiveData<>());
        }
        return locationLiveDataCache.get(latAndLon);
    }

    public void postSelectedKey(String latAndLon) {
        selectedKeyLiveData.postValue(latAndLon);
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public MutableLiveData<String> getSelectedKeyLiveData() {
        return selectedKeyLiveData;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }
}
