/*
 * Loads everything the home screen shows for one CET type in a single pass and publishes it
 * through LiveData. loadHomeData starts eleven requests, nine of which get a fallback that swaps
 * an error for an empty result, and zips them. buildHomeData turns the combined array into one
 * HomeData, which is handed to a LiveDataStatusObserver built on uiState. The factories let a
 * ViewModelProvider build the model with its cetType, which every request uses to pick its API.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.cet.exercise.data.PaperLabel;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.exercise.ability.data.BriefExerciseInfo;
import com.vallenix.android.yingyu.exercise.ability.data.Keypoint;
import com.vallenix.android.yingyu.tab.home.data.ForecastScore;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.vallenix.android.yingyu.tab.home.api.CourseListApis;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;
import com.vallenix.android.yingyu.tab.home.data.PlanBannerGroup;
import com.vallenix.android.yingyu.tab.home.data.PublicLecture;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
    /**
     * Holds the home screen state; loadHomeData reads it to decide whether a reload is needed, and
     * the zip outcome is written back into it.
     */
    public final MutableLiveData<ResourceStatus<HomeData>> uiState = new MutableLiveData<>();
    public final MutableLiveData<AppSignSummary> appSignSummary = new MutableLiveData<>();
    public final String cetType;

    /**
     * cetType is fixed for the model's lifetime and selects the API that every request goes to.
     */
    public HomeViewModel(String cetType) {
        this.cetType = cetType;
    }

    /**
     * Unpacks the zipped results by position, so each index here must match the order in which
     * loadHomeData adds the observables: index 3 is getBanners(1) and index 10 is getBanners(19),
     * for example. An exception thrown here ends the zipped stream with that error instead of a
     * value.
     */
    private HomeData buildHomeData(Object[] args) throws Exception {
        CourseWithConfig course = (CourseWithConfig) args[0];
        BaseRsp<HomePageData> homePage = (BaseRsp<HomePageData>) args[1];
        BriefExerciseInfo exerciseInfo = (BriefExerciseInfo) args[2];
        BaseRsp<List<HomeBanner>> banners = (BaseRsp<List<HomeBanner>>) args[3];
        BaseRsp<List<PlanBannerGroup>> planBanners = (BaseRsp<List<PlanBannerGroup>>) args[4];
        List<PaperLabel> examHistoryLabels = (List<PaperLabel>) args[5];
        BaseRsp<List<Keypoint>> keypoints = (BaseRsp<List<Keypoint>>) args[6];
        BaseRsp<ForecastScore> forecastScore = (BaseRsp<ForecastScore>) args[7];
        BaseRsp<AppSignSummary> appSignSummary = (BaseRsp<AppSignSummary>) args[8];
        BaseRsp<List<PublicLecture>> publicLectures = (BaseRsp<List<PublicLecture>>) args[9];
        BaseRsp<List<HomeBanner>> homeRightBanner = (BaseRsp<List<HomeBanner>>) args[10];

        // Only the course and the home page data are required; every other part is stored as it
        // came.
        if (course == null || homePage.getData() == null) {
            throw new ApiException();
        }

        HomeData homeData = new HomeData();
        homeData.setCetType(cetType);
        homeData.setCourse(course);
        homeData.setHomePageData(homePage.getData());
        homeData.setBriefExerciseInfo(exerciseInfo);
        homeData.setBanners(banners.getData());
        homeData.setPlanBanners(planBanners.getData());
        homeData.setExamHistoryLabelList(examHistoryLabels);
        homeData.setKeypoints(CollectionConverter.orDefault(keypoints.getData(), new ArrayList<>()));
        homeData.setForecastScore(forecastScore.getData());
        homeData.setAppSignSummary(appSignSummary.getData());
        homeData.setPublicLectures(publicLectures.getData());
        homeData.setPublicLectureBanners(homeRightBanner.getData());
        return homeData;
    }

    /**
     * Each fetch method builds a fresh API for cetType, applies the shared scheduler transformer
     * and replaces an error with an empty object, so one failed section does not fail the whole
     * zip.
     */
    public final Observable<BaseRsp<AppSignSummary>> fetchAppSignSummary() {
        return TikuApiFactory3.createApi(cetType).getAppSignSummary()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyAppSignSummary(ex));
    }

    public final Observable<BaseRsp<List<HomeBanner>>> fetchHomeBanners() {
        return TikuApiFactory3.createApi(cetType).getBanners(1)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyHomeBanners(ex));
    }

    public final Observable<List<PaperLabel>> fetchExamHistoryLabels() {
        return TikuApiFactory3.createApi(cetType).getPaperLabels()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyExamHistoryLabels(ex));
    }

    /**
     * Uses its own cetType argument rather than the field; loadHomeData passes the field, so the
     * two agree there.
     */
    public final Observable<BaseRsp<ForecastScore>> fetchForecastScore(String cetType) {
        return TikuApiFactory3.createApi(cetType).getForecastScore()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyForecastScore(ex));
    }

    public final Observable<BaseRsp<List<Keypoint>>> fetchKeypoints() {
        return TikuApiFactory3.createApi(cetType).getAbilityCategories(true, 0)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyKeypoints(ex));
    }

    public final Observable<BaseRsp<List<PlanBannerGroup>>> fetchPlanBanners() {
        return TikuApiFactory3.createApi(cetType).getImproveScorePlanBanners(1)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyPlanBanners(ex));
    }

    public final Observable<BaseRsp<List<HomeBanner>>> fetchSecondaryBanners() {
        return TikuApiFactory3.createApi(cetType).getBanners(19)
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptySecondaryBanners(ex));
    }

    public final Observable<BriefExerciseInfo> fetchBriefExerciseInfo() {
        return TikuApiFactory3.createApi(cetType).getUnfinishedExercise()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyBriefExerciseInfo(ex));
    }

    public final Observable<BaseRsp<List<PublicLecture>>> fetchPublicLectures() {
        return TikuApiFactory3.createApi(cetType).getPublicLectures()
                .compose(CollectionConverter.applySchedulers())
                .onErrorReturn(ex -> emptyPublicLectures(ex));
    }

    /**
     * The fallbacks ignore the throwable and return new non-null objects, so buildHomeData can
     * call getData on them; raw return types let them fit each typed onErrorReturn.
     */
    public static BaseRsp emptyAppSignSummary(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp emptyHomeBanners(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static List emptyExamHistoryLabels(Throwable t) throws Exception {
        return new ArrayList<>();
    }

    public static BaseRsp emptyForecastScore(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp emptyKeypoints(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp emptyPlanBanners(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static BaseRsp emptySecondaryBanners(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    public static BriefExerciseInfo emptyBriefExerciseInfo(Throwable t) throws Exception {
        return new BriefExerciseInfo();
    }

    public static BaseRsp emptyPublicLectures(Throwable t) throws Exception {
        return new BaseRsp<>();
    }

    /**
     * Builds the model with the stored cetType whatever class is requested; the cast is unchecked.
     */
    public static class HomeViewModelFactory implements ViewModelProvider.Factory {
        public final String cetType;

        public HomeViewModelFactory(String cetType) {
            this.cetType = cetType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) (new HomeViewModel(cetType));
        }
    }


    /**
     * Removes every observer the given owner has on uiState; it registers none.
     */
    public void observeUiState(LifecycleOwner provider) {
        uiState.removeObservers(provider);
    }

    public LiveData<AppSignSummary> getAppSignSummary() {
        return appSignSummary;
    }

    public void loadHomeData(boolean refresh) {
        // Reloads when forced, when no state has been posted yet, or when the current state's data
        // is not a HomeData, including null; otherwise the loaded data is kept and nothing is
        // requested.
        if (refresh || uiState.getValue() == null || !(uiState.getValue().getData() instanceof HomeData)) {
            // Posts a fresh status built from 0 before the requests start; postValue may be called
            // from any thread.
            uiState.postValue(new ResourceStatus<>(0));
            List<Observable<?>> observables = new ArrayList<>();
            observables.add(fetchCourseConfig());
            // The home page request gets no error fallback here, so its failure, like a missing
            // result in buildHomeData, ends the zip with an error.
            observables.add(TikuApiFactory3.createApi(cetType).getHomePageData());
            observables.add(fetchBriefExerciseInfo());
            observables.add(fetchHomeBanners());
            observables.add(fetchPlanBanners());
            observables.add(fetchExamHistoryLabels());
            observables.add(fetchKeypoints());
            observables.add(fetchForecastScore(cetType));
            observables.add(fetchAppSignSummary());
            observables.add(fetchPublicLectures());
            observables.add(fetchSecondaryBanners());
            // zip waits for one item from every source and passes them as an Object[] in list
            // order; the built HomeData or the error goes to the observer.
            Observable.zip(observables, args -> buildHomeData(args))
                    .subscribe(new LiveDataStatusObserver<>(uiState));
        }
    }

    /**
     * Fetches the current course for cetType using a fixed key string; it becomes item 0 of the
     * zip.
     */
    public final Observable<CourseWithConfig> fetchCourseConfig() {
        return CourseListApis.getCurCourse(
                "yy46j",
                cetType);
    }

    public MutableLiveData<ResourceStatus<HomeData>> getUiState() {
        return uiState;
    }

    /**
     * Makes a HomeViewModel for one CET type.
     */
    public static class Factory implements ViewModelProvider.Factory {
        public final String cetType;

        public Factory(String cetType) {
            this.cetType = cetType;
        }

        /**
         * Same creation rule as HomeViewModelFactory: every requested class gets a HomeViewModel
         * for this cetType.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new HomeViewModel(cetType);
        }
    }
}
