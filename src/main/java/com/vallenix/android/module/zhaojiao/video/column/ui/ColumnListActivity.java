/*
 * Hosts a tabbed pager of column lists and a subject filter popup. onCreate styles the window and
 * then runs three setup steps in order. initTabs reads the stored exam directions into subjects
 * and labels up to four tabs. initViewPager hands that same list to the pager adapter, and
 * bindListeners walks the tab arrays initTabs filled, so each step depends on the one before it.
 * Tab taps and page swipes both end in updateTabStyle, which keeps two sets of tab views and their
 * indicators in step. Picking a subject in the popup updates selectedCategory and posts a
 * ColumnFilterChangedEvent, and list pages read the choice back through getSelectedSubjectId.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoCategoryItemBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.zhaojiao.common.user.TargetType;
import com.vallenix.android.zhaojiao.common.user.ZJVideoSubjectBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnPagerAdapter;
import unnamed.ColumnFilterChangedEvent;
import unnamed.Router;
import unnamed.WindowStyleUtils;
import com.google.gson.reflect.TypeToken;
import unnamed.AnalyticsTracker;
import unnamed.PreferenceStore;
import unnamed.StatusBarUtils;
import unnamed.RxBus;

@Route({"/zjvideo/column/list"})
public class ColumnListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.viewTop)
    public View viewTop;
    @BindView(R.id.viewContent)
    public ViewPager viewContent;
    @BindView(R.id.viewTab1)
    public TextView viewTab1;
    @BindView(R.id.viewTab2)
    public TextView viewTab2;
    @BindView(R.id.viewTab3)
    public TextView viewTab3;
    @BindView(R.id.viewTab4)
    public TextView viewTab4;
    @BindView(R.id.viewColumnAllSelector)
    public View viewColumnAllSelector;
    @BindView(R.id.viewTab1Dst)
    public TextView viewTab1Dst;
    @BindView(R.id.viewTab2Dst)
    public TextView viewTab2Dst;
    @BindView(R.id.viewTab3Dst)
    public TextView viewTab3Dst;
    @BindView(R.id.viewTab4Dst)
    public TextView viewTab4Dst;
    @BindView(R.id.viewColumnAllSelectorDst)
    public View viewColumnAllSelectorDst;
    @BindView(R.id.viewBack)
    public View viewBack;
    @BindView(R.id.viewBackDst)
    public View viewBackDst;
    @BindView(R.id.viewTopDst)
    public View viewTopDst;
    @BindView(R.id.viewAppBar)
    public View viewAppBar;
    @BindView(R.id.viewTopGroup)
    public View viewTopGroup;
    @BindView(R.id.viewSubMine)
    public View viewSubMine;
    @BindView(R.id.viewSubCategory)
    public View viewSubCategory;
    // Built on the first showCategoryPopup call and reused afterwards. It stays null until the
    // filter button is tapped, so toggleCategory may only run from the popup's own items.
    public PopupWindow categoryPopup;
    public int selectedCategory = 0; // 0 为不筛选，其他为所选分类序号
    // Holds viewKinder, viewPrimary and viewHigh in that order; index i corresponds to
    // selectedCategory i + 1.
    public TextView[] categoryViews;
    // The four tab labels in display order; index i matches pager page i and tabIds[i].
    public TextView[] tabViews;
    // Kept in step with tabViews index by index; updateTabStyle also recolors these, unlike
    // tabViews.
    public TextView[] tabDstViews;
    // Layout ids of the tabs, used to re-anchor the selection indicators through constraints.
    public int[] tabIds;
    public int[] tabDstIds;
    // Filled by initTabs and shared with the pager adapter. It is empty, not null, when nothing is
    // stored.
    public List<ZJVideoSubjectBean> subjects;

    public ColumnPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.zjvideo_column_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.applyImmersive(getWindow());
        WindowStyleUtils.applyLightStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        initTabs();
        initViewPager();
        bindListeners();
    }

    public final void bindListeners() {
        viewBack.setOnClickListener(this);
        viewBackDst.setOnClickListener(this);
        viewSubMine.setOnClickListener(this);
        viewSubCategory.setOnClickListener(this);
        // Each tab's index is stored as its tag, so the listener body can read which page to show.
        for (int i = 0; i < tabViews.length; i++) {
            TextView tab = tabViews[i];
            tab.setTag(i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    updateTabStyle((int) v.getTag());
                    viewContent.setCurrentItem((int) v.getTag());
                    AnalyticsTracker.trackById(60021002);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The mirrored tab gets the same index and behavior, so either set selects the same
            // page.
            TextView tabDst = tabDstViews[i];
            tabDst.setTag(i);
            tabDst.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    updateTabStyle((int) v.getTag());
                    viewContent.setCurrentItem((int) v.getTag());
                    AnalyticsTracker.trackById(60021002);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    // 弹出科目筛选框
    public final void showCategoryPopup() {
        // The popup and its three option views are created once; later calls only show the
        // existing popup again.
        if (categoryPopup == null) {
            final ZjvideoCategoryItemBinding zjvideoCategoryItemBinding = ZjvideoCategoryItemBinding.inflate(getLayoutInflater());

            categoryViews = new TextView[3];
            categoryViews[0] = zjvideoCategoryItemBinding.viewKinder;
            categoryViews[1] = zjvideoCategoryItemBinding.viewPrimary;
            categoryViews[2] = zjvideoCategoryItemBinding.viewHigh;
            // viewKinder passes 1, viewPrimary 2 and viewHigh 3 to toggleCategory.
            zjvideoCategoryItemBinding.viewKinder.setOnClickListener(clicked -> onCategory1Click(clicked));
            zjvideoCategoryItemBinding.viewPrimary.setOnClickListener(clicked -> onCategory2Click(clicked));
            zjvideoCategoryItemBinding.viewHigh.setOnClickListener(clicked -> onCategory3Click(clicked));

            categoryPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background drawable together with outside touchability lets a tap outside the
            // popup dismiss it.
            categoryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            categoryPopup.setOutsideTouchable(true);
            categoryPopup.setContentView(zjvideoCategoryItemBinding.getRoot());
        }
        if (!categoryPopup.isShowing()) {
            // Measuring first gives the content a width before it is shown, and the x offset below
            // is that width negated. Without this call the measured width would still be 0 on the
            // first show.
            categoryPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            categoryPopup.showAsDropDown(
                    viewTopDst,
                    -categoryPopup.getContentView().getMeasuredWidth(),
                    0,
                    Gravity.TOP | Gravity.RIGHT
            );
        }
    }

    // Each option handler toggles its fixed category number, then reports the click to the Sensors
    // Data auto-tracker.
    @SensorsDataInstrumented
    private void onCategory1Click(View v) {
        toggleCategory(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCategory2Click(View v) {
        toggleCategory(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCategory3Click(View v) {
        toggleCategory(3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 再次选择同一项时取消筛选
    public final void toggleCategory(int index) {
        // Example: with 2 selected, tapping 2 again sets 0 (no filter); tapping 3 instead sets 3.
        if (selectedCategory == index) {
            selectedCategory = 0;
        } else {
            selectedCategory = index;
        }
        // Only categoryViews[selectedCategory - 1] is marked selected. When selectedCategory is 0
        // that index is -1, so every option is cleared.
        for (int i = 0; i < categoryViews.length; i++) {
            if (i == selectedCategory - 1) {
                categoryViews[i].setSelected(true);
            } else {
                categoryViews[i].setSelected(false);
            }
        }
        categoryPopup.dismiss();
        // The event carries no data. ColumnListFragment instances subscribed to it restart at page
        // 1 and read the filter back through getSelectedSubjectId.
        RxBus.getInstance().post(new ColumnFilterChangedEvent());
    }

    // 当前选择的科目（无选择时返回 null）
    public Integer getSelectedSubjectId() {
        // The category number itself, 1 to 3, is the subject id sent with the column list request.
        return (selectedCategory == 0) ? null : selectedCategory;
    }

    public final void initViewPager() {
        pagerAdapter = new ColumnPagerAdapter(getSupportFragmentManager(), subjects);
        viewContent.setAdapter(pagerAdapter);
        viewContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is handled and scroll progress is ignored, so the indicator
                // jumps to the new tab instead of sliding.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // The selected tab gets 15sp bold text, and both indicator views are constrained left, right
    // and top-to-bottom to that tab's id, so they sit beneath it. Every other tab goes to 14sp
    // normal. Example: selectedIndex 2 anchors viewColumnAllSelector to R.id.viewTab3. Only
    // tabDstViews change color.
    public final void updateTabStyle(int selectedIndex) {
        for (int i = 0; i < tabViews.length; i++) {
            if (selectedIndex == i) {
                tabViews[i].setTextSize(15);
                tabViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewColumnAllSelector.getLayoutParams();
                layoutParams.leftToLeft = tabIds[i];
                layoutParams.rightToRight = tabIds[i];
                layoutParams.topToBottom = tabIds[i];
                // Setting the params again is what makes the layout apply the changed constraints.
                viewColumnAllSelector.setLayoutParams(layoutParams);

                tabDstViews[i].setTextSize(15);
                tabDstViews[i].setTextColor(getResources().getColor(R.color.zjvideo_3C464F));
                tabDstViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ConstraintLayout.LayoutParams dstLayoutParams = (ConstraintLayout.LayoutParams) viewColumnAllSelectorDst.getLayoutParams();
                dstLayoutParams.leftToLeft = tabDstIds[i];
                dstLayoutParams.rightToRight = tabDstIds[i];
                dstLayoutParams.topToBottom = tabDstIds[i];
                viewColumnAllSelectorDst.setLayoutParams(dstLayoutParams);
            } else {
                tabViews[i].setTextSize(14);
                tabViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabDstViews[i].setTextSize(14);
                tabDstViews[i].setTextColor(getResources().getColor(R.color.zjvideo_8A9095));
                tabDstViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }

    public final void initTabs() {
        // Both headers grow by the status bar height, so their content clears it in the immersive
        // window set up in onCreate.
        addStatusBarHeightExplicit(viewTopDst);
        addStatusBarHeightExplicit(viewTopGroup);

        // The four arrays are parallel, with one slot per tab in the layout.
        tabViews = new TextView[4];
        tabDstViews = new TextView[4];
        tabIds = new int[4];
        tabDstIds = new int[4];
        tabViews[0] = viewTab1;
        tabViews[1] = viewTab2;
        tabViews[2] = viewTab3;
        tabViews[3] = viewTab4;

        tabDstViews[0] = viewTab1Dst;
        tabDstViews[1] = viewTab2Dst;
        tabDstViews[2] = viewTab3Dst;
        tabDstViews[3] = viewTab4Dst;

        tabIds[0] = R.id.viewTab1;
        tabIds[1] = R.id.viewTab2;
        tabIds[2] = R.id.viewTab3;
        tabIds[3] = R.id.viewTab4;

        tabDstIds[0] = R.id.viewTab1Dst;
        tabDstIds[1] = R.id.viewTab2Dst;
        tabDstIds[2] = R.id.viewTab3Dst;
        tabDstIds[3] = R.id.viewTab4Dst;

        subjects = loadSubjects();
        // Slots beyond the subject count become INVISIBLE rather than GONE, so they keep their
        // space. Example: with two subjects, tabs 0 and 1 show and tabs 2 and 3 hide; subjects
        // past the fourth get no tab.
        for (int i = 0; i < tabViews.length; i++) {
            if (i < subjects.size()) {
                tabViews[i].setText(subjects.get(i).name);
                tabDstViews[i].setText(subjects.get(i).name);
                tabViews[i].setVisibility(View.VISIBLE);
                tabDstViews[i].setVisibility(View.VISIBLE);
            } else {
                tabViews[i].setVisibility(View.INVISIBLE);
                tabDstViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    // Turns the stored exam-direction list into subject beans: value becomes name, and key becomes
    // id, narrowed to int. A missing or empty stored list yields an empty list.
    public final List<ZJVideoSubjectBean> loadSubjects() {
        List<ZJVideoSubjectBean> dataList = new ArrayList<>();
        List<TargetType> typeList = (List<TargetType>) PreferenceStore.getJson(
                "sp_name_zhaojiao", "sp_zj_key_exam_directions",
                new TypeToken<List<TargetType>>() {
                }.getType());
        if (typeList != null && typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                ZJVideoSubjectBean bean = new ZJVideoSubjectBean();
                if (typeList.size() > i) {
                    bean.name = typeList.get(i).value;
                    bean.id = (int) typeList.get(i).key;
                }
                dataList.add(bean);
            }
        }
        return dataList;
    }

    // measure(0, 0) passes an UNSPECIFIED spec, so the view reports its natural height. The status
    // bar height is then added to both that height and the top padding, pushing content down by
    // exactly that amount. Calling this twice on one view would add the height twice.
    public void addStatusBarHeightExplicit(View container) {
        int height = StatusBarUtils.getStatusBarHeight(getWindow());
        container.measure(0, 0);
        container.getLayoutParams().height = container.getMeasuredHeight() + height;
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop() + height,
                container.getPaddingRight(), container.getPaddingBottom());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both back buttons close the screen. viewSubMine opens the route "/zj/columnmine", and
        // viewSubCategory shows the filter popup. Every click, matched or not, is then reported to
        // the tracker.
        if (v.getId() == R.id.viewBack || v.getId() == R.id.viewBackDst) {
            finish();
        } else if (v.getId() == R.id.viewSubMine) {
            Router.getInstance().open(this, "/zj/columnmine");
        } else if (v.getId() == R.id.viewSubCategory) {
            showCategoryPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
