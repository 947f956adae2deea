/*
 * Builds the chat area and switches it between a landscape and a portrait layout. Each layout is a
 * two-page ViewPager with a message page and a mic page under a tab bar. A layout is inflated the
 * first time onOrientationChanged selects it and is then kept. On each switch the message,
 * ban-state and mic presenters are pointed at that layout, and the shared pageIndex and
 * filterVisible restore the page and the filter panel. Online user counts go to a landscape label
 * and to the portrait message tab, and on destroy both containers are emptied.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessageBanStatePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.live.common.components.onlineusercount.OnlineUserCountPresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgAndMicViewBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoChatViewBinding;
import com.vallenix.android.truman.engine.BaseEngine;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BanStateListener;
import unnamed.BarStateListener;
import unnamed.ChatView;
import unnamed.EpisodeSourceInfo;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OnlineUserCountListener;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.RoomStageListener;
import unnamed.StringUtils5;
import unnamed.TrackingHelper;
import unnamed.TrumanContext;
import unnamed.VideoChatMsgPanel;
import unnamed.ViewUtils5;
import unnamed.VisibilityListener2;

/**
 * 聊天组件,横竖屏下分别展示消息和连麦两个分页,
 * 并展示在线人数与消息过滤选项
 *
 */
public class ChatComponent implements LifecycleListener, BarStateListener,
        OnlineUserCountListener, ChatView {
    public final String roomId;
    public final Episode episode;
    public final EpisodeSourceInfo liveInfo;
    public final LifecycleOwner lifecycleOwner;
    public final MessagePresenter messagePresenter;
    public final MessageBanStatePresenter banStatePresenter;
    public final OnlineUserCountPresenter onlineUserCountPresenter;
    public final MicBasePresenter micPresenter;

    // containers
    public final ViewGroup landscapeContainer;
    public final ViewGroup portraitContainer;

    // factories
    public final ChatPresenterFactory presenterFactory;
    public final ChatMicViewFactory micViewFactory;

    // landscape
    public VideoChatMsgAndMicViewBinding landscapeBinding;
    public VideoChatMsgPanel landscapePresenter;
    public RoomStageListener landscapeChatView;

    // portrait
    public VideoChatMsgAndMicViewBinding portraitBinding;
    public VideoChatMsgPanel portraitPresenter;
    public RoomStageListener portraitChatView;

    /**
     * These three fields are shared by both layouts, so the current page and the open filter panel
     * carry over when the orientation changes.
     */
    public boolean landscape;
    public boolean filterVisible;
    public int pageIndex;


    public ChatComponent(@NonNull String roomId,
                         @NonNull Episode episode,
                         @NonNull BaseEngine engine,
                         @NonNull EpisodeSourceInfo liveInfo,
                         @NonNull LifecycleOwner lifecycleOwner,
                         @NonNull MessagePresenter messagePresenter,
                         @NonNull MicBasePresenter micPresenter,
                         @NonNull ViewGroup landscapeContainer,
                         @NonNull ViewGroup portraitContainer,
                         @NonNull ChatPresenterFactory presenterFactory,
                         @NonNull ChatMicViewFactory micViewFactory) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);

        this.roomId = roomId;
        this.episode = episode;
        this.liveInfo = liveInfo;
        this.messagePresenter = messagePresenter;
        this.banStatePresenter = new MessageBanStatePresenter(lifecycleOwner, engine);
        // Passing this makes onOnlineUserCountChanged receive the count updates.
        this.onlineUserCountPresenter = new OnlineUserCountPresenter(lifecycleOwner, engine, this);

        this.micPresenter = micPresenter;

        this.landscapeContainer = landscapeContainer;
        this.portraitContainer = portraitContainer;

        this.presenterFactory = presenterFactory;
        this.micViewFactory = micViewFactory;
    }

    public View getChatView() {
        if (landscape) {
            // These getters read the panel for the current orientation and return null until that
            // orientation has been shown.
            return landscapePresenter == null ? null : landscapePresenter.getHeaderView();
        } else {
            return portraitPresenter == null ? null : portraitPresenter.getHeaderView();
        }
    }

    public View getMicView() {
        if (landscape) {
            return landscapePresenter == null ? null : landscapePresenter.getScrollDownButton();
        } else {
            return portraitPresenter == null ? null : portraitPresenter.getScrollDownButton();
        }
    }

    public View getChatTabView() {
        // Always reads the landscape tab bar, whatever the current orientation; it is null until
        // landscape has been shown.
        return landscapeBinding == null ?
                null :
                landscapeBinding.tabLayout.getTabAt(0).getCustomView();
    }

    public SVGAImageView getSvgaView() {
        if (landscape) {
            return landscapePresenter == null ? null : landscapePresenter.getGiftSvgView();
        } else {
            return portraitPresenter == null ? null : portraitPresenter.getGiftSvgView();
        }
    }

    public String getFunAnimPath() {
        return "video_fdy_anim.svga";
    }

    public String getShoppingCartAnimPath() {
        return "video_shopping_cart_anim.svga";
    }

    public SVGAImageView getAnimationView() {
        if (landscape) {
            return landscapePresenter == null ? null : landscapePresenter.getGiftAnimView();
        } else {
            return portraitPresenter == null ? null : portraitPresenter.getGiftAnimView();
        }
    }

    /**
     * 清除当前的消息列表
     */
    public void refreshMessages() {
        if (messagePresenter != null) {
            messagePresenter.clearMessages();
        }
    }

    @Override
    public void onOnlineUserCountChanged(int count) {
        // For this one room id the count is forced to 0, which hides the landscape label and
        // passes 0 to the portrait tab.
        if (StringUtils5.equals(roomId, "shjn")) {
            count = 0;
        }
        if (landscapeBinding != null) {
            // The label shows only for a positive count: 12 gives "12人在线", while 0 or a negative
            // count hides it even though the text is still set.
            landscapeBinding.landOnlineUserCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            landscapeBinding.landOnlineUserCount.setText(String.format("%s人在线", count));
        }
        if (portraitBinding != null) {
            // Portrait has no label; the count goes to the custom view on tab 0 once setupTabs has
            // put one there.
            TabLayout.Tab tab = portraitBinding.tabLayout.getTabAt(0);
            if (tab != null && tab.getCustomView() instanceof ChatTabMsgCustomView) {
                ((ChatTabMsgCustomView) tab.getCustomView()).setCount(count);
            }
        }
    }

    @Override
    public void setFilterEnabled(boolean bannedOthers) {
        // Updates every layout built so far, so the title is right when the other orientation is
        // shown again: true gives 老师 and false gives 聊天.
        if (landscapeBinding != null) {
            ((ChatTabMsgCustomView) landscapeBinding.tabLayout.getTabAt(0).getCustomView())
                    .setTitle(getTabTitle(bannedOthers));
        }
        if (portraitBinding != null) {
            ((ChatTabMsgCustomView) portraitBinding.tabLayout.getTabAt(0).getCustomView())
                    .setTitle(getTabTitle(bannedOthers));
        }
    }

    public final String getTabTitle(boolean bannedOthers) {
        return bannedOthers ? "老师" : "聊天";
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.landscape = ViewUtils5.isLandscape(orientation);
        if (landscape) {
            showLandscape();
        } else {
            showPortrait();
        }
        // Sends the current count again, since a layout built or shown just now has not seen
        // earlier updates.
        onOnlineUserCountChanged(onlineUserCountPresenter.getOnlineUserCount());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Removes the observer and the inflated views; the bindings and panels stay referenced by
        // the fields.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        landscapeContainer.removeAllViews();
        portraitContainer.removeAllViews();
    }

    public void showLandscape() {
        if (landscapeBinding == null) {
            // Inflates the outer layout attached to the container and binds the message-and-mic
            // binding to that same root. Both bindings therefore point into one view tree, and the
            // outer binding's teacher container is handed to the mic view factory.
            VideoChatViewBinding binding = VideoChatViewBinding.inflate(
                    LayoutInflater.from(landscapeContainer.getContext()),
                    landscapeContainer,
                    true
            );
            landscapeBinding = VideoChatMsgAndMicViewBinding.bind(binding.getRoot());
            // The factory must return a VideoChatMsgPanel, or this cast throws.
            landscapePresenter = (VideoChatMsgPanel) presenterFactory
                    .create(true);
            landscapeChatView = micViewFactory.create(
                    1,
                    true,
                    micPresenter,
                    binding.landTeacherContainer
            );

            // setupPager has to run before setupTabs, because setupWithViewPager creates the tabs
            // that setupTabs then customises.
            setupPager(landscapeBinding.tabLayout,
                    landscapeBinding.msgAndMicViewPager,
                    landscapePresenter.getRootView(),
                    landscapeChatView.getView());
            setupTabs(true,
                    landscapeBinding.tabLayout,
                    landscapeBinding.msgFilterView,
                    landscapeBinding.msgAndMicViewPager);
            setupFilter(true, landscapeBinding.msgFilterView);
        }

        // msg
        messagePresenter.setView(this);
        // Runs on every switch to landscape, not only on the first build, so the message presenter
        // feeds this panel again after time in portrait.
        messagePresenter.addMessageListener(landscapePresenter);
        // Landscape registers for ban state only when its panel implements BanStateListener, while
        // portrait registers its panel in every case.
        if (landscapePresenter instanceof BanStateListener) {
            banStatePresenter.addBanStateListener(landscapePresenter);
        }

        // mic
        micPresenter.bindView(landscapeChatView);

        // Restores the page last scrolled to in either orientation.
        landscapeBinding.msgAndMicViewPager.setCurrentItem(pageIndex);
        if (filterVisible) {
            // Reopens the filter with the option opposite to isFilterEnabled, the same call
            // onTabClick uses to open it; otherwise the panel is hidden.
            landscapeBinding.msgFilterView.setSelectedOption(!messagePresenter.isFilterEnabled());
        } else {
            landscapeBinding.msgFilterView.hide();
        }
    }

    public void showPortrait() {
        if (portraitBinding == null) {
            portraitBinding = VideoChatMsgAndMicViewBinding.inflate(
                    LayoutInflater.from(portraitContainer.getContext()),
                    portraitContainer
            );
            portraitPresenter = (VideoChatMsgPanel) presenterFactory
                    .create(false);
            // Portrait gets no container for the mic view, unlike landscape.
            portraitChatView = micViewFactory.create(
                    1,
                    false,
                    micPresenter,
                    null
            );

            setupPager(portraitBinding.tabLayout,
                    portraitBinding.msgAndMicViewPager,
                    portraitPresenter.getRootView(),
                    portraitChatView.getView());
            setupTabs(false,
                    portraitBinding.tabLayout,
                    portraitBinding.msgFilterView,
                    portraitBinding.msgAndMicViewPager);
            setupFilter(false, portraitBinding.msgFilterView);
        }

        // msg
        messagePresenter.setView(this);
        messagePresenter.addMessageListener(portraitPresenter);
        banStatePresenter.addBanStateListener(portraitPresenter);

        // mic
        micPresenter.bindView(portraitChatView);

        portraitBinding.msgAndMicViewPager.setCurrentItem(pageIndex);
        if (filterVisible) {
            portraitBinding.msgFilterView.setSelectedOption(!messagePresenter.isFilterEnabled());
        } else {
            portraitBinding.msgFilterView.hide();
        }
    }

    public final void setupPager(TabLayout tabLayout, ViewPager viewPager, View msgView, View micView) {
        viewPager.setAdapter(new ChatPagerAdapter(msgView, micView));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so pageIndex follows the
                // current page once a scroll settles; onPageSelected does nothing.
                pageIndex = position;
            }

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Builds the tabs from the adapter's two pages; the adapter gives no page titles, so the
        // custom views from setupTabs supply the labels.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupTabs(boolean isLandscape, TabLayout tabLayout, ChatMsgFilterView filterView, ViewPager chatPager) {
        // Only tabs 0 and 1 get custom views, matching the two pages of ChatPagerAdapter.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            if (i == 0) {
                ChatTabMsgCustomView tabView = new ChatTabMsgCustomView(tabLayout.getContext());
                tabView.setOnClickListener(
                        v -> onTabClick(chatPager, filterView, tabView, v)
                );
                tabView.setCompactMode(isLandscape);
                // The title follows the filter state: 老师 while filtering is on, 聊天 otherwise.
                tabView.setTitle(getTabTitle(messagePresenter.isFilterEnabled()));
                // The next line relies on setCustomView having given the view LinearLayout params,
                // which it then stretches to the full tab height.
                tab.setCustomView(tabView);
                ((LinearLayout.LayoutParams)(tabView.getLayoutParams())).height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (i == 1) {
                ChatTabMicCustomView tabView = new ChatTabMicCustomView(tabLayout.getContext());
                tabView.setOnClickListener(v -> selectMicTab(chatPager, v));
                tabView.setCompactMode(isLandscape);
                tab.setCustomView(tabView);
                ((LinearLayout.LayoutParams)(tabView.getLayoutParams())).height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        // Tab views that implement VisibilityListener2 are told when they become selected or
        // unselected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof VisibilityListener2) {
                    ((VisibilityListener2) tab.getCustomView()).onChanged(true);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof VisibilityListener2) {
                    ((VisibilityListener2) tab.getCustomView()).onChanged(false);
                }
            }
        });
    }

    @SensorsDataInstrumented
    private void onTabClick(ViewPager pagerView, ChatMsgFilterView filterView, ChatTabMsgCustomView tabView, View view) {
        // On the message page a click opens or closes the filter panel; on the mic page it only
        // switches back to messages.
        if (pagerView.getCurrentItem() == 0) {
            // GONE counts as closed: the tab expands, the filter opens at the option opposite to
            // isFilterEnabled, and the panel is recorded as open.
            if (filterView.getVisibility() == View.GONE) {
                tabView.setExpanded(true);
                filterView.setSelectedOption(!messagePresenter.isFilterEnabled());
                filterVisible = true;
            } else {
                tabView.setExpanded(false);
                // filterVisible is not cleared here; only the filter's onHide callback from
                // setupFilter clears it.
                filterView.hide();
            }
        } else {
            pagerView.setCurrentItem(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void selectMicTab(ViewPager pagerView, View view) {
        pagerView.setCurrentItem(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setupFilter(boolean isLandscape,
                                  ChatMsgFilterView filterView) {
        filterView.setCompactLayout(isLandscape);
        // Each option changes the message presenter's mode and logs a click with the episode and
        // live info: the first option shows all messages, the second the filtered set.
        filterView.setOnFilterListener(new ChatMsgFilterView.FilterListener() {
            @Override
            public void onFirstOption() {
                messagePresenter.showAllMessages();
                TrackingHelper.trackElementClick(episode,
                        "fb_course_live_click", "chat.all", liveInfo);
            }

            @Override
            public void onSecondOption() {
                messagePresenter.showFilteredMessages();
                TrackingHelper.trackElementClick(episode,
                        "fb_course_live_click", "chat.teacher", liveInfo);
            }

            @Override
            public void onHide() {
                // Clearing it stops the next orientation switch from reopening the panel.
                filterVisible = false;
            }
        });
    }

    /**
     * Serves the two views built beforehand as pages instead of creating a view for each position.
     */
    public static class ChatPagerAdapter extends PagerAdapter {

        public final View chatView;
        public final View micView;

        public ChatPagerAdapter(View chatView, View micView) {
            this.chatView = chatView;
            this.micView = micView;
        }

        @Override
        public int getCount() {
            // Fixed count: page 0 is the message view and page 1 is the mic view.
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = position == 0 ? chatView : micView;
            // The view itself is the page key, which isViewFromObject checks by identity.
            ViewUtils5.addToParent(container, view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    /**
     * showLandscape and showPortrait cast the result to VideoChatMsgPanel.
     */
    public interface ChatPresenterFactory {
        TrumanContext create(boolean landscape);
    }

    public interface ChatMicViewFactory {
        /**
         * Both callers pass posMax 1; only the landscape caller passes a container, and portrait
         * passes null.
         */
        RoomStageListener create(int posMax, boolean isLandscape, MicBasePresenter presenter, ViewGroup viewGroup);
    }
}
