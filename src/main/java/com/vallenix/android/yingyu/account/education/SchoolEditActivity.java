/*
 * Lets the user search colleges by keyword and submit one as their college. Each text change in
 * keywordView runs searchColleges (unless searchEnabled is false) and disables submit, and the
 * results fill a CollegeAdapter. Tapping a result runs onCollegeSelected, which writes the name
 * into the field with searching paused, stores the id and name, enables submit and clears the
 * list. The title bar's right button calls submit, which sends collegeId and returns the name and
 * id to the caller on success.
 */
package com.vallenix.android.yingyu.account.education;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.network.form.BaseForm;
import com.vallenix.android.network.request.RetrofitRequestUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.databinding.YingyuSchoolEditActivityBinding;
import com.vallenix.android.yingyu.account.education.data.College;
import com.vallenix.android.yingyu.account.education.data.CollegePageResult;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxUtils;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import unnamed.TikuApiFactory;
import unnamed.TikuUrlBuilder;

@Route("/yingyu/{tiCourse}/school/edit")
public class SchoolEditActivity extends CetActivity {

    @ViewBinding
    public YingyuSchoolEditActivityBinding binding;
    public CollegeAdapter adapter;
    /**
     * Id of the chosen college; submit is enabled only after onCollegeSelected has set it.
     */
    public int collegeId;
    public String collegeName;
    /**
     * Last keyword a request was sent for; searchColleges skips a word equal to it, and resetting
     * it to "" lets the same word be searched again.
     */
    public String lastKeyword = "";
    /**
     * Checked by the text watcher; false while text is set from code so that change starts no
     * search.
     */
    public boolean searchEnabled = true;

    private void onCollegeSelected(College college) {
        // setting the text must not start a new search
        searchEnabled = false;
        binding.keywordView.setText(college.getCollege());
        collegeName = college.getCollege();
        collegeId = college.getId();
        // Must come after setText, because the text watcher disables submit on every change,
        // including this one.
        setSubmitEnabled(true);
        lastKeyword = "";
        adapter.clearColleges();
        adapter.notifyDataSetChanged();
        binding.keywordView.clearFocus();
        KeyboardUtils.hideSoftInput(binding.keywordView);
        searchEnabled = true;
    }

    /**
     * Blocking HTTP GET; searchColleges wraps it in fromCallable and subscribes on an io thread so
     * it never runs on the main thread.
     */
    private CollegePageResult requestColleges(BaseForm form) throws Exception {
        return RetrofitRequestUtils.INSTANCE.get(TikuUrlBuilder.getCollegeUrl(tiCourse), form, CollegePageResult.class, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.setBackable(true);
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                submit();
            }
        });
        // Submit stays disabled until a college is picked from the list.
        setSubmitEnabled(false);
        adapter = new CollegeAdapter();
        adapter.setOnCollegeClickListener(college -> {
            onCollegeSelected(college);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        binding.recyclerView.setAdapter(adapter);
        initSearchWatcher();
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.titleBar.setRightTextColor(enabled ? R.color.school_edit_enable : R.color.fb_gray_enabled);
        binding.titleBar.setRightEnabled(enabled);
    }

    public final void searchColleges(String word) {
        // A blank or whitespace-only word clears the list and resets lastKeyword instead of
        // querying.
        if (StringUtils.isBlank(word)) {
            lastKeyword = "";
            adapter.clearColleges();
            adapter.notifyDataSetChanged();
            return;
        }
        // The watcher trims input, so typing "abc" and then a trailing space gives "abc" again,
        // which equals lastKeyword and sends no request.
        if (lastKeyword.equals(word)) {
            return;
        }
        BaseForm form = new BaseForm();
        form.addParam("word", word);
        RxUtils.fromCallable(() -> requestColleges(form))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<CollegePageResult>(this) {
                    @Override
                    public void onApiData(@NonNull CollegePageResult result) {
                        // Replaces the list with this response's colleges, then redraws.
                        adapter.setData(result.getDatas());
                        adapter.notifyDataSetChanged();
                    }
                });
        // Recorded when the request is sent, not when its response arrives.
        this.lastKeyword = word;
    }

    public final void submit() {
        // Sends the stored collegeId; the observer is tied to the activity's lifecycle owner.
        TikuApiFactory.createTikuApi(tiCourse)
                .updateCollege(collegeId)
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getLifecycleOwner()) {

                    @Override
                    public void onHttpError(int errorCode, Throwable t) {
                        super.onHttpError(errorCode, t);
                        // Shows the exception message, or the fallback failure text when it is
                        // blank.
                        String message = t.getMessage();
                        ToastUtils.showShort(CollectionUtils.isBlank(message) ? "提交失败" : message);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                        // True means the server accepted the college: the name and id go back to
                        // the caller with RESULT_OK. False shows the server message or the
                        // fallback text and keeps the page open.
                        if (rsp.getData()) {
                            ToastUtils.showShort("提交成功");
                            Intent data = new Intent();
                            data.putExtra("name", collegeName);
                            data.putExtra("collegeId", collegeId);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            String message = rsp.getMsg();
                            ToastUtils.showShort(CollectionUtils.isBlank(message) ? "提交失败" : message);
                        }
                    }
                });
    }

    public final void initSearchWatcher() {
        binding.keywordView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (searchEnabled) {
                    searchColleges(s.toString().trim());
                }
                // Runs even when searchEnabled is false, so any edit disables submit; editing
                // after a pick requires picking again.
                setSubmitEnabled(false);
            }
        });
    }
}
