/*
 * Pages the card's menu entries four to a page in a ViewPager, binding each slot's icon, name,
 * score text and flag badge, and reusing page views the pager removes. setData stores the card,
 * listener and flags keyed by icon key, then calls notifyDataSetChanged; because getItemPosition
 * answers POSITION_NONE, every page is rebuilt by createPage. A tap goes to the listener, reports
 * the flag as read and sends a click event. Exposure events come from the ViewExposureManager that
 * attachToPager creates and that onPageScrolled prompts.
 */
package com.vallenix.android.home.ti.menu;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.userreport.GetSimpleUserReportApi;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PhoneTimeErrorObserver;
import unnamed.QuizSettings;
import unnamed.TiMenuApiFactory;
import unnamed.ViewHelper2;

/**
 * 题库首页入口
 *
 */
public class MenuPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * The card's menu cover list, taken from setData; page p shows indexes 4p to 4p+3, so it must
     * be set before the pager asks for the count.
     */
    public List<MenuInfo.MenuItem> menuItems;
    /**
     * Receives every slot tap, before the flag report; setData must set it before any click.
     */
    public MenuItemActionListener menuActionListener;
    /**
     * Flags matched against an entry's type; stays null until setData gets a non-empty flag list.
     */
    public Map<String, FlagItem> flagItemsByKey;

    public Card card;
    /**
     * Pool of page views the pager removed; createPage takes from the front before inflating a new
     * one.
     */
    public List<View> recycledViews = new LinkedList<>();
    public GetSimpleUserReportApi.UserForecastReportVO userForecastReport;
    /**
     * Created by attachToPager unless already set; while null, no exposure is watched or
     * scheduled.
     */
    public ViewExposureManager exposureManager;

    /**
     * Slot ids in slot order; their count of four matches the page size in createPage and
     * getCount.
     */
    public static final int[] cardMenuIds = new int[] {
            R.id.home_card_menu_0,
            R.id.home_card_menu_1,
            R.id.home_card_menu_2,
            R.id.home_card_menu_3
    };
    /**
     * Paired by index with cardMenuIds, but looked up in the slot's parent rather than in the
     * slot.
     */
    public static final int[] flagIds = new int[]{
            R.id.home_menu_flag_0,
            R.id.home_menu_flag_1,
            R.id.home_menu_flag_2,
            R.id.home_menu_flag_3
    };

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The kept view still holds the old page's bindings, which is why createPage resets every
        // slot.
        if (object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            recycledViews.add(view);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View menu = createPage(LayoutInflater.from(container.getContext()), container, position);
        container.addView(menu);

        return menu;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the pager drops and
     * recreates each page, carrying new entries and flags onto pages already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero pixel offset means the pager has settled on a page, so a prompt check counts the
        // slots now in view.
        if (positionOffsetPixels == 0 && exposureManager != null) {
            exposureManager.scheduleCheckSoon();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The page listener is added before setAdapter so scroll callbacks are in place when pages
     * first appear.
     */
    public void attachToPager(ViewPager pager) {
        if (exposureManager == null) {
            exposureManager = ViewExposureManager.forView(pager);
        }
        pager.addOnPageChangeListener(this);
        pager.setAdapter(this);
    }

    /**
     * Slot i gets entry 4 * page + i; with 7 entries, page 1 shows entries 4 to 6 and hides slot
     * 3, since 7 is not below 7.
     */
    public final View createPage(LayoutInflater inflater, ViewGroup container, int page) {
        View menu;
        if (CollectionUtils.isNotEmpty(recycledViews)) {
            menu = recycledViews.remove(0);
        } else {
            menu = inflater.inflate(R.layout.home_menus_view, container, false);
        }
        for (int i = 0; i < 4; i++) {
            View itemView = menu.findViewById(cardMenuIds[i]);
            int itemPos = 4 * page + i;
            if (itemPos >= menuItems.size()) {
                itemView.setVisibility(View.INVISIBLE);
                menu.findViewById(flagIds[i]).setVisibility(View.INVISIBLE);
                // Stops a hidden slot from keeping the previous page's click handler.
                itemView.setOnClickListener(null);
            } else {
                itemView.setVisibility(View.VISIBLE);
                MenuInfo.MenuItem item = menuItems.get(itemPos);
                ImageView icon = itemView.findViewById(R.id.home_menu_icon);
                // Cancels a load pending from the view's earlier binding so it cannot land on this
                // entry's icon.
                Glide.with(icon).clear(icon);
                // The type's built-in icon, or the default for unknown types, shows at once; a
                // non-blank img then loads over it.
                icon.setImageResource(TiHomeMenuView.iconByType.containsKey(item.type)
                        ? TiHomeMenuView.iconByType.get(item.type)
                        : R.drawable.home_menu_default);
                if (CollectionUtils.isNotBlank(item.img)) {
                    Glide.with(icon).load(item.img).into(icon);
                    AnalyticsEventBuilder
                            .obtain()
                            .putString("course_name", card.getCurrentCoursePrefix())
                            .putString("element_content", item.name)
                            .submitRaw("ky_tiku_icon_show");
                }
                itemView.<TextView>findViewById(R.id.home_menu_name).setText(item.name);
                itemView.setOnClickListener(v -> handleMenuItemClick(itemView, item, itemPos, v));
                ViewStatistics.tag(itemView, "icon");
                // Reported 1-based, so entry 0 is tagged 1.
                ViewStatistics.setParams(itemView, "index", itemPos + 1);
                ViewStatistics.setParams(itemView, "type", item.type);

                TextView text = itemView.findViewById(R.id.home_menu_text);
                if (TextUtils.equals("u_report", item.type)) {
                    // The score is floored, so 72.8 shows "72"; with no report or score the
                    // unknown icon is used and the text cleared.
                    if (userForecastReport != null && userForecastReport.hasForecastScore()) {
                        text.setText(String.valueOf((int) Math.floor(userForecastReport.getForecastScore())));
                        icon.setImageResource(R.drawable.home_menu_report);

                    } else {
                        icon.setImageResource(R.drawable.home_menu_report_unknown);
                        text.setText(null);
                    }
                } else {
                    // Cleared so a recycled slot drops another entry's score.
                    text.setText(null);
                }
                itemView.setTag(item.type);
                bindMenuFlag(item, itemView, flagIds[i]);
                if (exposureManager != null) {
                    exposureManager.watch(itemView,
                            v -> trackBannerExposure(item, itemPos, v));
                }
            }
        }
        // Page 2 gets "menuItemView2", so a page can be found by its index.
        menu.setTag("menuItemView" + page);

        return menu;
    }

    @SensorsDataInstrumented
    private void handleMenuItemClick(View contentView, MenuInfo.MenuItem item, int itemPosition, View v) {
        menuActionListener.onMenuItemAction(contentView, item, card);
        // Entries with no flag, or before any flag map exists, skip the report.
        markFlagRead(flagItemsByKey != null ? flagItemsByKey.get(item.type) : null);
        buildBannerEvent(item, itemPosition).submitRaw("fb_banner_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void trackBannerExposure(MenuInfo.MenuItem item, int itemPosition, View v) {
        buildBannerEvent(item, itemPosition).submitRaw("fb_banner_exposure");
    }

    /**
     * Shared by click and exposure events; the entry's type fills jump_url and the course set is
     * appended last.
     */
    public static AnalyticsEventBuilder buildBannerEvent(MenuInfo.MenuItem item, int itemPosition) {
        return AnalyticsEventBuilder.obtain()
                .putString("current_page", "题库首页")
                .putString("banner_belong_area", "导航位")
                .putString("banner_source", "人工配置")
                .putString("banner_name", item.name)
                .putString("jump_url", item.type)
                .putCourseSet();
    }

    @Override
    public int getCount() {
        // Ceiling division: 9 entries give (9 + 3) / 4 = 3 pages, 8 give 2, 0 give none.
        return (menuItems.size() + 3) / 4;
    }

    /**
     * textResId is one of flagIds; the dot sits inside the slot, the text flag beside it in the
     * parent.
     */
    public final void bindMenuFlag(MenuInfo.MenuItem item, View menuItemLayout, int textResId) {
        if (!CollectionUtils.isEmpty(flagItemsByKey) && flagItemsByKey.containsKey(item.type)) {
            FlagItem flagItem = flagItemsByKey.get(item.type);
            // Compared without case: "DEFAULT" shows the dot; "TEXT" with content shows the text,
            // only when no dot shows.
            boolean showPoint = "DEFAULT".equalsIgnoreCase(flagItem.getStyle());
            boolean showText = "TEXT".equalsIgnoreCase(flagItem.getStyle()) && !TextUtils.isEmpty(flagItem.getContent());

            new ViewHelper2(menuItemLayout).setVisible(R.id.home_menu_notify, showPoint);
            new ViewHelper2((View) menuItemLayout.getParent()).setVisible(textResId, !showPoint && showText)
                    .setText(textResId, flagItem.getContent());
        } else {
            // Also clears badges left on a recycled slot.
            new ViewHelper2(menuItemLayout).setVisibility(R.id.home_menu_notify, View.INVISIBLE);

            new ViewHelper2((View) menuItemLayout.getParent()).setVisibility(textResId, View.INVISIBLE);
        }
    }

    /**
     * The server gets the flag id and current quiz id; the views are untouched, so the badge stays
     * until flags are bound again.
     */
    public final void markFlagRead(FlagItem item) {
        if (item == null) {
            return;
        }
        TiMenuApiFactory.createMenuApi().reportRedDot(item.getId(), QuizSettings.getInstance().getQuizId())
                .subscribe(new PhoneTimeErrorObserver<>());
    }
    public void setData(Card card, MenuItemActionListener listener, List<FlagItem> flagItems) {
        this.card = card;
        menuActionListener = listener;
        menuItems = card.menuInfo.cover;
        userForecastReport = card.userReport;
        // A null or empty list keeps the earlier map; otherwise it is refilled, and a later flag
        // with the same icon key replaces an earlier one.
        if (CollectionUtils.isNotEmpty(flagItems)) {
            if (flagItemsByKey == null) {
                flagItemsByKey = new HashMap<>();
            }
            flagItemsByKey.clear();
            for (FlagItem flagItem : flagItems) {
                flagItemsByKey.put(flagItem.getIconKey(), flagItem);
            }
        }
        notifyDataSetChanged();
    }
}
