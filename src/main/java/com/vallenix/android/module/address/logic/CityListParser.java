/*
 * Keeps a local place table in sync with a remote district tree, keyed by a version string stored
 * in preferences. loadCityList asks the server for the current version. fetchIfVersionChanged
 * stops there when it matches the stored version; otherwise it downloads the tree, and
 * saveDistricts rebuilds the table through buildPlaces and then records the new version.
 * buildPlaces flattens the province, city and district levels into numeric ids and writes them
 * through addPlace in batches. The shared instance holds the running subscription, so starting a
 * new load disposes the previous one.
 */
package com.vallenix.android.module.address.logic;

import androidx.annotation.NonNull;

import com.vallenix.android.module.address.data.District;
import com.vallenix.android.module.address.db.AddressDatabase;
import com.vallenix.android.module.address.db.Place;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.CollectionUtils;
import unnamed.DistrictApi;
import unnamed.PreferenceStore;
import unnamed.StringUtils4;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.util.Consumer;

/**
 * 拉取地址列表，缓存并转换地址ID（数字）
 */
public class CityListParser {

    private static final String SHARED_PREFERENCE_KEY = "module.address";
    private static final String CITY_LIST_VERSION_KEY = "district.list.version2";


    public static final CityListParser INSTANCE = new CityListParser();

    /**
     * Subscription of the load in progress; it is stored in onSubscribe and disposed when
     * loadCityList is called again.
     */
    public Disposable disposable;

    public static CityListParser getInstance() {
        return INSTANCE;
    }

    private ObservableSource<Boolean> saveDistricts(String version, BaseRsp<List<District>> listBaseRsp)
            throws Exception {
        List<District> districts = listBaseRsp.getDataWhenSuccess();
        // The table and the stored version change only when the response contains districts;
        // otherwise the old data stays and the stream still emits true.
        if (CollectionUtils.isNotEmpty(districts)) {
            // Clearing before building keeps ids from an older tree out of the new table. Because
            // the version is saved last, an exception during the rebuild leaves the old version
            // stored, so the next load downloads again.
            clearPlaces();
            buildPlaces(districts);
            saveVersion(version);
        }
        return Observable.just(true);
    }

    private ObservableSource<Boolean> fetchIfVersionChanged(DistrictApi api, BaseRsp<String> versionResponse)
            throws Exception {
        String version = versionResponse.getDataWhenSuccess();
        String savedVersion = getSavedVersion();
        // An empty stored version never matches, so the first load always downloads the tree; only
        // an equal, non-empty version skips the download.
        if (StringUtils4.isNotEmpty(savedVersion) && savedVersion.equals(version)) {
            return Observable.just(true);
        }
        return api.getDistricts(version)
                .flatMap((BaseRsp<List<District>> listBaseRsp) ->
                        saveDistricts(version, listBaseRsp));
    }

    /**
     * The boolean passed to d is true when the table is current or was refreshed, and false on an
     * HTTP error. Requests run on the io scheduler, and d is called on the main thread.
     */
    public void loadCityList(LifecycleOwner lifecycleOwner, Consumer<Boolean> d) {
        // Disposes an unfinished load so only the latest call delivers its result to its consumer.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        DistrictApi api = AddressApi.getDistrictApi(0);
        api.getDistrictVersion()
                .flatMap((BaseRsp<String> versionResponse) -> fetchIfVersionChanged(api, versionResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onHttpError(int httpCode, Throwable e) {
                        super.onHttpError(httpCode, e);
                        d.accept(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        CityListParser.this.disposable = disposable;
                    }

                    @Override
                    public void onData(@NonNull Boolean s) {
                        d.accept(s);
                    }
                });
    }

    public final void clearPlaces() {
        AddressDatabase.getInstance().placeDao().clear();
    }

    /**
     * Buffers the place and writes the buffer to the database once it holds 1000 entries, then
     * empties it for reuse. With 2500 places, this writes two batches of 1000 here, and
     * buildPlaces writes the last 500.
     */
    public final void addPlace(int id, String name, int level, List<Place> places) {
        Place place = new Place(id, name, level);
        places.add(place);
        if (places.size() == 1000) {
            insertPlaces(places);
            places.clear();
        }
    }

    public void insertPlaces(List<Place> places) {
        if (places == null || places.size() == 0) {
            return;
        }
        AddressDatabase.getInstance().placeDao().insert(places);
    }

    public final void buildPlaces(List<District> districts) {
        List<Place> places = new ArrayList<>();
        // Running id counter: province ids step by 10000, city ids by 100 within a province, and
        // district ids by 1 within a city. Starting from 100000, the first province gets 110000,
        // its first city 110100, that city's districts 110101 and 110102, its second city 110200,
        // and the next province 120000.
        int digitsToMatch = 100000;
        for (District province : districts) {
            // Drops the city and district digits and moves to the next multiple of 10000; for
            // example, 110200 becomes 120000.
            digitsToMatch = (digitsToMatch / 10000 + 1) * 10000;
            addPlace(digitsToMatch, province.getValue().getName(), 1, places);
            for (District city : province.getChildren()) {
                // Drops the district digits and moves to the next multiple of 100, so 110102
                // becomes 110200.
                digitsToMatch = digitsToMatch - digitsToMatch % 100 + 100;
                addPlace(digitsToMatch, city.getValue().getName(), 2, places);
                for (District district : city.getChildren()) {
                    digitsToMatch++;
                    addPlace(digitsToMatch, district.getValue().getName(), 3, places);
                }
            }
        }
        // Writes whatever is left in the buffer, fewer than 1000 places, after the loops end.
        insertPlaces(places);
    }

    public static String getSavedVersion() {
        // Returns the empty string when no version has been saved yet.
        return PreferenceStore.getValue(SHARED_PREFERENCE_KEY, CITY_LIST_VERSION_KEY, "");
    }

    public static void saveVersion(String version) {
        PreferenceStore.putValue(SHARED_PREFERENCE_KEY, CITY_LIST_VERSION_KEY, version);
    }
}
