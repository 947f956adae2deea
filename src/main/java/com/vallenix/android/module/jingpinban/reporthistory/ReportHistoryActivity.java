/*
 * Screen at route /jingpinban/dailyreport/history that pages through a user's past daily reports
 * for one userLectureId. onCreate builds ReportHistoryViewModel through its factory and wires a
 * PagingView to the view model and a ReportHistoryAdapter. The adapter's load-more requests are
 * forwarded to viewModel::setLoading. The view model's loading signal drives showContent and its
 * error signal drives showError, and both hide the loading view. Pull-to-refresh is turned off, so
 * the list loads only through paging.
 */
package com.vallenix.android.module.jingpinban.reporthistory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rank.model.UserDailyReport;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.AnalyticsTracker;

@Route("/jingpinban/dailyreport/history")
public class ReportHistoryActivity extends BaseActivityResultActivity {

    @RequestParam
    private long userLectureId;

    @BindView(R.id.daily_report_history_titlebar)
    public TitleBar titleBar;

    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.hint)
    public TextView hint;

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.list_view)
    public RecyclerView recycler;

    public PagingView<UserDailyReport, Integer, ReportHistoryAdapter.ReportHistoryItemViewHolder> pager = new PagingView<>();

    public ReportHistoryAdapter adapter;
    public ReportHistoryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_daily_report_history_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right below, so this call comes first.
        super.onCreate(savedInstanceState);

        titleBar.setBackable(true);
        hint.setTextColor(getResources().getColor(R.color.jpb_daily_text_hint));

        // The factory is how userLectureId reaches the view model. The provider returns the same
        // instance for this activity while it lives.
        viewModel = new ViewModelProvider(this,
                new ReportHistoryViewModel.ReportHistoryViewModelFactory(userLectureId)).get(ReportHistoryViewModel.class);

        pager.bindViews(findViewById(R.id.daily_report_list_container));
        adapter = new ReportHistoryAdapter(userLectureId, viewModel::setLoading);
        pager.bindAdapterAndLoad(this, viewModel, adapter);
        // Both calls are needed: one stops pull-to-refresh gestures and the other disables the
        // container entirely.
        ptrFrameLayout.setPullToRefresh(false);
        ptrFrameLayout.setEnabled(false);

        viewModel.getLoadingSignal().observe(this, this::showContent);
        viewModel.getErrorSignal().observe(this, this::showError);
        AnalyticsTracker.trackById(60010018);
    }

    /**
     * The signal is true only when the first page had items. Null or false shows the empty-state
     * hint with the list_empty drawable sized to 290 by 230 pixels above the text.
     */
    private void showContent(Boolean hasData) {
        loading.setVisibility(View.GONE);
        if (hasData != null && hasData) {
            hint.setVisibility(View.GONE);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.list_empty);
            drawable.setBounds(0, 0, 290, 230);
            hint.setCompoundDrawables(null, drawable, null, null);
            hint.setText("暂无历史数据");
            hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The error is shown both through ApiObserverNew and in the hint. Appending an empty string
     * turns a null message into the text "null" instead of failing.
     */
    private void showError(Throwable thr) {
        loading.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
        ApiObserverNew.showError(thr, false);
        hint.setText(thr.getMessage() + "");
    }

}
