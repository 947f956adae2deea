/*
 * Fills a Card with server data by running blocking steps in a fixed order on the calling thread,
 * then emits the card once. The menu step caches menus per course prefix and may fetch a forecast
 * report. The banner step fetches a banner sized to the screen and a mini banner. The course-set
 * step chooses how categories load from the course set prefix. Failed requests become default
 * responses instead of stopping the chain, except in loadZhyynl. requestBanner runs the banner
 * step alone on an io thread and delivers the result on the main thread.
 */
package com.vallenix.android.home.ti.card;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.home.ti.banner.HomeMiniBannerData;
import com.vallenix.android.home.ti.keypoint.BriefExerciseInfo;
import com.vallenix.android.home.ti.keypoint.essay.EssayPdpgConstData;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.ListCategoriesApi;
import com.vallenix.android.ti.userreport.GetSimpleUserReportApi;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import unnamed.MenuApis;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.EssayPdpgApi;
import io.reactivex.schedulers.Schedulers;
import unnamed.CategoryRepository;
import io.reactivex.Observable;
import unnamed.ScreenUtils;
import unnamed.BannerApis;
import unnamed.UserReportApis;
import unnamed.StringUtils5;
import androidx.core.util.Consumer;
import unnamed.ExerciseCategoryApi;
import unnamed.MiniBannerApis;

/**
 * Card的加载：依次加载Menu、Banner、分类等数据.
 */
public class HomeCardLoader {

    /**
     * One unit of loading that mutates the card in place and may block. An exception thrown here
     * leaves loadCard, and inside Observable.create it reaches the subscriber as onError.
     */
    public interface CardStep {

        void load(Card card) throws Exception;
    }

    /**
     * Returns false for a null or empty list. TextUtils.equals treats two nulls as equal, so a
     * null type matches an item whose type is null.
     */
    public static boolean hasMenuItemOfType(List<MenuInfo.MenuItem> menuItems, String type) {
        if (CollectionUtils.isEmpty(menuItems)) {
            return false;
        }
        for (MenuInfo.MenuItem menuItem : menuItems) {
            if (TextUtils.equals(menuItem.type, type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Steps run strictly one after another. The menu step must precede the course-set step because
     * loadCategories reads card.menuInfo.keypoint.type to pick its filter.
     */
    public static void loadCard(Card card, ObservableEmitter<Card> emitter) throws Exception {
        CardStep bannerLoader = createBannerStep();
        CardStep menuInfoLoader = createMenuStep();
        CardStep courseSetLoader = createCourseSetStep();

        List<CardStep> taskList = new LinkedList<>();

        // 注意加载顺序，必须先loadMenuInfo后，才能loadCategories.
        taskList.add(menuInfoLoader);
        taskList.add(bannerLoader);
        taskList.add(courseSetLoader);

        for (CardStep task : taskList) {
            task.load(card);
        }
        // Reached only when no step threw; otherwise the card is neither marked loaded nor
        // emitted.
        card.infoLoaded = true;

        emitter.onNext(card);
        emitter.onComplete();
    }

    /**
     * Runs the banner step synchronously on the caller's thread and emits card.banner once,
     * without calling onComplete.
     */
    public static void loadBanner(Card card, ObservableEmitter<BannerData> emitter) throws Exception {
        HomeCardLoader homeCardLoader = new HomeCardLoader();
        CardStep bannerLoader = createBannerStep();

        bannerLoader.load(card);
        emitter.onNext(card.banner);
    }


    /**
     * Loading happens on an io thread and the consumer runs on the main thread. The onHttpError
     * override is empty, so the consumer is called only through onData.
     */
    public static void requestBanner(Card card, Consumer<BannerData> consumer) {
        Observable.<BannerData>create(emitter -> loadBanner(card, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BannerData>() {
                    @Override
                    public void onData(@NonNull BannerData result) {
                        consumer.accept(result);
                    }


                    @Override
                    public void onHttpError(int result, Throwable cause) {
                    }
                });

    }


    /**
     * Nothing runs until subscription, and the blocking steps then run on whatever thread performs
     * the subscribe.
     */
    public static Observable<Card> loadCardObservable(final Card card) {
        return Observable.create(emitter -> loadCard(card, emitter));
    }

    @NonNull
    public static CardStep createBannerStep() {
        return new CardStep() {
            @Override
            public void load(Card card) throws Exception {
                loadBannerInfo(card, false);
            }

            private void loadBannerInfo(Card card, boolean onlyProduct) throws Exception {
                String coursePrefix;
                // The height comes from the width and the home_banner_ratio dimension, truncated
                // to int, e.g. width 1080 and ratio 2.0 give 540.
                int width = ScreenUtils.getScreenWidth();
                TypedValue typedValue = new TypedValue();
                Resources resources = Utils.getApp().getResources();
                resources.getValue(R.dimen.home_banner_ratio, typedValue, true);
                int height = (int) ((double) width / typedValue.getFloat());

                // Both banner requests use the same current course prefix and quiz id.
                coursePrefix = card.getCurrentCoursePrefix();
                TiRsp<BannerData> bannerRsp = blockingGetOrDefault(
                        BannerApis.get()
                                .getBanner(coursePrefix, card.getQuizId(), width, height),
                        new TiRsp<>());
                card.banner = bannerRsp.getData();
                BaseRsp<HomeMiniBannerData> miniBannerRsp = blockingGetOrDefault(
                        MiniBannerApis.get()
                                .getMiniBanner(coursePrefix, card.getQuizId()),
                        new TiRsp<>());
                card.homeMiniBanner = miniBannerRsp.getData();
            }
        };
    }

    @NonNull
    public static CardStep createMenuStep() {
        return new CardStep() {
            @Override
            public void load(Card card) throws Exception {
                loadMenuInfo(card, false);
            }

            private void loadMenuInfo(Card card, boolean onlyProduct) throws Exception {
                String coursePrefix;

                coursePrefix = card.getCurrentCoursePrefix();
                // A menu cached for this prefix is reused without a request. A fetched menu is
                // cached even when it is null, and because get returns null for that entry, the
                // next load fetches it again.
                card.menuInfo = card.coursePrefixToMenu.get(coursePrefix);
                if (card.menuInfo == null) {
                    TiRsp<MenuInfo> menu = blockingGetOrDefault(MenuApis.get().getMenu(coursePrefix), new TiRsp<>());
                    card.menuInfo = menu.getData();
                    card.coursePrefixToMenu.put(coursePrefix, card.menuInfo);
                }

                if (card.menuInfo != null) {
                    // 当前课程配有报告入口，获取报告数据
                    if (hasMenuItemOfType(card.menuInfo.cover, "u_report")) {
                        TiRsp<GetSimpleUserReportApi.UserForecastReportVO> reportData = blockingGetOrDefault(
                                UserReportApis.createUserReportApi().getForecastReport(coursePrefix),
                                new TiRsp<>());
                        card.userReport = reportData.getData();
                    }
                }
            }

        };
    }

    /**
     * Waits for the first item and returns defaultItem if the observable errors. An observable
     * that completes without items still makes blockingFirst throw NoSuchElementException.
     */
    public static <T> T blockingGetOrDefault(Observable<T> observable, @NonNull T defaultItem) {
        return observable.onErrorReturnItem(defaultItem).blockingFirst();
    }

    @NonNull
    public static CardStep createCourseSetStep() {
        return new CardStep() {
            @Override
            public void load(Card card) throws Exception {
                loadCourseSetInfo(card, false);
            }

            private void loadCourseSetInfo(Card card, boolean onlyProduct) throws Exception {
                String courseSetPrefix = card.getCourseSetPrefix();

                // An empty prefix from getCourseSetPrefix falls through to the default branch.
                switch (courseSetPrefix) {
                    case "shenlun":
                        loadShenlun(card);
                        break;
                    case "zhyynl":
                        loadZhyynl(card);
                        break;
                    default:
                        loadCategories(card, onlyProduct);
                }
            }

            // Loads categories the same way as the default branch, then adds the essay constant
            // data.
            private void loadShenlun(Card card) throws Exception {
                loadCategories(card, false);
                TiRsp<EssayPdpgConstData> essayPdpgConstDataTiRsp = blockingGetOrDefault(
                        EssayPdpgApi.getInstance().fetchConstData(),
                        new TiRsp<>());
                card.essayPdpgConstData = essayPdpgConstDataTiRsp.getData();
            }

            private void loadCategories(Card card, boolean onlyProduct) {
                String coursePrefix = card.getCurrentCoursePrefix();
                int quizId = card.getQuizId();
                // 请求分类数据
                String type = ListCategoriesApi.Filter.SMART.toString();
                if (card.menuInfo != null && card.menuInfo.keypoint != null && !StringUtils5.isEmpty(card.menuInfo.keypoint.type)) {
                    type = card.menuInfo.keypoint.type;
                }
                // A failed fetch turns into the response from BaseRsp.createSuccRsp. Data is
                // stored only when it is non-null, so earlier category data for this prefix
                // survives a failure.
                BaseRsp<CategoryData> categoryRsp = CategoryRepository
                        .fetchCategories(coursePrefix, quizId, type)
                        .onErrorReturnItem(BaseRsp.createSuccRsp(CategoryData.class)).blockingFirst();

                if (categoryRsp.getData() != null) {
                    card.putCategoryData(categoryRsp.getData());
                }

                TiRsp<BriefExerciseInfo> lastRsp;
                lastRsp = blockingGetOrDefault(ExerciseCategoryApi.getInstance().getCategoryExercisesUnfinished(coursePrefix),
                        new TiRsp<>());
                // Stored even when the data is null, which replaces any earlier entry for this
                // prefix.
                card.coursePrefixToLastUnfinishedExercise.put(coursePrefix, lastRsp.getData());
            }

            private void loadZhyynl(Card card) throws Exception {
                // This request has no fallback, so an error is thrown out of blockingFirst and
                // stops loadCard. No unfinished exercise is fetched here, and the data is stored
                // even when it is null.
                BaseRsp<CategoryData> rsp = CategoryRepository.fetchCategoriesFromNetwork().blockingFirst();
                CategoryData data = rsp.getData();
                card.putCategoryData(data);
            }

        };
    }

}
