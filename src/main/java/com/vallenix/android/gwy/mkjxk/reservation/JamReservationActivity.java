package com.vallenix.android.gwy.mkjxk.reservation;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.ReservationDetail;
import com.vallenix.android.gwy.mkjxk.data.ReservationTime;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import unnamed.AnalysisApi;
import unnamed.JamAnalysisApi;

/**
 * 模考诊断约课: loads the lesson's reservation detail and the bookable times of the coming days,
 * then shows one JamReservationFragment per day under a tab with that day's date.
 */
@Route("/mkds/userJamAnalysisLesson/reservation/{userLessonId}")
public class JamReservationActivity extends BaseActivity {

    /** How many days from today the bookable times are asked for. */
    public static final int DAYS = 7;

    @PathVariable
    public int userLessonId;

    public TitleBar titleBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.mkds_jam_reservation_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        titleBar.setTitle("约课");
        loadReservation();
    }

    public final void loadReservation() {
        getDialogManager3().show2(this, "");
        JamAnalysisApi api = AnalysisApi.fetchAnalysisService();
        Observable.zip(api.getReservationDetail(userLessonId),
                        api.listValidTimes(userLessonId, startOfToday(), DAYS),
                        Pair::new)
                .subscribe(new ApiObserverNew<Pair<BaseRsp<ReservationDetail>, BaseRsp<List<ReservationTime>>>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onData(Pair<BaseRsp<ReservationDetail>, BaseRsp<List<ReservationTime>>> data) {
                        getDialogManager3().dismissCurrent();
                        List<ReservationTime> times = data.second.getData();
                        showDays(data.first.getData(), times != null ? times : Collections.emptyList());
                    }
                });
    }

    public final void showDays(ReservationDetail detail, List<ReservationTime> times) {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return JamReservationFragment.newInstance(userLessonId, detail, times.get(position));
            }

            @Override
            public int getCount() {
                return times.size();
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < times.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(times.get(i)));
            }
        }
    }

    /**
     * The day's date ("MM月dd日") over its status line from the server.
     */
    public final View createTabView(ReservationTime time) {
        View view = LayoutInflater.from(this).inflate(R.layout.mkds_jam_reservation_tab_item, tabLayout, false);
        ((TextView) view.findViewById(R.id.title)).setText(
                new SimpleDateFormat("MM月dd日", Locale.CHINA).format(time.dayTime));
        ((TextView) view.findViewById(R.id.desc)).setText(time.subTitle);
        return view;
    }

    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
