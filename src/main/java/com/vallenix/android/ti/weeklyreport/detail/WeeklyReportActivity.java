/*
 * Routed screen that shows a weekly report for a course. On first creation it fetches the
 * learner's membership state for tiCourse, then adds one fragment into the window's content
 * container. Non-members get the sample fragment. Members get WeeklyReportFragment, which receives
 * this activity's intent extras as its arguments and so sees the same route parameters.
 */
package com.vallenix.android.ti.weeklyreport.detail;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.weeklyreport.data.WeeklyReportItem;
import com.vallenix.android.ti.weeklyreport.list.WeeklyReportSampleFragment;

import unnamed.MemberRepository;
import unnamed.WindowStyleUtils;

@Route("/{tiCourse}/member/weekly-report/detail")
public class WeeklyReportActivity extends BaseActivity {
    /**
     * 当前周次
     */
    @RequestParam
    private long currentWeek;
    /**
     * 前一周周次
     */
    @RequestParam
    private long lastWeek;
    @PathVariable
    public String tiCourse;
    @RequestParam
    public WeeklyReportItem weeklyReportItem;
    @RequestParam
    public WeeklyReportItem lastWeeklyReportItem;

    private void showReportFragment(UserMemberState memberState) throws Exception {
        Fragment fragment;
        String tag;

        if (!memberState.isMember()) {
            fragment = WeeklyReportSampleFragment.newInstance(tiCourse, memberState);
            tag = WeeklyReportSampleFragment.class.getSimpleName();
        } else {
            fragment = new WeeklyReportFragment();
            // The fragment receives the same extras the router supplied to this activity, so it
            // can inject the weeks, report items and course itself.
            fragment.setArguments(getIntent().getExtras());
            tag = WeeklyReportFragment.class.getSimpleName();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(
                android.R.id.content,
                fragment,
                tag
        ).commit();
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.applyImmersive(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.applyStatusBarTextStyle(getWindow());
    }

    @Override
    public int getLayoutId() {
        // There is no layout id here; the visible content is the fragment that showReportFragment
        // adds.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped on recreation because the fragment manager restores the fragment added
        // earlier, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            MemberRepository.getInstance().fetchUserMemberState(this.tiCourse).subscribe(state -> this.showReportFragment(state));
        }
    }
}
