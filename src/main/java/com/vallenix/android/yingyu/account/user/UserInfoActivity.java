/*
 * Walks the user through a series of interest pages loaded for the current course, records one
 * choice per page, and submits those choices before handing control back to the app. onCreate sets
 * up the title bar and the college list, then calls loadInterestPage, whose result drives
 * showPageAt. Each page is either a set of cards (type 0) or a college search box (type 2).
 * Picking a card or a college stores its id in selectedIds under the current page index, and on
 * the last page the title bar's right button calls submitSelections. Guests only answer the first
 * page, after which submitSubject updates their course.
 */
package com.vallenix.android.yingyu.account.user;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItem;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestItemGroup;
import com.vallenix.android.business.cet.common.exercise.account.data.InterestPageResult;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.request.RetrofitRequestUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.account.databinding.UserInfoActivityBinding;
import com.vallenix.android.yingyu.account.education.CollegeAdapter;
import com.vallenix.android.yingyu.account.education.data.CollegePageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import unnamed.AdConfigProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import unnamed.InterestCardViewFactory;
import unnamed.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxUtils;
import unnamed.SimpleTextWatcher;
import unnamed.SpCache;
import unnamed.StringHelper;
import unnamed.TikuApiFactory;
import unnamed.TikuUrlBuilder;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

@Route(value = {"/register/selectSubject", "/yingyu/{tiCourse}/user/info"}, priority = 1)
public class UserInfoActivity extends CetActivity {

    @ViewBinding
    public UserInfoActivityBinding binding;

    // 当前显示第几页, 从0开始
    public int currentPage;
    // Number of interest pages, set from the loaded groups; showPageAt and createItemView treat
    // pageCount - 1 as the last page index.
    public int pageCount;
    // Page definitions in display order, filled once loading succeeds; showPageAt indexes it by
    // page number, so no page can be shown before it is set.
    public List<InterestItemGroup> interestGroups;
    // 选中的 interest
    public final Map<Integer, Integer> selectedIds = new HashMap<>();
    public CollegeAdapter collegeAdapter;

    // The word whose search was last sent. An empty value lets the same word be searched again
    // after the list is cleared or a college is picked.
    public String lastSearchWord = "";
    // Turned off while the code itself writes into the keyword box, so that setText does not start
    // a college search.
    public boolean textWatcherEnabled = true;
    // Kept so showCollegeInput can detach the previous watcher before adding a new one; without
    // that, returning to a college page would stack watchers and fire duplicate searches.
    private SimpleTextWatcher collegeWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tourist sessions skip the questionnaire entirely and leave this screen at once.
        if (TouristLoginManager.getInstance().isTouristLogin()){
            navigateHome();
            finish();
            return;
        }

        // Without a course from the route, the one saved in preferences is used, with yy4j as the
        // default.
        if (CollectionUtils.isEmpty(tiCourse)) {
            tiCourse = SpCache.getValue("com.vallenix.android.yingyu.constant.pref", "com.vallenix.android.yingyu.course", "yy4j");
        }

        // The bar's own back action is off on page 0. shouldInterceptBack returns true, so back
        // moves one page instead of leaving, and showPageAt turns back on from page 1.
        binding.titleBar.setBackable(false);
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                showPreviousPage();
                return true;
            }

            @Override
            public void onRightClick() {
                submitSelections();
            }
        });
        binding.titleBar.setRightText("提交");
        // Submit starts disabled until a choice made on the last page enables it.
        updateNextState(false);

        collegeAdapter = new CollegeAdapter();
        collegeAdapter.setOnCollegeClickListener(college -> {
            // The watcher is paused so that filling in the chosen name does not search again. Its
            // afterTextChanged still disables the button, which is why updateNextState(true) comes
            // after setText.
            textWatcherEnabled = false;

            binding.keywordView.setText(college.getCollege());
            // Selections are keyed by page index, so a second pick on the same page replaces the
            // earlier id.
            selectedIds.put(currentPage, college.getId());
            lastSearchWord = "";

            updateNextState(true);
            collegeAdapter.clearColleges();
            collegeAdapter.notifyDataSetChanged();
            binding.keywordView.clearFocus();
            KeyboardUtils.hideSoftInput(binding.keywordView);
            textWatcherEnabled = true;
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        binding.recyclerView.setAdapter(collegeAdapter);

        loadInterestPage();

        // Guests see the screen without the description, the notice and the step indicator.
        if (UserSession.getInstance().isGuest()) {
            binding.descView.setVisibility(View.INVISIBLE);
            binding.modNotify.setVisibility(View.INVISIBLE);
            binding.stepIndicatorView.setVisibility(View.INVISIBLE);
        }
    }

    // The page list is fetched off the main thread; an HTTP error or an empty list sends the user
    // home instead of showing an empty questionnaire.
    public final void loadInterestPage() {
        RxUtils.runAsync(this::fetchInterestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<InterestPageResult>(getLifecycleOwner()) {
                    @Override
                    public void onHttpError(int error, Throwable e) {
                        super.onHttpError(error, e);
                        navigateHome();
                    }

                    @Override
                    public void onApiData(@NonNull InterestPageResult result) {
                        if (result == null || ListUtils.isEmpty(result.getDatas())) {
                            navigateHome();
                            return;
                        }

                        interestGroups = result.getDatas();
                        pageCount = interestGroups.size();

                        showPageAt(0);
                    }
                });
    }

    private InterestPageResult fetchInterestPage() throws Exception {
        String url = TikuUrlBuilder.getAllInterestsUrl(tiCourse);
        return RetrofitRequestUtils.INSTANCE.get(url, null, InterestPageResult.class, false);
    }

    // Tapping a card records its id for the current page and moves straight to the next page, or
    // enables submit on the last one. With pageCount 3, a tap on page 1 shows page 2, and a tap on
    // page 2 enables the button.
    public final View createItemView(InterestItem item) {
        View view = InterestCardViewFactory.createCardView(this, item, binding.optionContainer.getWidth());
        view.setOnClickListener((view1) -> {
            selectedIds.put(currentPage, item.getId());

            if (currentPage < pageCount - 1) {
                showPageAt(currentPage + 1);
            } else {
                updateNextState(true);
            }

        });

        return view;
    }

    public final void showCollegeInput(InterestItemGroup card) {
        binding.searchContainer.setVisibility(View.VISIBLE);
        binding.optionContainer.setVisibility(View.GONE);

        binding.keywordView.removeTextChangedListener(collegeWatcher);
        collegeWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcherEnabled) {
                    searchColleges(s.toString().trim());
                }
                // Every text change disables the button, even while searching is paused, so only
                // picking a college from the results enables it again.
                updateNextState(false);
            }
        };
        binding.keywordView.addTextChangedListener(collegeWatcher);
    }

    // Returns early when the group is null or has no interests, leaving the previous page's views
    // in place.
    public final void showInterestItems(InterestItemGroup card) {
        if (card == null || ListUtils.isEmpty(card.getInterests())) {
            return;
        }

        binding.searchContainer.setVisibility(View.GONE);
        binding.optionContainer.setVisibility(View.VISIBLE);

        // Old cards are removed first so that a page revisited through back is not drawn twice.
        binding.optionContainer.removeAllViews();

        for (InterestItem item : card.getInterests()) {
            View view = createItemView(item);
            binding.optionContainer.addView(view);
        }
    }

    public final void showPageAt(int newPage) {
        // A guest only answers page 0; asking for any later page submits that first choice instead
        // of advancing.
        if (UserSession.getInstance().isGuest() && newPage > 0) {
            submitSubject();
            return;
        }

        binding.titleBar.setBackable(newPage > 0);
        // Submit is shown only on the last page; with a single page, pageCount - 1 is 0, so it is
        // shown at once.
        binding.titleBar.setRightVisible(newPage == pageCount - 1);

        currentPage = newPage;
        InterestItemGroup card = interestGroups.get(currentPage);
        int type = card.getType();
        // Types other than 0 and 2 change neither container, so whatever the previous page showed
        // stays visible.
        switch (type) {
            case 0:
                showInterestItems(card);
                break;
            case 2:
                showCollegeInput(card);
                break;
        }
        binding.titleView.setText(card.getName());
        binding.stepIndicatorView.setSteps(pageCount, currentPage);

        if (newPage == 0) {
            binding.modNotify.setVisibility(View.VISIBLE);
            binding.modNotify.setText(com.vallenix.android.yingyu.account.R.string.yingyu_change_examine_tip);
        } else {
            binding.modNotify.setVisibility(View.GONE);
        }

        if (UserSession.getInstance().isGuest()) {
            binding.modNotify.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateNextState(boolean nextEnabled) {
        binding.titleBar.setRightTextColor(nextEnabled ? com.vallenix.android.yingyu.account.R.color.fb_black : com.vallenix.android.yingyu.account.R.color.fb_gray_enabled);
        binding.titleBar.setRightEnabled(nextEnabled);
    }

    // Searches run only for a new, non-empty word: an empty word clears the list and resets
    // lastSearchWord, and a repeat of lastSearchWord is ignored.
    public final void searchColleges(String word) {
        if (StringHelper.isEmpty(word)) {
            lastSearchWord = "";
            collegeAdapter.clearColleges();
            collegeAdapter.notifyDataSetChanged();
            return;
        }

        if (lastSearchWord.equals(word)) {
            return;
        }

        BaseForm form = new BaseForm();
        form.addParam("word", word);

        RxUtils.runAsync(() -> fetchColleges(form))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<CollegePageResult>(getLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull CollegePageResult result) {
                        // A result is dropped unless its word is still the latest one sent; for
                        // example, results for "be" are ignored once "bei" has been typed.
                        if (!word.equals(lastSearchWord)) {
                            return;
                        }
                        collegeAdapter.setData(result.getDatas());
                        collegeAdapter.notifyDataSetChanged();
                    }
                });

        // Set right after subscribing. The result is delivered on the main thread, so it cannot
        // arrive before this line runs, and onApiData compares against the newest word.
        lastSearchWord = word;
    }

    private CollegePageResult fetchColleges(BaseForm form) throws Exception {
        String url = TikuUrlBuilder.getCollegeUrl(tiCourse);
        return RetrofitRequestUtils.INSTANCE.get(url, form , CollegePageResult.class, false);
    }

    // Back never closes this screen: onBackPressed routes here, and on page 0 it does nothing.
    public final void showPreviousPage() {
        if (currentPage <= 0) {
            return;
        }

        showPageAt(currentPage - 1);
    }

    // Builds the string by looking up keys 0 to size - 1, which relies on one selection per page,
    // stored under consecutive indices from 0. For example, {0: 151, 1: 7, 2: 33} gives
    // "151,7,33".
    public final void submitSelections() {
        String selectedIdsString = "";
        for (int i = 0; i < selectedIds.size(); i++) {
            selectedIdsString = selectedIdsString + String.valueOf(selectedIds.get(i));
            if (i < selectedIds.size() - 1) {
                selectedIdsString = selectedIdsString + ",";
            }
        }

        BaseForm form = new BaseForm();
        form.addParam("ids", selectedIdsString);

        RxUtils.runAsync(() -> requestSubmitIds(form))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Boolean>(getLifecycleOwner()) {
                    // Failure and success both end at navigateHome, so the user leaves the
                    // questionnaire either way; the toast includes the status code when the
                    // exception carries one.
                    @Override
                    public void onHttpError(int error, Throwable e) {
                        super.onHttpError(error, e);

                        String errorMessage = "提交失败";
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            errorMessage = "提交失败网络错误 " + exception.code() + " " + exception.message();
                        } else if (e instanceof HttpStatusException) {
                            HttpStatusException exception = (HttpStatusException) e;
                            errorMessage = "提交失败网络错误 " + exception.getStatusCode();
                        }
                        ToastUtils.showShort(errorMessage);
                        navigateHome();
                    }

                    @Override
                    public void onApiData(@NonNull Boolean result) {
                        ToastUtils.showShort("提交成功");
                        navigateHome();
                    }
                });
    }

    private Boolean requestSubmitIds(BaseForm form) throws Exception {
        String url = TikuUrlBuilder.getFillInterestsUrl(tiCourse);
        return RetrofitRequestUtils.INSTANCE.post(url, form, "{}", Boolean.class, true);
    }

    // Only the page-0 choice is sent, as the course id; nothing happens if no choice was made.
    public final void submitSubject() {
        if (CollectionUtils.isEmpty(selectedIds)) {
            return;
        }

        int subjectId = selectedIds.get(0);
        TikuApiFactory
                .createTikuApi(tiCourse)
                .updateCourse(subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Object>>() {
                    @Override
                    public void onHttpError(int error, Throwable e) {
                        super.onHttpError(error, e);
                        navigateHome();
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Object> rsp) {
                        // Records yy4j for subject id 151 and yy6j for any other id.
                        AdConfigProvider.recordSubject(subjectId == 151 ? "yy4j" : "yy6j");
                        navigateHome();
                    }
                });
    }

    // Each way out of this screen in this class ends here, passing this activity to
    // AppRuntime.onActivityChanged; the tourist path in onCreate also calls finish.
    public final void navigateHome() {
        AppRuntime.getInstance().onActivityChanged(getSelf());
    }

    // Back presses are always taken by page navigation and never reach the default handler.
    @Override
    public void onBackPressed() {
        showPreviousPage();
    }
}
