/*
 * Builds the error-book screen: a title bar, an error icon, a visible "remove after correct"
 * toggle, and a two-page ViewPager linked to a TabLayout. The toggle flips a boolean in SpCache,
 * and the two child pages read that same key when a keypoint is chosen. refreshDeleteButton
 * redraws the toggle from the stored value after setup and after each click. A page listener
 * reports an area id on page change, and the first page's id is also reported once at start.
 */
package com.vallenix.android.yingyu.exercise.tab.wrong;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.CetExerciseMyDetailTabFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.SpCache;
import unnamed.TitleHelper;
import unnamed.TextViewDrawableUtils;
import unnamed.ViewPagerFragmentAdapter;
import unnamed.ViewUtils3;

public class MyErrorTabFragment extends CetFragment {

    @ViewBinding
    public CetExerciseMyDetailTabFragmentBinding binding;

    /**
     * 新建错题本
     *
     * @param tiCourse 科目
     * @return MyErrorTabFragment
     */
    public static MyErrorTabFragment newInstance(String tiCourse) {
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        MyErrorTabFragment fragment = new MyErrorTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleHelper.fitStatusBar(getActivity(), binding.titleBar);

        // Only this screen shows the toggle button. The shared layout is also used by the
        // collection and notes screens, which leave it untouched.
        ViewUtils3.setVisibleOrGone(binding.deleteAfterCorrectButton, true);
        // The click handler is a method reference, so toggling always goes through
        // onDeleteToggleClick.
        binding.deleteAfterCorrectButton.setOnClickListener(MyErrorTabFragment.this::onDeleteToggleClick);
        // The toggle is drawn from the stored value before the first click, so it shows the
        // current setting.
        refreshDeleteButton();

        binding.topRightIcon.setImageResource(R.drawable.cet_exercise_my_detail_tab_top_icon_wrong);
        binding.titleBar.setTitle("错题本");

        // The pages come from the child fragment manager, so their lifetime follows this fragment.
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "碎片化错题" : "真题错题";
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return MyAbilityErrorFragment.newInstance(getAbilityTiCourse());
                } else {
                    return MyPaperErrorFragment.newInstance(getPaperTiCourse());
                }
            }
        });
        // This runs after setAdapter, because the tabs are built from the adapter's count and
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Position 0 reports 50020138L and position 1 reports 50020139L.
                long tkAreaId = position == 0 ? 50020138L : 50020139L;
                AnalyticsTracker.trackById(tkAreaId);
            }
        });
        // This reports page 0's id for the page shown at start, since onPageSelected does not fire
        // for it.
        AnalyticsTracker.trackById(50020138L);
    }

    /**
     * Both getters return the same inherited tiCourse.
     */
    private String getAbilityTiCourse() {
        return tiCourse;
    }

    private String getPaperTiCourse() {
        return tiCourse;
    }

    /**
     * The icon is redrawn from the stored value each time, and the analytics event is sent on
     * every call, including the first call from onViewCreated.
     */
    public final void refreshDeleteButton() {
        // The default of true matches the default used by the two error pages, so all three agree
        // when the key is unset.
        boolean deleteAfterCorrect = SpCache.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.wrong.delete.after.correct", true);
        TextViewDrawableUtils.setLeftDrawable(binding.deleteAfterCorrectButton, deleteAfterCorrect ?
                R.drawable.cet_exercise_my_detail_tab_answer_delete_light :
                R.drawable.cet_exercise_my_detail_tab_answer_delete_gray);
        // The status text follows the stored value: true gives the "remove" label, and false gives
        // the "don't remove" label.
        String buttonStatus = deleteAfterCorrect ? "答对后移除" : "答对后不移除";
        // This sends the button-state event with the status text chosen above.
        AnalyticsEventBuilder.obtain()
                .putString("button_status", buttonStatus)
                .submitRaw("yy_exercise_mistakes_buttonswitch");
    }

    @SensorsDataInstrumented
    public final void onDeleteToggleClick(View view) {
        // The old value is read first, because both the write and the toast choice below depend on
        // it.
        boolean deleteAfterCorrect = SpCache.getValue("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.wrong.delete.after.correct", true);
        // This writes the inverse of the old value. Because it happens before refreshDeleteButton,
        // the redraw sees the new value.
        SpCache.put2("module.yingyu.pref", "com.vallenix.android.yingyu.exercise.wrong.delete.after.correct", !deleteAfterCorrect);
        refreshDeleteButton();
        // The branch tests the old value. For example, if the old value was false, the new value
        // is true and the "will be removed" message is shown.
        if (!deleteAfterCorrect) {
            ToastUtils.showShort("答对后将移除错题本～");
        } else {
            ToastUtils.showShort("答对后不会移除错题本了哦～");
        }
        // This reports the click to the Sensors Data SDK after the toggle has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
