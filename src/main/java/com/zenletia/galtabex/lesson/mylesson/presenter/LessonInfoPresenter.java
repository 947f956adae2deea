/*
 * Loads a bought course's service details and shows each one it has as a row of the info list. The
 * constructor posts the first loadMore to the main looper. loadMore asks the API for the course
 * named by the intent's "course_id" extra. On success it clears the rows, refills them through
 * addRow and shows the content; on error it shows the error state. refresh only calls loadMore, so
 * it is ignored while a request is running.
 */
package com.zenletia.galtabex.lesson.mylesson.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.lesson.mylesson.adapter.LessonInfoAdapter;
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity;
import com.zenletia.galtabex.lesson.mylesson.ui.LessonInfoView;

/**
 * Presenter of a bought course's services tab: the course's expiration date, QQ group and express,
 * each a row of the info list when the course has it.
 */
public class LessonInfoPresenter extends FragmentPresenter<LessonInfoView> {

    /**
     * Its rows come only from onSuccess, which clears and refills getDatas on every reply.
     */
    private final LessonInfoAdapter adapter;
    /**
     * True from the start of a request until either callback runs. Both callbacks clear it, so a
     * failed request does not block the next one.
     */
    private boolean loading;

    public LessonInfoPresenter(LessonInfoView view) {
        super(view);
        this.adapter = new LessonInfoAdapter(view.getActivity(), null);
        // Posted, so the tab's binding exists when the services are asked for.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadMore();
            }
        });
    }

    public LessonInfoAdapter getAdapter() {
        return adapter;
    }

    /** Asks for the course's services again, unless a request is on its way. */
    public void loadMore() {
        if (loading) {
            return;
        }
        // Set before the request goes out, so a second call made while it is running returns at
        // the guard.
        loading = true;
        getView().showLoading();
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().getLessonInfo(getView().getIntent().getStringExtra("course_id")),
                new SuperRetrofit.ResultCallback<LessonInfoEntity>() {
                    @Override
                    public void onSuccess(LessonInfoEntity entity) {
                        loading = false;
                        // Clearing first makes each reply replace the rows rather than add to
                        // them. A course with none of the three values ends with an empty list
                        // that is still shown as content.
                        adapter.getDatas().clear();
                        // The ids 1 to 3 fix the row order. A skipped value leaves a gap: with no
                        // QQ group, the rows get ids 1 and 3.
                        addRow(1, "有效期", entity.getExpirationDate(), LessonInfoAdapter.DataBean.InfoEnum.EXPIRATION_DATE);
                        addRow(2, "QQ群", entity.getQqGroup(), LessonInfoAdapter.DataBean.InfoEnum.QQ_GROUP);
                        addRow(3, "快递", entity.getExpress(), LessonInfoAdapter.DataBean.InfoEnum.EXPRESS_ADDRESS);
                        adapter.notifyDataSetChanged();
                        getView().showContent(null);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loading = false;
                        getView().showError();
                    }
                });
    }

    public void refresh() {
        loadMore();
    }

    /**
     * Skips both null and empty values, because TextUtils.isEmpty is true for both. The fourth
     * argument is always false here.
     */
    private void addRow(int id, String name, String value, LessonInfoAdapter.DataBean.InfoEnum type) {
        if (!TextUtils.isEmpty(value)) {
            adapter.getDatas().add(new LessonInfoAdapter.DataBean(id, name, value, false, type));
        }
    }
}
