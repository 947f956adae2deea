/*
 * Shows a sale center, chosen by route as a numeric id or a biz name, as a pager with one fragment
 * per sale guide. onCreate wires the back and menu buttons, starts the stay and exposure tracking
 * and requests the center. The response is stored in guideCenter and passed to showSaleGuides,
 * which builds the adapter, the tabs or switcher, and the page-change tracking. The tracking
 * methods read guideCenter and the pager's current index, so they log nothing before the response
 * arrives. Finishing the activity or leaving a page logs view time for that page through
 * SaleCenterEventLogger.
 */
package com.vallenix.android.business.salecenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SaleCenterBarRightClickPopupBinding;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.history.SaleCenterHistoryDialog;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ListEntryHandler;
import unnamed.ServiceLocator;
import unnamed.ShareDialogHelper;
import unnamed.ShareHandler;
import unnamed.SaleCenterSwitcher;
import unnamed.TabLayoutHelper;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

/**
 * The first route accepts digits only and fills centerId; any other last segment fills bizName,
 * which is why callers fall back to centerId text when bizName is empty.
 */
@Route({"/sale/guide/center/{centerId:\\d+}", "/sale/guide/center/{bizName}"})
public class SaleCentersActivity extends BaseActivity {
    @PathVariable
    public long centerId;
    @RequestParam(alternate = {"fb_source", "vallenix_source"})
    public String source;
    @RequestParam(alternate = "tikuPrefix")
    public String tiCourse;

    @RequestParam
    public int quizId;

    // 默认选中某个guide
    @RequestParam
    public int selectedGuideId;
    @RequestParam
    public String payUrl;

    @PathVariable
    public String bizName;

    @BindView(R.id.title_bar_tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.switcher_text)
    public TextView switcherText;
    @BindView(R.id.title_bar)
    public View titleBar;

    public GuideCenter guideCenter;

    // Created on the first call, bound to this activity's lifecycle, and reused on later calls.
    @Override
    public DialogManager getDialogManager3() {
        if (dialogManager2 == null) {
            dialogManager2 = new DialogManager(getLifecycle(), false);
        }

        return dialogManager2;
    }

    public DialogManager dialogManager2;

    // Leave time is logged only once showSaleGuides has installed a GuidePagerAdapter, and this
    // happens before super.finish.
    @Override
    public void finish() {
        if (viewPager != null && viewPager.getAdapter() instanceof GuidePagerAdapter) {
            trackFragmentLeave(viewPager.getCurrentItem());
        }
        super.finish();
    }

    // Returns without logging when there is no adapter, when pos is past the page count, or when
    // the page is not a ContentSPUFragment; the guide data passed on may be null when getFullGuide
    // cannot read it.
    public void trackFragmentLeave(int pos) {
        if (viewPager == null || viewPager.getAdapter() == null || pos >= viewPager.getAdapter().getCount()) {
            return;
        }
        GuidePagerAdapter guidePagerAdapter = (GuidePagerAdapter) viewPager.getAdapter();
        Fragment fragment = guidePagerAdapter.getItem(pos);
        if (!(fragment instanceof ContentSPUFragment)) {
            return;
        }
        SaleCenterEventLogger.logViewTime(guidePagerAdapter.getFullGuide(pos), (ContentSPUFragment) fragment, bizName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyleUtils.applyStyle(getWindow());
        WindowStyleUtils.setColor(getWindow(), 0);
        final ViewHelper2 viewHelper = new ViewHelper2(findViewById(R.id.content));
        // Both handlers come from overridable hooks; by default history is null and share is a
        // ShareDialogHelper, so the icon shows with only the share row.
        ListEntryHandler<?> rightClick = getHistoryItem();
        ShareHandler shareHandler = createShareHandler();
        viewHelper.setClickListener(R.id.back, __ -> onBackPressed()).setVisible(R.id.history_icon, rightClick != null || shareHandler != null).setClickListener(R.id.history_icon, __ -> showRightClickPopup(rightClick, shareHandler));
        // onCreate passes the activity's own fields, so the fill-in assignments in loadGuideCenter
        // change nothing on this path.
        loadGuideCenter(bizName, centerId, new RspObserver<GuideCenter>(this) {
            @Override
            public void onRspData(@NonNull GuideCenter data) {
                // guideCenter is set before showSaleGuides so that the tracking calls made during
                // it find guides to index.
                guideCenter = data;
                showSaleGuides(data.getSaleGuides(), payUrl);
            }
        });
        // Both helpers get bizName, or centerId as text when bizName is empty; for example,
        // /sale/guide/center/42 gives "42".
        SaleCenterStatisticsUtil.trackCourseStay(this, TextUtils.isEmpty(bizName) ? String.valueOf(centerId) : bizName, tiCourse, selectedGuideId);
        SaleCenterStatisticsUtil.trackGuideExposure(this, TextUtils.isEmpty(bizName) ? String.valueOf(centerId) : bizName, tiCourse, selectedGuideId);
        SaleCentersPayViewModel.create(this);
    }

    // Copies the arguments into the fields only while bizName is empty or centerId is not
    // positive. It then requests the center with the arguments plus the selectedGuideId, tiCourse
    // and quizId fields.
    public void loadGuideCenter(String bizName, long centerId, RspObserver<GuideCenter> observer) {
        if(TextUtils.isEmpty(this.bizName)) {
            this.bizName = bizName;
        }
        if(this.centerId <= 0) {
            this.centerId = centerId;
        }
        ServiceLocator.getService().getGuideCenter(bizName, centerId, selectedGuideId, tiCourse, quizId).subscribe(observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sales_center_activity;
    }

    public ListEntryHandler<?> getHistoryItem() {
        return null;
    }

    public ShareHandler createShareHandler() {
        return new ShareDialogHelper();
    }

    // The page index is read once, when the popup opens, and both click handlers use that index.
    public void showRightClickPopup(ListEntryHandler<?> historyItem, ShareHandler shareItem) {
        if (historyItem == null && shareItem == null) {
            return;
        }

        final int cur = viewPager.getCurrentItem();
        final PopupWindow popup = new PopupWindow(this);
        SaleCenterBarRightClickPopupBinding binding = SaleCenterBarRightClickPopupBinding.inflate(LayoutInflater.from(this));
        popup.setContentView(binding.getRoot());
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);
        popup.setBackgroundDrawable(dw);

        popup.showAsDropDown(findViewById(R.id.history_icon));

        boolean hasHistory = historyItem != null;
        boolean hasShare = shareItem != null;
        binding.history.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
        binding.share.setVisibility(hasShare ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(hasHistory && hasShare ? View.VISIBLE : View.GONE);

        binding.history.setOnClickListener(v -> {
            popup.dismiss();

            if (historyItem != null) {
                SaleCenterHistoryDialog.fetchAndShowHistory(getSelf(), historyItem);
                trackProductEvent("product_history", cur);
            }
        });
        binding.share.setOnClickListener(v -> {
            popup.dismiss();

            trackProductEvent("product_share", cur);

            // Sharing needs the loaded center and the captured index inside its guide list;
            // product_share has already been logged either way.
            if (shareItem != null &&
                guideCenter != null &&
                guideCenter.getSaleGuides() != null &&
                cur >= 0 && cur < guideCenter.getSaleGuides().size()) {
                shareItem.showShareDialog(this, guideCenter.kePrefix, guideCenter.getId(), guideCenter.getSaleGuides().get(cur).getId());
            }
        });

        // Opening logs product_more plus element shows for both rows, whether or not each row is
        // visible.
        trackProductEvent("product_more", cur);
        trackGuideEvent("product_history", cur);
        trackGuideEvent("product_share", cur);
    }

    // Both trackers drop the event while guideCenter is null or cur is outside the guide list;
    // they differ only in the logger call, operation versus element show.
    public final void trackProductEvent(String eventName, int cur) {
        if (guideCenter != null && cur >= 0 && cur < guideCenter.getSaleGuides().size()) {
            SaleCenterEventLogger.logOperation(this, tiCourse, guideCenter.getSaleGuides().get(cur), bizName, source, eventName);
        }
    }

    public final void trackGuideEvent(String eventName, int cur) {
        if (guideCenter != null && cur >= 0 && cur < guideCenter.getSaleGuides().size()) {
            SaleCenterEventLogger.logElementShow(this, tiCourse, guideCenter.getSaleGuides().get(cur), bizName, source, eventName);
        }
    }

    // guideId fills the adapter's payUrl slot and is also matched as a path by trackProductShow;
    // onCreate supplies the payUrl field here.
    public void showSaleGuides(List<GuideCenter.SaleGuide> guides, String guideId) {
        final GuidePagerAdapter adapter = new GuidePagerAdapter(this, getSupportFragmentManager(), guides, guideId, getPayUrl(), bizName);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0, matching the pager's first page, so the first real move logs leave time
            // for page 0.
            int currentPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs only on an actual move. For example, 0 to 2 logs leave time for page 0,
                // resets the timer, logs productgroup_change when there are at least two guides,
                // and logs an element show for page 2.
                if (currentPosition != position) {
                    trackFragmentLeave(currentPosition);
                    SaleCenterEventLogger.clearViewTimer();
                    currentPosition = position;
                    if (guides.size() > 1) {
                        SaleCenterEventLogger.logOperationEvent("productgroup_change", adapter.getFullGuide(position), null, getSelf(), null, bizName);
                    }
                    trackGuideEvent("product_more", position);
                }

                // With three or more guides, the selected flag moves to the new page and the
                // switcher text takes its title.
                if (guides.size() > 2) {
                    for (int i = 0; i < guides.size(); i++) {
                        boolean select = i == position;
                        guides.get(i).setSelected(select);
                        if (select) {
                            switcherText.setText(guides.get(i).getTitle());
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Deferred until after this method returns; getFullGuide gives null while page 0's
        // fragment has no activity.
        viewPager.post(() -> trackProductGroupChange(guides, adapter));
        tabLayout.setupWithViewPager(viewPager);
        // 只有单条SaleGuide时隐藏tab
        if (CollectionUtils.isEmpty(guides) || guides.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            // Jumps without animation to the first guide flagged as selected, which fires
            // onPageSelected and its tracking.
            for (int i = 0; i < guides.size(); i++) {
                if (guides.get(i).isSelected()) {
                    viewPager.setCurrentItem(i, false);
                    break;
                }
            }
            TabLayoutHelper.setupTabs(getWindow(), tabLayout, titleBar, id -> getRecyclerView(adapter, id), SaleCenterSwitcher::onSwitch);
        }
        // When the switcher is shown, the tabs are hidden even with many guides, and switcher
        // picks move the pager through selectTab.
        if (SaleCenterSwitcher.showSwitcher(this, guides, (ViewGroup) findViewById(R.id.switcher), this::selectTab)) {
            tabLayout.setVisibility(View.GONE);
        }
        SaleCenterStatisticsUtil.trackProductShow(guideId, SaleCenterStatisticsUtil.getSource(this));
        SaleCenterStatisticsUtil.bindGuideTabTracking(tabLayout, bizName, tiCourse, guides);

        trackGuideEvent("product_more", 0);
    }

    // Returns null until the fragment's view has been created.
    public static RecyclerView getRecyclerView(GuidePagerAdapter adapter, Integer pos) {
        Fragment fragment = adapter.getItem(pos);
        return fragment.getView() != null ? fragment.getView().findViewById(R.id.recycler_view) : null;
    }

    private void selectTab(Integer index) {
        viewPager.setCurrentItem(index, false);
    }

    private void trackProductGroupChange(List<GuideCenter.SaleGuide> guides, GuidePagerAdapter adapter) {
        SaleCenterEventLogger.clearViewTimer();
        if (guides.size() > 1) {
            SaleCenterEventLogger.logElementShowEvent("productgroup_change", adapter.getFullGuide(0), null, getSelf(), null, bizName);
        }
    }

    public String getSource() {
        return source;
    }

    // Called once per guide by the adapter; trackFragmentLeave logs only for pages that are
    // ContentSPUFragment.
    public Fragment createGuideFragment(GuideCenter.SaleGuide guide, String payUrl, String extra) {
        return ContentSPUFragment.newInstance(guide, payUrl, extra, bizName);
    }

    public String getPayUrl() {
        return null;
    }

    // Builds every fragment up front, one per guide and in the same order, so getItem and
    // getPageTitle index matching lists.
    public static class GuidePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<GuideCenter.SaleGuide> guides;
        public final List<Fragment> fragments = new LinkedList<>();
        public final String bizName;

        public GuidePagerAdapter(SaleCentersActivity ctx, FragmentManager fragmentManager, List<GuideCenter.SaleGuide> guides, String payUrl, String extra, String bizName) {
            super(fragmentManager);
            this.guides = guides;
            this.bizName = bizName;
            for (int i = 0; i < guides.size(); i++) {
                fragments.add(ctx.createGuideFragment(guides.get(i), payUrl, extra));
            }
        }

        @Override
        public int getCount() {
            // An empty fragment list gives 0 pages.
            return !CollectionUtils2.isEmpty(fragments) ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            return guides.get(position).getTitle();
        }


        /**
         * Reads the guide data held by the ContentSPUViewModel scoped to that page's fragment. It
         * gives null for a null guide list, a position out of range, a detached or unattached
         * fragment, or an unset value.
         */
        public FullGuideCenter.SaleGuide getFullGuide(int pos) {
            if (guides == null || pos < 0 || pos >= guides.size()) {
                return null;
            }
            Fragment fragment = getItem(pos);
            if (fragment.isDetached() || fragment.getActivity() == null) {
                return null;
            }

            return new ViewModelProvider(fragment).get(ContentSPUViewModel.class)
                    .getSaleGuideData().getValue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SaleCenterEventLogger.startViewTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        SaleCenterEventLogger.stopViewTimer();
    }

    // The same id prefixes the "lecture.guidcenter.tab" event reported by bindGuideTabTracking.
    @Override
    public String getPageId() {
        return "lecture.guidcenter";
    }
}
