/*
 * Caches search status lists per course in one lazily created, process-wide instance. loadStatuses
 * serves a cached list or fetches one, stores it and hands it to the caller. getStatus later picks
 * one course's entry from that cache, so lookups made before a list is loaded return null.
 */
package com.vallenix.android.ti.search.home;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ti.search.model.SearchStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.core.util.Consumer;
import unnamed.ServiceFactory5;

public class SearchStatusManager {
    public static SearchStatusManager instance;

    public static SearchStatusManager getInstance() {
        if (instance == null) {
            synchronized (SearchStatusManager.class) {
                if (instance == null) {
                    instance = new SearchStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keyed by the course passed to loadStatuses; loadStatuses does not fetch again for a course
     * already present, and nothing here removes entries.
     */
    public Map<String, List<SearchStatus>> statusMap = new HashMap<>();

    /**
     * The first argument is used as the map key and the second is matched against each status's
     * tiCourse.
     */
    public SearchStatus getStatus(String courseName, String type) {
        return findStatus(courseName, type);
    }

    /**
     * Returns null when the key is absent, its list is null, or no entry's tiCourse equals the
     * second argument; among duplicates, the first match in list order wins.
     */
    public final SearchStatus findStatus(String type, String courseName) {
        if (statusMap.containsKey(type)) {
            List<SearchStatus> searchStatuses = statusMap.get(type);
            if (searchStatuses == null) {
                return null;
            }
            for (SearchStatus searchStatus : searchStatuses) {
                if (searchStatus.tiCourse.equals(courseName)) {
                    return searchStatus;
                }
            }
        }
        return null;
    }

    /**
     * A cached course is answered synchronously, even when its stored list is null. Otherwise the
     * list is fetched, cached before the consumer runs, and then delivered. On error the consumer
     * is not called and nothing is cached, so a later call tries again.
     */
    public void loadStatuses(FbActivity activity, String course, Consumer<List<SearchStatus>> statusConsumer) {
        if (statusMap.containsKey(course)) {
            statusConsumer.accept(statusMap.get(course));
            return;
        }
        ServiceFactory5
                .createApiService()
                .getSearchStatus(course)
                .subscribe(new ApiObserverNew<BaseRsp<List<SearchStatus>>>(activity) {
                    @Override
                    public void onData(final BaseRsp<List<SearchStatus>> data) {
                        putStatusList(course, data.getData());
                        statusConsumer.accept(data.getData());
                    }

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                    }
                });
    }

    public final void putStatusList(String tiCourse, List<SearchStatus> searchStatusList) {
        statusMap.put(tiCourse, searchStatusList);
    }
}
