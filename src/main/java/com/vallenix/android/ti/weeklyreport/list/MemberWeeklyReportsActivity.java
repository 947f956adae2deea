/*
 * Entry screen for a course's member weekly reports that decides which fragment fills the window
 * content. It first requests the weekly report list, then the user's membership state, and only
 * after both arrive adds one fragment to android.R.id.content. A non-member with no reports gets
 * the sample fragment; everyone else gets the full list fragment. The route's tiCourse path
 * variable selects both the API client and the membership lookup.
 */
package com.vallenix.android.ti.weeklyreport.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;

import java.util.List;

import unnamed.ApiClientFactory;
import unnamed.CollectionUtils;
import unnamed.MemberRepository;
import unnamed.StatusBarUtils;

@Route("/{tiCourse}/member/weekly-reports")
public class MemberWeeklyReportsActivity extends BaseActivity {

    @RequestParam
    private String source;
    @PathVariable
    private String tiCourse;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void applyStatusBarStyle() {
        super.applyStatusBarStyle();
        StatusBarUtils.setLayoutFlags(getWindow());
        StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        StatusBarUtils.clearLightAppearance(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The membership request is nested inside the list callback, so the fragment choice always
        // sees both results; WeeklyReportsFragment later fetches the list again on its own.
        ApiClientFactory.createApi(tiCourse).listWeeklyReports()
                .subscribe(new BaseApiObserver<List<WeeklyReportItem>>(this) {

                    @Override
                    public void onApiData(@NonNull List<WeeklyReportItem> data) {
                        MemberRepository.getInstance()
                                .fetchUserMemberState(tiCourse)
                                .subscribe(userMemberState -> showFragment(data, userMemberState));
                    }

                    // Non-members without any report see a sample; everyone else sees the real list.
                    private void showFragment(List<WeeklyReportItem> data, UserMemberState userMemberState) throws Exception {
                        // Skips adding when a fragment already occupies the content container, for
                        // example one restored by the fragment manager after recreation, so this
                        // path never stacks a second fragment.
                        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
                            return;
                        }
                        Fragment fragment;
                        String tag;
                        if (!userMemberState.isMember() &&
                                CollectionUtils.isEmpty(data)) {
                            fragment = WeeklyReportSampleFragment.newInstance(tiCourse, userMemberState);
                            tag = WeeklyReportSampleFragment.class.getSimpleName();
                        } else {
                            fragment = new WeeklyReportsFragment();
                            // The list fragment receives the activity's intent extras plus the
                            // membership state under the key userMemberState, which
                            // WeeklyReportsFragment reads back through Router.injectParams.
                            Bundle args = getIntent().getExtras();
                            args.putParcelable("userMemberState", userMemberState);
                            fragment.setArguments(args);
                            tag = WeeklyReportsFragment.class.getSimpleName();
                        }
                        getSupportFragmentManager().beginTransaction()
                                .add(android.R.id.content, fragment, tag)
                                .commit();
                    }
                });
    }
}
