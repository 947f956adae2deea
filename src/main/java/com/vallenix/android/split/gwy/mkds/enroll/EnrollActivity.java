/*
 * Shows the mock exams the user can enroll in, reloads the list on every resume and counts down to
 * each item's next state change. loadEnrollList runs fetchEnrollInfo on an IO thread, then shows
 * the list, an empty layout or a retry view. A click enrolls directly, opens position selection or
 * opens the question page, depending on the item's status and enroll mode. Position selection
 * reports back through onActivityResult, which updates the item and opens its enroll dialog. Each
 * new list starts timers in the shared list, and pausing cancels them.
 */
package com.vallenix.android.split.gwy.mkds.enroll;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollInfo;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollItem;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollPosition;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollPositionMeta;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import unnamed.ApiServiceFactory4;
import unnamed.CollectionUtils;
import unnamed.CourseManager;
import unnamed.DensityUtils;
import unnamed.EnrollListAdapter;
import unnamed.JamAlarmManager;
import unnamed.JamPositionRouter;
import unnamed.LayoutUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ReportApi;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

/**
 * Only the first two route patterns bind tiCourse from the path; for /mkds/home the field stays
 * unset and onCreate falls back to the current course.
 */
@Route(priority = 1000, value = {"/{tiCourse}/mkds/enroll/list", "/{tiCourse}/mkds/home", "/mkds/home"})
public class EnrollActivity extends BaseActivity {

    public static final int REQUEST_CODE_ENROLL = 3;
    @PathVariable
    public String tiCourse;
    @BindView(R.id.content)
    public ViewGroup contentView;
    @BindView(R.id.fail_content)
    public ViewGroup failContentView;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    // startCountDowns fills this list and cancelCountDowns stops and empties it, so only one set
    // of timers runs at a time.
    public List<CountDownTimer> timers = new ArrayList<>();

    // Null until the first successful load, and replaced on every showEnrollList.
    public EnrollListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.split_mkds_enroll_activity;
    }

    @Override
    public String getPageName() {
        return "mocksignup";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later request and route is built from tiCourse, so it is filled with the current
        // course prefix when the route gave none.
        if (CollectionUtils.isEmpty(tiCourse)) {
            tiCourse = CourseManager.getInstance().getCurrentCoursePrefix();
        }
        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                Router.getInstance().navigate(getSelf(), String.format("/%s/mkds/history", tiCourse));

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, which reloads the list and starts new timers, so no timer fires
        // while the screen is hidden.
        cancelCountDowns();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, including the return from position selection; Android
        // delivers onActivityResult before onResume, so the item changed there is later replaced
        // by the fresh list.
        loadEnrollList();
    }

    public final void cancelCountDowns() {
        for (CountDownTimer timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
        timers.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only a successful position-selection result started with REQUEST_CODE_ENROLL;
        // everything else goes to the base class.
        if (REQUEST_CODE_ENROLL == requestCode && resultCode == RESULT_OK && data != null) {
            if (adapter == null) {
                return;
            }
            final int jamId = data.getIntExtra("jam_id", 0);
            // 0 is the default when the jam_id extra is absent and is treated as no result.
            if (jamId == 0) {
                return;
            }
            JamEnrollItem targetEnrollItem = null;
            for (JamEnrollItem enrollItem : adapter.getEnrollItems()) {
                if (enrollItem.getJamId() == jamId) {
                    targetEnrollItem = enrollItem;
                    break;
                }
            }
            // The jam is no longer in the list, so the list is only redrawn.
            if (targetEnrollItem == null) {
                adapter.notifyDataSetChanged();
                return;
            }

            // The item is marked 11 locally without asking the server; 11 is also one of the
            // statuses that lets onEditPositionClick reopen selection.
            targetEnrollItem.setStatus(11);
            // Mode 2 returns one position as separate id, id-string and name extras, which are
            // wrapped here into a one-element meta list; mode 3 returns a whole JamEnrollPosition
            // parcel, kept only when present. Other modes keep the old position.
            if (targetEnrollItem.getEnrollMode() == 2) {
                long positionId = data.getLongExtra("position_id", 0);
                String positionIdStr = data.getStringExtra("position_id_str");
                String positionName = data.getStringExtra("position_name");
                JamEnrollPosition jamEnrollPosition = new JamEnrollPosition();
                List<JamEnrollPositionMeta> positionMetas = new ArrayList<>();
                JamEnrollPositionMeta positionMeta = new JamEnrollPositionMeta();
                positionMeta.setPositionId(positionId);
                positionMeta.setPositionIdStr(positionIdStr);
                positionMeta.setPositionName(positionName);
                positionMetas.add(positionMeta);
                jamEnrollPosition.setMetas(positionMetas);
                targetEnrollItem.setJamEnrollPosition(jamEnrollPosition);
            } else if (targetEnrollItem.getEnrollMode() == 3) {
                JamEnrollPosition jamEnrollPosition = data.getParcelableExtra("position_meta");
                if (jamEnrollPosition != null) {
                    targetEnrollItem.setJamEnrollPosition(jamEnrollPosition);
                }
            }

            final JamEnrollItem finalTargetEnrollItem = targetEnrollItem;
            // Delayed by 200 ms so that the dialog opens after this screen is back in front; the
            // runnable holds the item found here.
            contentView.postDelayed(() -> openEnrollItem(finalTargetEnrollItem), 200);

            adapter.notifyDataSetChanged();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onEnrollItemClick(JamEnrollItem enrollItem) {
        // Status 10 enrolls, statuses 13 and 20 open the question page, and any other status
        // ignores the click.
        switch (enrollItem.getStatus()) {
            case 10:
                // Users who are not logged in, or are tourists, must log in first; the click is
                // dropped and has to be repeated.
                if (!UserSession.getInstance().isLogin()|| UserSession.getInstance().isTourist()) {
                    TouristLoginManager.showLoginWithCancel(this, false);
                    return;
                }

                // Modes 0 and 1 need no position and enroll at once; modes 2 and 3 go through
                // position selection, whose result arrives in onActivityResult; any other mode
                // does nothing.
                if (enrollItem.getEnrollMode() == 0 || enrollItem.getEnrollMode() == 1) {
                    submitEnroll(enrollItem.getJamId());
                } else if (enrollItem.getEnrollMode() == 2 || enrollItem.getEnrollMode() == 3) {
                    JamPositionRouter.openPositionSelect(getSelf(), tiCourse, enrollItem.getJamId(),
                            enrollItem.getSubject(), enrollItem.getStatus(), enrollItem.getEnrollMode(),
                            1, REQUEST_CODE_ENROLL);
                }
                break;
            case 13:
            case 20:
                // %s prints the int jam id in decimal; for example, jam 101 gives
                // /<course>/mkds/101/question.
                Router.getInstance().navigate(getSelf(), String.format("/%s/mkds/%s/question", tiCourse, enrollItem.getJamId()));
                break;
            default:
                break;
        }
    }

    private void onEditPositionClick(JamEnrollItem enrollItem) {
        // A position can only be edited for statuses 11 and 12.
        switch (enrollItem.getStatus()) {
            case 11:
            case 12:
                final JamEnrollPosition jamEnrollPosition = enrollItem.getJamEnrollPosition();
                // With no saved positions the selector opens without any; otherwise the current
                // metas are passed along. The cast needs getMetas to return an ArrayList at
                // runtime.
                if (jamEnrollPosition == null
                        || jamEnrollPosition.getMetas() == null
                        || jamEnrollPosition.getMetas().size() <= 0) {
                    JamPositionRouter.openPositionSelect(getSelf(), tiCourse, enrollItem.getJamId(),
                            enrollItem.getSubject(), enrollItem.getStatus(), enrollItem.getEnrollMode(),
                            1, REQUEST_CODE_ENROLL);
                } else {
                    JamPositionRouter.openPositionSelect(getSelf(), tiCourse, enrollItem.getJamId(),
                            enrollItem.getSubject(), enrollItem.getStatus(), enrollItem.getEnrollMode(),
                            (ArrayList<JamEnrollPositionMeta>) jamEnrollPosition.getMetas(),
                            1, REQUEST_CODE_ENROLL);
                }
                break;
            default:
                break;
        }
    }

    public final void showEnrollList(final JamEnrollInfo data) {
        failContentView.setVisibility(View.GONE);
        // A new RecyclerView and a new adapter are built on every load and the old views are
        // removed, so no adapter state carries across reloads.
        RecyclerView listView = new RecyclerView(getSelf());
        contentView.removeAllViews();
        adapter = new EnrollListAdapter(tiCourse, data,
                enrollItem -> onEnrollItemClick(enrollItem),
                enrollItem -> onEditPositionClick(enrollItem));
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getSelf()));
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                // With three items, item 0 gets 10dp more on top, item 2 gets 10dp on top and 15dp
                // at the bottom, and item 1 gets nothing; with one item, index 0 also equals
                // count-1, but only the first branch runs, so it gets no extra bottom.
                int count = parent.getAdapter().getItemCount();
                // 第一条的位置要多一些
                if (index == 0) {
                    outRect.top = outRect.top + DensityUtils.dp2px(10);
                } else if (index == count - 1) {
                    outRect.top = outRect.top + DensityUtils.dp2px(10);
                    outRect.bottom = outRect.bottom + DensityUtils.dp2px(15);
                }
            }
        });
        // The timers get this adapter so that their onFinish can redraw the list.
        startCountDowns(data, listView.getAdapter());
        LayoutUtils2.replaceChildren(contentView, listView);
    }

    public final void startCountDowns(final JamEnrollInfo jamEnrollInfo, final RecyclerView.Adapter adapter) {
        cancelCountDowns();

        for (final JamEnrollItem item : jamEnrollInfo.getEnrollList()) {
            // The delay is the item's deltaTime in milliseconds, set in fetchEnrollInfo; onTick is
            // empty, so only the finish matters.
            CountDownTimer enrollEndTimer = new CountDownTimer(item.getDeltaTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // At expiry, items with status 11 or 12 move to 13, which makes their click
                    // open the question page. Status 20 items are removed, and when the last one
                    // goes the empty layout replaces the list. Other statuses stay unchanged.
                    switch (item.getStatus()) {
                        case 11:
                        case 12:
                            item.setStatus(13);
                            adapter.notifyDataSetChanged();
                            break;
                        case 20:
                            jamEnrollInfo.getEnrollList().remove(item);
                            if (CollectionUtils.isEmpty(jamEnrollInfo.getEnrollList())) {
                                showEmptyView();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            timers.add(enrollEndTimer);
            enrollEndTimer.start();
        }
    }

    private void openEnrollItem(JamEnrollItem item) {
        JamAlarmManager.getInstance().showEnrollDialog(getSelf(), tiCourse, item, false);
    }

    public final void showLoadFailed() {
        failContentView.setVisibility(View.VISIBLE);
        // The retry listener is attached again on each failure.
        failContentView.findViewById(R.id.fail_view).setOnClickListener(view -> onRetryClick(view));
    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        loadEnrollList();
        // After the reload starts, the click is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showEmptyView() {
        failContentView.setVisibility(View.GONE);
        contentView.removeAllViews();
        // Inflates into contentView so that the empty layout takes the area the list used.
        LayoutInflater.from(this).inflate(R.layout.split_mkds_enroll_empty, contentView);
    }

    public final void loadEnrollList() {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        getDialogManager().show2(this, "");
        fetchEnrollInfo(tiCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<JamEnrollInfo>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        getDialogManager().dismissCurrent();
                        showLoadFailed();
                    }

                    @Override
                    public void onData(JamEnrollInfo data) {
                        getDialogManager().dismissCurrent();
                        // A null response or an empty enroll list shows the empty layout rather
                        // than an empty list.
                        if (data == null || CollectionUtils.isEmpty(data.getEnrollList())) {
                            showEmptyView();
                        } else {
                            showEnrollList(data);
                        }
                    }
                });
    }

    public final void submitEnroll(int jamId) {
        getDialogManager().show2(getSelf(), "");
        // On success the whole list is reloaded so that the server's new status shows; on failure
        // only the dialog is dismissed and the base observer handles the error.
        ReportApi.getApi(tiCourse)
                .enrollJam(jamId)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(Response<Void> data) {
                        getDialogManager().dismissCurrent();
                        loadEnrollList();
                    }
                });
    }

    // Builds one JamEnrollInfo from three kinds of request: the enroll list, the status list for
    // those jams, then one paper request per jam. The maps and list below are created on each call
    // and shared only by the lambdas of this one chain.
    public static Observable<JamEnrollInfo> fetchEnrollInfo(String tiCourse) {
        // 合并时间；
        final Map<Integer, JamEnrollItem> jamItemMap = new HashMap<>();
        final Map<Integer, JamStatusInfo> jamStatusMap = new HashMap<>();
        // Carries the first response into the second flatMap, which otherwise sees only the status
        // data.
        final List<JamEnrollInfo> enrollInfoList = new ArrayList<>();

        return ReportApi.getApi(tiCourse)
                .getJamEnrollList()
                .toObservable()
                .flatMap(data -> {
                    enrollInfoList.add(data);
                    List<Integer> jamIds = new ArrayList<>();
                    for (JamEnrollItem enrollItem : data.getEnrollList()) {
                        jamIds.add(enrollItem.getJamId());
                    }
                    // Ids are comma-joined, so jams 101 and 102 give "101,102"; an empty enroll
                    // list gives an empty string.
                    return ReportApi.getApi(tiCourse).getJamList(TextUtils.join(",", jamIds)).toObservable();
                })
                .flatMap(statusData -> {
                    JamEnrollInfo enrollInfo = enrollInfoList.get(0);

                    for (JamEnrollItem item : enrollInfo.getEnrollList()) {
                        jamItemMap.put(item.getJamId(), item);
                    }
                    // Only jams listed in statusData.running get a status entry, and with it a
                    // countdown delta.
                    for (JamStatusInfo statusInfo : statusData.running) {
                        jamStatusMap.put(statusInfo.getId(), statusInfo);
                    }

                    // 获取 jam 试卷信息
                    return Observable.fromIterable(enrollInfo.getEnrollList())
                            .flatMap(enrollItem -> ApiServiceFactory4.createService(tiCourse).getJam(enrollItem.getJamId(), statusData.jamVersion))
                            .map(jam -> {
                                JamEnrollItem item = jamItemMap.get(jam.getId());
                                if (item != null) {
                                    // 试卷开始和结束时间
                                    item.startTime = jam.getStartTime();
                                    item.endTime = jam.getEndTime();
                                    // Items without a running status keep the deltaTime that came
                                    // with the enroll list.
                                    if (jamStatusMap.containsKey(jam.getId())) {
                                        // 距离倒计时，JamStatusInfo
                                        item.setDeltaTime(jamStatusMap.get(jam.getId()).getDeltaTime());
                                    }
                                }
                                // The per-jam results are collected only to wait for all of them,
                                // and the value emitted is enrollInfo with its items updated in
                                // place; any failed paper request fails the whole load.
                                return item;
                            })
                            .toList().toObservable()
                            .map(items -> enrollInfo);
                });
    }
}
