/*
 * Binds a profile card that pairs today's episodes with a membership entry and an optional
 * assistant panel, in one of two layouts. onBindViewHolder always passes the episodes to the
 * holder. It then picks the combined vip-and-assistant layout when the assist status says show,
 * the single vip layout when only member banners exist, and hides both otherwise. Each binder
 * toggles the two containers, resets the episode card's top margin, fills vertical marquees with
 * mapped titles, and attaches click handlers that open routes through Router and send analytics
 * events.
 */
package com.vallenix.android.home.setting.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.home.setting.data.MyCardData;
import com.vallenix.android.module.vip.rights.data.MemberEntryBanner;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.setting.R;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ui.VerticalMarqueeTextView;

import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import me.drakeet.multitype.ItemViewBinder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MemberRepository;
import unnamed.MyCardViewHolder;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.ApiRequest;

public class MyCardView extends ItemViewBinder<MyCardData, MyCardViewHolder> {
    /**
     * Passed to every MyCardViewHolder this binder creates.
     */
    public final LifecycleOwner holderConfig;

    public MyCardView(LifecycleOwner holderConfig) {
        this.holderConfig = holderConfig;
    }

    /**
     * Opens the member rights page with a fixed title and source, then reports member status and
     * the click. onVipPartClick does the same but reports against the vip_part view.
     */
    private void onSingleVipClick(@NonNull final RecyclerView.ViewHolder holder, View v) {
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl("/member/rights")
                .putParam("pageTitle", "我的会员")
                .putParam("fb_source", "member_enter_0").putParam("wayType", 1).build());
        reportMemberStatus();
        AnalyticsTracker.trackById(40011500L);
        ViewStatistics.getInstance().reportClick(holder.itemView.findViewById(R.id.single_vip), "myhome.vip");
    }

    public static void onSingleBannerClick(VerticalMarqueeTextView view, List<MemberEntryBanner> newsList, View v) {
        // Picks the entry one before getCurrentIndex, wrapping around. With 3 banners, index 0
        // gives (0+3-1)%3 = 2 and index 2 gives 1. Adding size keeps the sum non-negative at index
        // 0. An empty list would make % throw ArithmeticException, so the binders attach this only
        // for non-empty lists.
        MemberEntryBanner newsInfo = newsList.get((view.getCurrentIndex() + newsList.size() - 1) % newsList.size());
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl("/member/rights")
                .putParam("memberType", newsInfo.getMemberType())
                .putParam("fb_source", "member_enter_" + newsInfo.getMemberType())
                .putParam("memberRight", newsInfo.getMemberModuleType())
                .build());
        AnalyticsTracker.trackById(40011501L);
    }

    private void onVipPartClick(@NonNull final RecyclerView.ViewHolder holder, View v) {
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl("/member/rights")
                .putParam("pageTitle", "我的会员")
                .putParam("fb_source", "member_enter_0").putParam("wayType", 1).build());
        reportMemberStatus();
        AnalyticsTracker.trackById(40011500L);
        ViewStatistics.getInstance().reportClick(holder.itemView.findViewById(R.id.vip_part), "myhome.vip");
    }

    public static void onVipBannerClick(VerticalMarqueeTextView view, List<MemberEntryBanner> newsList, View v) {
        MemberEntryBanner newsInfo = newsList.get((view.getCurrentIndex() + newsList.size() - 1) % newsList.size());
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder().setUrl("/member/rights")
                .putParam("memberType", newsInfo.getMemberType())
                .putParam("fb_source", "member_enter_" + newsInfo.getMemberType())
                .putParam("memberRight", newsInfo.getMemberModuleType())
                .build());
        AnalyticsTracker.trackById(40011501L);
    }

    /**
     * Expects a non-null assist status. onBindViewHolder only reaches the combined layout, which
     * wires this handler, when that status is non-null and shown. A blank link falls back to a
     * fixed assistant route.
     */
    public static void onInstructorPartClick(MyCardData data, View v) {
        String url = data.getUserAssistStatus().link;
        if (StringUtils4.isBlank(url)) {
            url = "/assistant/mine?channel=116";
        }
        Router.getInstance().openUrl(v.getContext(), url);
    }

    /**
     * onBindViewHolder calls this only when the assistant is not shown, which there implies a
     * non-empty banner list.
     */
    public void bindSingleVip(RecyclerView.ViewHolder holder, MyCardData data) {
        holder.itemView.findViewById(R.id.single_vip).setVisibility(View.VISIBLE);
        holder.itemView.findViewById(R.id.vip_and_instructor).setVisibility(View.GONE);
        // 会员不显示小助手的时候，要调整距离
        ((ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.card_my_episode_today).getLayoutParams())
                .topMargin = DensityUtils.dp2px(-20f);
        // The vip click is attached before the banner check, so the container stays clickable even
        // when the early return skips the marquee.
        holder.itemView.findViewById(R.id.single_vip).setOnClickListener(v -> {
            onSingleVipClick(holder, v);
        });
        if (data.getUserMemberEntry() == null || CollectionUtils.isEmpty(data.getUserMemberEntry().getBanners())) {
            return;
        }
        List<MemberEntryBanner> newsList = data.getUserMemberEntry().getBanners();
        // Maps each banner to a bulleted title synchronously. No scheduler is set, so blockingGet
        // runs on the binding thread.
        List<String> titleList = Observable.fromIterable(newsList)
                .map(MyCardView::getBulletTitle)
                .toList()
                .blockingGet();
        VerticalMarqueeTextView newsView = holder.itemView.findViewById(R.id.news_old);
        newsView.setTexts(titleList, false);
        newsView.setOnClickListener((view) -> {
            onSingleBannerClick(newsView, newsList, view);
        });
    }

    /**
     * Needs a non-null assist status, because its fields are read without a check;
     * onBindViewHolder guarantees this. Each visibility is set on both branches because holders
     * are recycled and would otherwise keep the previous item's state.
     */
    public final void bindVipAndInstructor(RecyclerView.ViewHolder holder, MyCardData data) {
        holder.itemView.findViewById(R.id.vip_and_instructor).setVisibility(View.VISIBLE);
        holder.itemView.findViewById(R.id.single_vip).setVisibility(View.GONE);
        ((ViewGroup.MarginLayoutParams) holder.itemView.findViewById(R.id.card_my_episode_today).getLayoutParams())
                .topMargin = DensityUtils.dp2px(15f);
        holder.itemView.findViewById(R.id.vip_part).setOnClickListener((view -> {
            onVipPartClick(holder, view);
        }));
        if (data.getUserMemberEntry() != null && !CollectionUtils.isEmpty(data.getUserMemberEntry().getBanners())) {
            List<MemberEntryBanner> newsList = data.getUserMemberEntry().getBanners();
            List<String> titleList = Observable.fromIterable(newsList)
                    .map(MyCardView::getTitleWithArrow)
                    .toList()
                    .blockingGet();
            VerticalMarqueeTextView newsView = holder.itemView.findViewById(R.id.vip_news);
            newsView.setVisibility(View.VISIBLE);
            newsView.setTexts(titleList, 300L, 3300L, false);
            newsView.setOnClickListener((view) -> {
                onVipBannerClick(newsView, newsList, view);
            });
        } else {
            // INVISIBLE keeps the marquee's layout space. The listener is cleared so a recycled
            // view cannot open banners from an earlier item.
            View newsView = holder.itemView.findViewById(R.id.vip_news);
            newsView.setVisibility(View.INVISIBLE);
            newsView.setOnClickListener(null);
        }

        if (data.getUserAssistStatus().isBindStatus()) {
            holder.itemView.findViewById(R.id.instructor_assist_icon).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.instructor_assist_icon).setVisibility(View.INVISIBLE);
        }
        // Assistant messages get the same arrow suffix and marquee timing as the member banners,
        // but this marquee gets no click handler of its own.
        if (!CollectionUtils.isEmpty(data.getUserAssistStatus().getMsgList())) {
            List<String> titleList = Observable.fromIterable(data.getUserAssistStatus().getMsgList())
                    .map(MyCardView::getMsgWithArrow)
                    .toList()
                    .blockingGet();
            VerticalMarqueeTextView newsView = holder.itemView.findViewById(R.id.instructor_news);
            newsView.setVisibility(View.VISIBLE);
            newsView.setTexts(titleList, 300L, 3300L, false);
        } else {
            holder.itemView.findViewById(R.id.instructor_news).setVisibility(View.INVISIBLE);
        }
        // Captures this bind's data, so a recycled holder opens the link of the item it currently
        // shows.
        holder.itemView.findViewById(R.id.instructor_part).setOnClickListener((view) -> {
            onInstructorPartClick(data, view);
        });
    }

    /**
     * Fetches all member states and fires a tracking event only when the collection is non-empty
     * and both containsMember and hasEverBeenMember return false. Null or empty data does nothing.
     */
    public void reportMemberStatus() {
        MemberRepository.getInstance().fetchAllMemberStates()
                .subscribe(new ApiObserverNew<Collection<UserMemberState>>() {
                    @Override
                    public void onData(Collection<UserMemberState> data) {
                        if (data != null && data.size() > 0 &&
                                !MemberRepository.getInstance().containsMember(data) &&
                                !MemberRepository.getInstance().hasEverBeenMember(data)) {
                            AnalyticsTracker.trackById(10012907L, "way", "我的会员");
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull MyCardViewHolder holder, @NonNull MyCardData myCardData) {
        holder.bindPeriodEpisodes(myCardData.getPeriodEpisodesWrapper());
        // There are three cases. A shown assist gives the combined layout even without banners,
        // where its vip marquee turns invisible. Banners without a shown assist give the single
        // layout. Neither hides both containers.
        if ((myCardData.getUserAssistStatus() != null && myCardData.getUserAssistStatus().isShow()) ||
                (myCardData.getUserMemberEntry() != null && !CollectionUtils.isEmpty(myCardData.getUserMemberEntry().getBanners()))) {
            if (myCardData.getUserAssistStatus() != null && myCardData.getUserAssistStatus().isShow()) {
                bindVipAndInstructor(holder, myCardData);
            } else {
                bindSingleVip(holder, myCardData);
            }
        } else {
            holder.itemView.findViewById(R.id.single_vip).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.vip_and_instructor).setVisibility(View.GONE);
        }
    }

    /**
     * Declared to throw Exception so it fits RxJava's map function. The title is not null-checked,
     * and a null would be concatenated as "null".
     */
    public static String getBulletTitle(MemberEntryBanner info) throws Exception {
        return "• " + info.getTitle();
    }

    public static String getTitleWithArrow(MemberEntryBanner info) throws Exception {
        return info.getTitle() + " >";
    }

    public static String getMsgWithArrow(String m) throws Exception {
        return m + " >";
    }

    @NonNull
    @Override
    public MyCardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates the card layout through the holder and hands over the lifecycle owner from the
        // constructor.
        return new MyCardViewHolder(parent, holderConfig, R.layout.profile_my_card_item);
    }
}
