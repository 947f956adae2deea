/*
 * Shows a paged list of member episodes for the lecture named in the route, with a VIP header,
 * optional filter labels and analytics. onCreate checks lectureId, builds the views, then loads
 * the first page; its callback takes the first episode's valid member types, which drive
 * loadMemberStates and then updateVipHeader. Paging shares the offset and loadGeneration fields:
 * each response sets offset to the adapter's item count, and choosing a filter bumps
 * loadGeneration, clears the adapter and reloads, so responses from an earlier generation are
 * dropped. Item clicks gate playback on audition, qualification and play status before opening the
 * player.
 */
package com.vallenix.android.module.vip.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.vip.KnowMemberDialog;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel;
import com.vallenix.android.module.vip.course.filterlabel.FilterHelper;
import com.vallenix.android.module.vip.course.filterlabel.FilterLabelView;
import com.vallenix.android.module.vip.course.ui.MemberEpisodeItemView;
import com.vallenix.android.module.vip.utils.RouterUtils;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.CourseManager;
import unnamed.DimenUtils2;
import unnamed.MemberLectureApiLoader;
import unnamed.HeaderFooterAdapter;
import unnamed.MemberRepository;
import unnamed.Router;

@Route({"/{kePrefix}/member/lecture/{lectureId}/episode/list"})
public class MemberEpisodeListActivity extends BaseActivity {
    @BindView(R.id.course_filter_view)
    public FilterLabelView courseFilterView;
    @BindView(R.id.header_vip)
    public View headerVip;
    @BindView(R.id.list_view)
    public ListViewWithLoadMore listView;
    @BindView(R.id.vip_tip)
    public TextView vipTip;
    @BindView(R.id.vip_info_btn)
    public TextView vipInfoBtn;
    @BindView(R.id.vip_bg)
    public View vipBg;
    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.episode_num)
    public TextView episodeNum;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    // Stays 0 until a loaded first page has member types; it is then the first episode's first
    // valid type and is sent with the filter-click tracking.
    public int memberType;
    @PathVariable
    private int lectureId;
    // Only the values 4 and 6 select a branch here; any other value yields an empty fbSource, no
    // dialog level and no event label.
    @RequestParam("wayType")
    private int wayType;
    @RequestParam("navUrl")
    private String[] coursePrefixs;
    // May be null or empty; when present it is reported before any type taken from the episodes,
    // and each load fetches member states for it.
    @RequestParam
    private Integer[] memberTypes;
    @RequestParam
    private String title;
    @RequestParam
    private boolean showTopBar;
    @PathVariable
    private String kePrefix;
    // Sent as the paging offset; after each response it equals the number of items shown, and a
    // filter change resets it to 0.
    public int offset = 0;
    // Each load captures this value; a response that finds it changed belongs to an old filter and
    // is ignored.
    private int loadGeneration = 0;
    public EpisodeAdapter adapter;

    // Builds tracking params keyed by member type. Example: title "A", type 3 member and type 5
    // not, gives {"title":"A","3":"会员","5":"非会员"}. A repeated type keeps only its last entry.
    public final HashMap<String, String> buildUserMemberParams(List<UserMemberState> userMemberStateList) {
        HashMap<String, String> memberInfo = new HashMap<>();
        memberInfo.put("title", title);
        for (UserMemberState userMemberState: userMemberStateList) {
            String isMember = userMemberState.isMember() ? "会员" : "非会员";
            memberInfo.put(String.valueOf(userMemberState.getMemberType()), isMember);
        }
        return memberInfo;
    }

    // Picks the member type to report: the first of memberTypes, else the first valid type of the
    // first episode, else 0. It then looks up that type's state asynchronously and passes it to
    // trackMemberStat.
    public static void reportMemberInfo(int wayType, Integer[] memberTypes, BaseRsp<List<MemberEpisode>> rsp) {
        if (rsp == null) {
            return;
        }
        // Uses the server's total rather than the page size, so the reported course count does not
        // depend on how many items arrived.
        int courseNumber = rsp.getTotal();
        int memberType = 0;
        if (CollectionUtils.isNotEmptyArray(memberTypes)) {
            memberType = memberTypes[0];
        } else if (CollectionUtils.isNotEmptyList(rsp.getData())
               && (null != rsp.getData().get(0))
               && CollectionUtils.isNotEmptyArray(rsp.getData().get(0).getValidMemberTypes())) {
            memberType = rsp.getData().get(0).getValidMemberTypes()[0];
        }
        // Only a negative type stops the report; 0 still goes on to the state lookup.
        if (memberType < 0) {
            return;
        }
        VipEventUtils.withMemberState(memberType, (state) -> {
            trackMemberStat(wayType, courseNumber, state);
        });
    }

    // The event label follows wayType. When state is null the event still carries the rights
    // module and course count, just without the vip type, status and end date.
    public static void trackMemberStat(int wayType, int courseNumber, UserMemberState state) {
        String eventLabel = null;
        if (wayType == 4) {
            eventLabel = "fb_vip_class_listpage";
        } else if (wayType == 6) {
            eventLabel = "fb_vip_examinfo_listpage";
        }
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain();
        if (state != null) {
            eventBuilder.putNumber("vip_type", state.getMemberType())
                .putString("vip_status", state.isMember() ? "会员" : "非会员")
                .putDate("vip_enddate", state.getExpireTime());
        }
        eventBuilder.putString("vip_rights_module", "考情分析")
            .putNumber("course_number", courseNumber)
            .submitRaw(eventLabel);
    }

    // memberLevel mirrors wayType, 4 or 6, and is otherwise 0. The dialog appears only for those
    // two values and only when the context resolves to an FbActivity; memberType is the first
    // entry of types, or 0 when types is empty.
    public static void showMemberDialog(Context context, String extraText, Integer[] types, String fbSource, int wayType) {
        int memberType = 0;
        int memberLevel = 0;
        if (6 == wayType) {
            memberLevel = 6;
        } else if (4 == wayType) {
            memberLevel = 4;
        }
        if (!CollectionUtils.isEmptyArray(types)) {
            memberType = types[0];
        }
        if (6 == wayType) {
            AnalyticsTracker.trackById(10012909L, "member_type", memberType);
        } else if (4 == wayType) {
            AnalyticsTracker.trackById(20014005L, "member_type", memberType);
        }
        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof FbActivity && memberLevel > 0) {
            FbActivity baseActivity = (FbActivity) activity;
            new KnowMemberDialog(baseActivity, memberType, memberLevel) {
                @Override
                public void navigateToPay() {
                    if (CollectionUtils.isEmptyArray(types)) {
                        // types为空时，按当前课程打开支付页
                        Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/member/pay").putParam("fb_source", fbSource)
                            .putParam("tiCourse", CourseManager.getInstance().getCurrentCoursePrefix()).build());
                    } else {
                        // With member types present the pay page gets the first type instead of
                        // the course prefix, and fbSource is forwarded in both branches.
                        Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/member/pay").putParam("fb_source", fbSource)
                            .putParam("memberType", types[0]).build());
                    }
                }

                @NonNull
                @Override
                public String getExtraText() {
                    return extraText;
                }
            }.show();
        }
    }

    // Empty or null types send no request, so the header keeps its layout state.
    public final void loadMemberStates(Integer[] memberTypes) {
        if (CollectionUtils2.isEmpty(memberTypes)) {
            return;
        }
        // Breaks at the first state that is a member, so with several member types the earliest in
        // the response wins.
        MemberRepository.getInstance().fetchMemberStates(Arrays.asList(memberTypes)).subscribe(new ApiObserverNew<List<UserMemberState>>(this) {
            @Override
            public void onData(List<UserMemberState> userMemberStates) {

                // 是否是会员
                boolean isMember = false;

                // 当前课程对应的会员 memberType
                int matchedMemberType = 0;

                // 如果有会员，取会员的type
                for (UserMemberState userMemberState : userMemberStates) {
                    if (userMemberState.isMember()) {
                        isMember = true;
                        matchedMemberType = userMemberState.getMemberType();
                        break;
                    }
                }

                // 如果用户不是会员才能取一下matchedMemberType为后面做入口使用
                if (!isMember && userMemberStates.size() > 0) {
                    matchedMemberType = userMemberStates.get(0).getMemberType();
                }

                // Stays empty unless wayType is 4 or 6; the prefix is read when the response
                // arrives.
                String fbSource = "";
                if (6 == wayType) {
                    fbSource = "member_state_" + CourseManager.getInstance().getCurrentCoursePrefix();
                } else if (4 == wayType) {
                    fbSource = "member_lecture_" + CourseManager.getInstance().getCurrentCoursePrefix();
                }

                updateVipHeader(isMember, matchedMemberType, fbSource);
            }

        });
    }

    // Requests one page of 15 episodes at the current offset. The filter label, or "" on the first
    // load, is passed as the cursor. Loading state is shown before the request, and the list's
    // loading flag is cleared on both success and error.
    public final void loadEpisodes(String cursor, EpisodeLoadCallback callback) {
        final int generation = loadGeneration;
        listView.setLoadMoreEnabled(true);
        listView.setLoading(true);
        showLoading();
        MemberLectureApiLoader.load().getEpisodes(lectureId, cursor, offset, 15)
            .subscribe(new ApiObserverNew<BaseRsp<List<MemberEpisode>>>(this) {

                // Reuses the same cursor; offset has already advanced to the item count, so the
                // next request asks for the items that follow.
                private void loadNextPage(String cursor) {
                    reloadEpisodes(cursor);
                }

                @Override
                public void handleError(Throwable e) {
                    super.handleError(e);
                    // A failure from an older generation must not touch the list, which may
                    // already show the new filter's items.
                    if (generation != loadGeneration) {
                        return;
                    }
                    listView.setLoading(false);
                    // The empty hint appears only when nothing is shown, so a failed later page
                    // keeps the earlier items.
                    if (adapter.getDataCount() == 0) {
                        showEmptyEpisodes();
                    }
                }

                @Override
                public void onData(BaseRsp<List<MemberEpisode>> rsp) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    // Only the first, unfiltered page reports member info, so paging and filtering
                    // do not repeat the report.
                    if (offset <= 0 && CollectionUtils.isEmptyString(cursor)) {
                        reportMemberInfo(wayType, memberTypes, rsp);
                    }
                    AnalyticsTracker.track("20014004");
                    listView.setLoading(false);
                    List<MemberEpisode> data = rsp.getData();
                    // A full page of 15 means more may follow. Example: a total of 32 arrives as
                    // 15, 15, then 2, and only the third page switches to no-more. A null or short
                    // page also ends paging.
                    if (data != null && data.size() >= 15) {
                        listView.setOnLoadMoreListener(() -> {
                            loadNextPage(cursor);
                        });
                    } else {
                        listView.showNoMore();
                    }
                    adapter.addItems(data);
                    adapter.notifyDataSetChanged();

                    // Taken from the adapter rather than the page size, so after two full pages
                    // offset is 30.
                    offset = adapter.getDataCount();
                    if (adapter.getDataCount() == 0) {
                        showEmptyEpisodes();
                    }

                    // Shows the server total, not the number of loaded items.
                    episodeNum.setText(String.format(MemberEpisodeListActivity.this.getString(R.string.vip_episode_num), rsp.getTotal()));

                    // Only the first load from onCreate passes a callback; reloadEpisodes passes
                    // null, so later pages and filters do not redo member setup.
                    if (callback != null) {
                        callback.onEpisodesLoaded(data);
                    }
                }
            });

        // This tracking fetch runs on every load, including each next page and each filter reload.
        if (!CollectionUtils2.isEmpty(memberTypes)) {
            MemberRepository.getInstance().fetchMemberStates(Arrays.asList(memberTypes)).subscribe(new ApiObserverNew<List<UserMemberState>>(this) {
                @Override
                public void onData(List<UserMemberState> userMemberStates) {
                    AnalyticsTracker.trackById(10013003L, buildUserMemberParams(userMemberStates));
                }
            });
        }
    }

    public final void reloadEpisodes(String cursor) {
        loadEpisodes(cursor, null);
    }


    // A null or empty list does nothing. Otherwise the first episode's types decide everything:
    // memberType changes only when they are non-empty, but the tracking event is still sent, and
    // loadMemberStates returns early on empty types.
    private void applyEpisodeMemberTypes(List<MemberEpisode> episodes) {
        if (episodes != null && episodes.size() > 0) {
            Integer[] episodeMemberTypes = episodes.get(0).getValidMemberTypes();
            if (!CollectionUtils2.isEmpty(episodeMemberTypes)) {
                memberType = episodeMemberTypes[0];
            }
            if (6 == wayType) {
                AnalyticsTracker.trackById(10012909L, "member_type", memberType);
            } else if (4 == wayType) {
                AnalyticsTracker.trackById(10012907L, "member_type", memberType);
            }
            loadMemberStates(episodeMemberTypes);
        }
    }

    // Has no negative button and a fixed message; it is shown when an episode's play status is 2.
    public static class ConvertingEpisodeUnavailableDialog extends FbAlertDialogFragment {
        @Override
        public String getNegativeButtonLabel() {
            return null;
        }

        @Override
        public String getMessage() {
            return "课时正在准备中，稍后可回放收看";
        }

        @Override
        public String getPositiveButtonLabel() {
            return getString(R.string.confirm);
        }
    }

    // Builds fbSource the same way as loadMemberStates, then passes the episode's pop-up text and
    // valid types to showMemberDialog.
    public final void showEpisodeMemberDialog(MemberEpisode episode) {
        String fbSource = "";
        if (6 == wayType) {
            fbSource = "member_state_" + CourseManager.getInstance().getCurrentCoursePrefix();
        } else if (4 == wayType) {
            fbSource = "member_lecture_" + CourseManager.getInstance().getCurrentCoursePrefix();
        }

        showMemberDialog(getSelf(), episode.getPrivilegePopInfo(), episode.getValidMemberTypes(), fbSource, wayType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns right after finish so no views are set up and no request is made for an invalid
        // lecture.
        if (lectureId <= 0) {
            ToastUtils.showShort(getString(R.string.illegal_call));
            finish();
            return;
        }
        AnalyticsTracker.trackById(10013003L);
        initViews();
        loadEpisodes("", list -> applyEpisodeMemberTypes(list));
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_member_episode_list_activity;
    }

    // Labels load asynchronously; an empty result hides the title bar's right button, so filtering
    // is offered only when labels exist.
    public final void initFilter() {
        FilterHelper filterHelper = new FilterHelper();
        filterHelper.getFilterData(this, lectureId, new Consumer<List<MemberLectureFilterLabel>>() {
            @Override
            public void accept(final List<MemberLectureFilterLabel> memberLectureFilterLabels) {
                if (CollectionUtils.isEmptyList(memberLectureFilterLabels)) {
                    titleBar.setRightVisible(false);
                    return;
                }
                titleBar.setRightVisible(true);
                titleBar.setRightImageRes(R.drawable.vip_course_filter);
                titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
                    @Override
                    public void onRightClick() {
                        super.onRightClick();
                        // Each click toggles the filter view and binds the labels again, always
                        // with the list captured when they loaded.
                        courseFilterView.setVisibility(courseFilterView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        courseFilterView.bindLabels(memberLectureFilterLabels, filterLabel -> {
                            onFilterSelected(filterLabel);
                        }, null);
                        if (6 == wayType) {
                            AnalyticsTracker.trackById(10012910L, "member_type", memberType);
                        } else if (4 == wayType) {
                            AnalyticsTracker.trackById(10012908L, "member_type", memberType);
                        }
                    }

                    // The order matters: the generation goes up first so in-flight responses are
                    // dropped, then offset and items are reset so the reload starts from 0 with
                    // the label as cursor.
                    private void onFilterSelected(String filterLabel) {
                        loadGeneration++;
                        offset = 0;
                        adapter.clearItems();
                        adapter.notifyDataSetChanged();
                        reloadEpisodes(filterLabel);
                    }
                });
            }
        });

    }

    public final void initViews() {
        titleBar.setTitle(title);
        // 二级课程筛选
        initFilter();
        adapter = new EpisodeAdapter(this);
        // Starts with an empty list so getDataCount is 0 and the empty checks hold before the
        // first response.
        adapter.setItems(new ArrayList<MemberEpisode>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.track("fb_episode_list_page_open_item");
                final MemberEpisode data = adapter.getItem(position);
                // Every exit path calls trackListView, so each click is recorded exactly once
                // whatever branch it takes.
                if (data == null || data.getEpisodeDetail() == null) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                final Episode episode = data.getEpisodeDetail();
                // Playback needs either audition or qualification; with neither, the member dialog
                // is shown instead.
                if (!episode.isCanAudition() && !data.isQualified()) {
                    showEpisodeMemberDialog(data);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                // 未上课的课时，点击无反应
                if (episode.getPlayStatus() == 0) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                // 转码中的课时，点击提示“正在准备中，稍后可回放收看”
                if (episode.getPlayStatus() == 2) {
                    presenter.showDialog(ConvertingEpisodeUnavailableDialog.class);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                RouterUtils.openEpisodePlay(MemberEpisodeListActivity.this, kePrefix, episode);

                // Media type 0 counts as replay only when play status is not 1. Media type 1
                // always counts as replay and also reports the user's member states for the
                // episode's types.
                if (episode.getMediaType() == 0 && 1 != episode.getPlayStatus()) {
                    // 回放状态下埋点
                    AnalyticsTracker.track("replay");
                }
                if (1 == episode.getMediaType()) {
                    AnalyticsTracker.track("replay");
                    if (!CollectionUtils2.isEmpty(data.getValidMemberTypes())) {
                        MemberRepository.getInstance().fetchMemberStates(Arrays.asList(data.getValidMemberTypes())).subscribe(new ApiObserverNew<List<UserMemberState>>(MemberEpisodeListActivity.this) {
                            @Override
                            public void onData(List<UserMemberState> userMemberStates) {
                                AnalyticsTracker.trackById(10013004L, buildUserMemberParams(userMemberStates));
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    public final void showLoading() {
        DimenUtils2.showLoading(contentContainer);
    }
    public final void showEmptyEpisodes() {
        DimenUtils2.showHint(contentContainer, "获取课时列表为空");
    }

    // Opens the pay page with the header's source and matched type, then records the click for the
    // instrumented view.
    @SensorsDataInstrumented
    private void navigateToPay( String source, int matchedMemberType, View view) {
        Router.getInstance().open(getBaseContext(), new ApiRequest.Builder().setUrl("/member/pay").putParam("fb_source", source)
            .putParam("memberType", matchedMemberType).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Non-members see the header with the pay button and background; members have both header and
    // button hidden. Only the tip text is set in both cases.
    public final void updateVipHeader(boolean isMember, int matchedMemberType, String fbSource) {
        vipTip.setText(isMember ? "亲爱的会员，这是你专属的课程权益" : vipTip.getResources().getString(R.string.vip_episode_free));
        if (!isMember) {
            vipInfoBtn.setVisibility(View.VISIBLE);
            vipInfoBtn.setOnClickListener(view -> navigateToPay(fbSource, matchedMemberType, view));
            vipBg.setBackgroundResource(R.drawable.vip_member_tip_full_bg);
            headerVip.setVisibility(View.VISIBLE);
        } else {
            // 是会员的情况下隐藏按钮
            vipInfoBtn.setVisibility(View.GONE);
            headerVip.setVisibility(View.GONE);
        }
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers for the download-success action; onBroadcast then refreshes the list so item
        // views bind again.
        return super.getBroadcastRegistry().register("action_download_material_succ", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("action_download_material_succ".equals(intent.getAction())) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface EpisodeLoadCallback {
        void onEpisodesLoaded(List<MemberEpisode> episodes);
    }

    // Each row is a new MemberEpisodeItemView, since createView ignores convertView.
    public class EpisodeAdapter extends HeaderFooterAdapter<MemberEpisode> {
        public EpisodeAdapter(Context context) {
            super(context);
        }

        /**
         * Returns true when the episode is qualified; otherwise it shows the member dialog and
         * returns false, which lets the item view use it as a gate.
         */
        private boolean checkQualified(MemberEpisode data){
             if (data.isQualified()) {
                  return true;
             } else {
                  showEpisodeMemberDialog(data);
             }
             return false;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
            return new MemberEpisodeItemView(context);
        }

        @Override
        public void bindView(int position, View view) {
            MemberEpisodeItemView episodeItemView = (MemberEpisodeItemView) view;
            MemberEpisode data = getItem(position);
            // The check lambda reads the episode captured at bind time, and the audition flag is
            // passed as a separate argument.
            episodeItemView.bind(1, data, kePrefix, () -> {
                return checkQualified(data);
            }, data.isHasAudition());
        }

        @Override
        public int getViewTypeId() {
            return R.layout.vip_member_episode_item;
        }
    }

}
