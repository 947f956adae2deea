/*
 * Shows a paged list of member articles with audio playback, a header with play-all and timeline
 * controls, and a push/read drop-down menu. onViewInitialized runs initHeader, which reads the
 * arguments and wires the header. It then runs initViewModel, which builds the adapter and paging
 * and starts refreshMemberStatus, and finally registers with AudioPlayer. The member check sets
 * isMember; members first fetch member info, whose error and data callbacks both end in
 * loadArticleList, while non-members load directly. Player callbacks and the member-status
 * broadcast feed back into the adapter refresh and member flow, and onDestroy removes the player
 * listener and menu.
 */
package com.vallenix.android.module.vip.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.moment.auido.AudioPlayer;
import com.vallenix.android.business.moment.auido.FloatingAudioViewManager;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.module.vip.article.data.MemberInfoBean;
import com.vallenix.android.module.vip.databinding.VipArticleListMorningFragmentBinding;
import com.vallenix.android.module.vip.databinding.VipArticleMorningHeaderBinding;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.ArticlePlayer;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.MemberRepository;
import unnamed.MenuPopup;
import unnamed.MorningHeaderAdapter;
import unnamed.OnItemClickListener;
import unnamed.PagingHelper;
import unnamed.PagingViewModel;
import unnamed.ServiceAccessor;
import unnamed.StringUtils4;

public class ArticleAudioFragment extends BaseFragment implements AudioPlayer.PlaybackListener{

    @ViewBinding
    private VipArticleListMorningFragmentBinding binding;
    /**
     * Either the header embedded in the fragment layout (articleType 1) or a separately inflated
     * header that initViewModel adds to the list as a header adapter; all header wiring goes
     * through this field.
     */
    public VipArticleMorningHeaderBinding headerBinding;
    /**
     * Created in initHeader and attached to the floating audio view; restore is called on it when
     * the player reports a pause.
     */
    public FloatingAudioViewManager audioViewManager;

    /**
     * Read from the arguments; the first entry becomes currentMemberType, and the whole array goes
     * to the view model and to the member info, member state and timeline requests.
     */
    public int[] memberTypes; //此fragment展示的模块包括的会员类型
    public int displayLoc; //模块位置
    /**
     * Both stay 0 until a timeline entry is chosen, and reach the view model through
     * setDisplayParams on the next initial load.
     */
    public int selectedYear;
    public int selectedMonth;
    /**
     * Created lazily on the first toggleTimeLine call and kept, so its loaded timelines survive
     * hiding and showing.
     */
    public ArticleTimeLineView timeLineView;

    public ArticleListViewModel viewModel;
    public ArticleAudioListAdapter adapter;
    public MenuPopup dropDownMenu;
    /**
     * True when any returned member state is a member of a type other than 6; reset to false on
     * each member check.
     */
    public boolean isMember;
    /**
     * Set before a page request and cleared on every exit of loadMoreArticles and its callbacks,
     * so a second pull is ignored meanwhile.
     */
    public boolean loadingMore = false; // 是否正在上拉加载
    public int articleType;
    public Consumer<Boolean> memberCallback;//会员信息加载成功的回调
    public OnItemClickListener clickListener;

    /**
     * Comes from member info; getCurrentArticle falls back to it when the player has no article,
     * and it is null until member info arrives.
     */
    public Article lastReadArticle;
    /**
     * memberTypes[0], or 0 when the array is null or empty; set in loadArticleList and used for
     * the adapter, the member dialog and its source tag.
     */
    public int currentMemberType;
    /**
     * 1 hides the radio switch container and picks the morning reading label; any other value
     * shows the switch and the radio label.
     */
    public int audioType;

    /**
     * Timeline callback given to ArticleTimeLineView: stores the chosen month and hides the picker
     * after reloading.
     */
    private void onTimeLineSelected(ArticleTimeLine timeLine) {
        selectedYear = timeLine.year;
        selectedMonth = timeLine.month;
        //切换时间线时清除历史缓存数据
        clearArticleCache();
        // loadArticleList fetches only when the current list is empty, which the clear above
        // ensures, so the new year and month take effect.
        loadArticleList(isMember);
        binding.articleTimeLineContainer.setVisibility(View.GONE);
        AnalyticsTracker.trackById(40012001L);
    }

    /**
     * Runs on the UI thread from onPaused; the whole adapter is rebound after the floating view is
     * restored.
     */
    private void restoreAudioList() {
        audioViewManager.restore();
        adapter.notifyDataSetChanged();
    }

    /**
     * The argument keys must match those read back in initHeader.
     */
    public static ArticleAudioFragment newInstance(int[] memberTypes, int displayLoc, int articleType, int audioType) {
        ArticleAudioFragment f = new ArticleAudioFragment();
        Bundle b = new Bundle();
        b.putIntArray("memberTypes", memberTypes);
        b.putInt("displayLoc", displayLoc);
        b.putInt("articleType", articleType);
        b.putInt("audioType", audioType);
        f.setArguments(b);
        return f;
    }


    /**
     * Bound only when clickListener was set before initViews, so the listener is non-null here;
     * left passes position 0 and right position 1.
     */
    @SensorsDataInstrumented
    private void onLeftClick(View v) {
        clickListener.onItemClick(v, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightClick(View v) {
        clickListener.onItemClick(v, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The source tag is built from the type, so a currentMemberType of 3 gives
     * dailyreading_index_3.
     */
    @SensorsDataInstrumented
    private void onArticleClick(View v) {
        ArticleHelper.showMemberTypesDialog(v.getContext(), currentMemberType, "dailyreading_index_" + currentMemberType);
        AnalyticsTracker.trackById(40011703L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Non-members are sent to the member dialog with article id 0; members play the player's or
     * last read article, or the first list item when neither exists, from its saved breakpoint.
     */
    @SensorsDataInstrumented
    private void onPlayButtonClick(View v) {
        if (!isMember) {
            openArticle(getFbActivity(), currentMemberType, 0L);
        } else {
            Article article = getCurrentArticle();
            // The first adapter item is only read when the view model's list is non-empty; with an
            // empty list and no current article nothing plays, but the tap is still tracked.
            if (article == null && !CollectionUtils2.isEmpty(viewModel.getCurrentList())) {
                article = adapter.getItem(0).getArticleSummary();
            }
            if (article != null) {
                headerBinding.viewListHead.playAll.setText(R.string.vip_article_play_resume);
                ArticlePlayer.getInstance().play(getContext(), article, article.getAudio().getBreakpoint());
            }
        }
        AnalyticsTracker.trackById(40012000L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTimeLineButtonClick(View v) {
        toggleTimeLine();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTimeLineCloseClick(View v) {
        binding.articleTimeLineContainer.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Registered as the refresh listener of the list container, so a pull loads the next page
     * instead of reloading.
     */
    private void onLoadMore() {
        loadMoreArticles();
    }

    /**
     * 阅读结果
     */
    private void onArticleResult(ActivityResult result) {
         // Only a successful result carrying data marks an article read; a missing articleId extra
         // yields 0.
         if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
             Intent data = result.getData();
             long articleId = data.getLongExtra("articleId", 0);
             viewModel.markArticleRead(articleId);
         }
    }

    /**
     * 获取到会员身份后，进行的回调
     */
    private void onMemberStatesLoaded(Collection<UserMemberState> userMemberStates) {
        // Reset first so a null collection, which fetchMemberStates passes on error, counts as
        // non-member.
        isMember = false;
        if (CollectionUtils.isNotEmpty(userMemberStates)) {
            for (UserMemberState userMemberState : userMemberStates) {
                // Type 6 is excluded, so a user holding only that type is treated as non-member.
                if (userMemberState != null && userMemberState.isMember() && userMemberState.getMemberType() != 6) {
                    isMember = true;
                    break;
                }
            }
        }
        AnalyticsTracker.trackById(40011700L,
                "member", isMember);
        // Members fetch member info first, which then loads the list; non-members load straight
        // away with resume false.
        if (isMember) {
            requestMemberInfo(isMember);
        } else {
            loadArticleList(isMember);
        }
        trackListPage(userMemberStates);
    }

    /**
     * 请求会员信息
     */
    public void requestMemberInfo(boolean resume) {
        // The member types go as one bracketed string together with displayLoc; the list is loaded
        // on HTTP error too, so the page still fills.
        ServiceAccessor.getService().getMemberInfo(String.format("[%s]", StringUtils4.join(memberTypes, ',')), displayLoc)
                .subscribe(new BaseRspObserver<MemberInfoBean>(getViewLifecycleOwner()) {
                    @Override
                    public void onHttpError(int code, Throwable error) {
                        super.onHttpError(code, error);
                        loadArticleList(resume);
                    }

                    @Override
                    public void onRspData(@NonNull MemberInfoBean data) {
                        if (memberCallback != null) {
                            memberCallback.accept(true);
                        }
                        dropDownMenu.setPushed(data.isPushNotice());
                        dropDownMenu.setUrl(data.getExplainUrl());
                        headerBinding.viewListHead.totalArticleCount.setText(String.format(getString(R.string.has_update_article_count), data.getTotalCount()));

                        // With resume false the button always reads play all; with resume true it
                        // reads resume only when a last read article exists.
                        if (!resume) {
                            headerBinding.viewListHead.playAll.setText(R.string.vip_article_play_all);
                        } else {
                            headerBinding.viewListHead.playAll.setText(data.getLastReadArticle() == null ? R.string.vip_article_play_all : R.string.vip_article_play_resume);
                        }
                        // Stored before loadArticleList so getCurrentArticle can fall back to it
                        // when the play button is tapped.
                        lastReadArticle = data.getLastReadArticle();
                        loadArticleList(resume);
                    }
                });
    }

    /**
     * Tracks one state: the first non-null element, replaced by each later member. For [non-member
     * A, member B, non-member C] the loop keeps A, switches to B and stays on B; with no members
     * it keeps the first non-null element.
     */
    public final void trackListPage(Collection<UserMemberState> userMemberStates){
        UserMemberState needTrack = null;
        if (userMemberStates != null) {
            for (UserMemberState userMemberState : userMemberStates) {
                if ((userMemberState != null && userMemberState.isMember()) || needTrack == null){
                    needTrack = userMemberState;
                }
            }
        }
        VipEventUtils.buildVipRightsEvent("每日晨读", needTrack).submit("fb_vip_morningread_listpage");

    }

    /**
     * Creates the timeline view on first use and toggles the container between visible and gone.
     */
    public final void toggleTimeLine() {
        if (timeLineView == null) {
            timeLineView = new ArticleTimeLineView(getFbActivity(), binding.articleTimeLineContainer, this::onTimeLineSelected);
        }

        // Moves the container's top margin to the header's current bottom on every call, so the
        // picker opens right under the header; the container's parent must be a RelativeLayout for
        // this cast.
        int bottom = headerBinding.getRoot().getBottom();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.articleTimeLineContainer.getLayoutParams();
        layoutParams.topMargin = bottom;
        binding.articleTimeLineContainer.setLayoutParams(layoutParams);

        if (binding.articleTimeLineContainer.getVisibility() != View.VISIBLE) {
            binding.articleTimeLineContainer.setVisibility(View.VISIBLE);
            // Timelines are requested only when the picker is shown and not yet loaded.
            if (!timeLineView.isLoaded()) {
                timeLineView.loadTimeLinesByIds(memberTypes, displayLoc);
            }
        } else {
            binding.articleTimeLineContainer.setVisibility(View.GONE);
        }
    }

    public final void loadArticleList(boolean resume) {
        // Undoes the INVISIBLE set in initHeader, so play all appears only after the member check.
        headerBinding.viewListHead.playAllContainer.setVisibility(View.VISIBLE);
        currentMemberType = 0;
        if (memberTypes != null && memberTypes.length > 0) {
            currentMemberType = memberTypes[0];
        }
        // Every caller passes the member flag, so the adapter learns member status and type before
        // it rebinds.
        adapter.setLocalMember(resume);
        adapter.setLocalMemberType(currentMemberType);
        adapter.notifyDataSetChanged();
        // 如果有缓存的数据，那么不再进行加载数据
        if (CollectionUtils2.isEmpty(viewModel.getCurrentList())) {
            viewModel.setDisplayParams(selectedYear, selectedMonth);
            viewModel.loadInitialDefault();
        }
    }

    /**
     * 设置推送开关状态
     *
     * @param open 是否开启推送
     */
    public void updateAutoPush(boolean open) {
        // The loading dialog is closed on both the data and error paths.
        getDialogManager().show2(getFbActivity(), getString(R.string.loading));
        ServiceAccessor.getService().updatePushState(open ? 1 : 0, displayLoc).subscribe(new ApiObserver<BaseRsp<Boolean>>(this) {
            @Override
            public void onData(BaseRsp<Boolean> rsp) {
                getDialogManager().dismissCurrent();
                boolean output = rsp.getData();
                // The menu changes only when the server returns true; a false result leaves the
                // old push state.
                if (output && open) {
                    dropDownMenu.setPushed(true);
                } else if (output) {
                    dropDownMenu.setPushed(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager().dismissCurrent();
            }
        });
    }

    @Override
    public void onViewInitialized() {
        // initHeader must run first: it reads the arguments and sets headerBinding, which
        // initViewModel and its member check use.
        super.onViewInitialized();
        initHeader();
        initViewModel();
        registerAudioListener();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds the member status action; onBroadcast reruns the member check when it arrives.
        return super.getBroadcastRegistry()
                .register("sync.member.status", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("sync.member.status")) {
            refreshMemberStatus();
        }
    }

    @Override
    public void onDestroy() {
        // The menu is released and nulled so later showDropDown and onPause calls skip it;
        // removing the player listener pairs with registerAudioListener.
        super.onDestroy();
        if (dropDownMenu != null) {
            dropDownMenu.dismiss();
            dropDownMenu.release();
            dropDownMenu = null;
        }
        AudioPlayer.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dropDownMenu != null) {
            dropDownMenu.dismiss();
        }
    }

    @Override
    public void onProgress(int percent, int breakInSeconds) {

    }

    @Override
    public void onPlaybackEnded(Article article) {
    }

    @Override
    public void onPaused(Audio audio) {
        // Posted with runOnUiThread so adapter work happens on the main thread whichever thread
        // the player calls from.
        getFbActivity().runOnUiThread(this::restoreAudioList);
    }

    @Override
    public void onAudioChanged(Audio audio) {
        getFbActivity().runOnUiThread(this::refreshList);
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void showDropDown(View v) {
        if (dropDownMenu != null) {
            dropDownMenu.showAsDropDown(v);
        }
    }
    /**
     * 刷新会员信息
     */
    public final void refreshMemberStatus() {
        // Single entry to the member flow, used at start and on the member status broadcast.
        fetchMemberStates(this::onMemberStatesLoaded);
    }

    public final void fetchMemberStates(Consumer<Collection<UserMemberState>> callback) {
        // The dialog is dismissed in both the error and data callbacks.
        getDialogManager().show2(getFbActivity(), "");
        List<Integer> memberTypeList = new ArrayList<>();
        // A null or empty memberTypes sends an empty list.
        if (CollectionUtils.isNotEmptyArray(memberTypes)) {
            for (int type : memberTypes) {
                memberTypeList.add(type);
            }
        }
        MemberRepository
                .getInstance()
                .fetchMemberStates(memberTypeList)
                .subscribe(new ApiObserverNew<Collection<UserMemberState>>(this) {
                    @Override
                    public void handleError(Throwable throwable) {
                        super.handleError(throwable);
                        getDialogManager().dismissCurrent();
                        // Errors still reach the callback, with null, so the caller goes on as
                        // non-member.
                        callback.accept(null);
                    }

                    @Override
                    public void onData(Collection<UserMemberState> userMemberStates) {
                        getDialogManager().dismissCurrent();
                        callback.accept(userMemberStates);
                    }
                });
    }

    public final void clearArticleCache() {
        // The old list is emptied in place, then replaced by an empty list with the initial key so
        // paging starts again from the first page.
        if(!CollectionUtils2.isEmpty( viewModel.getCurrentList())){
            viewModel.getCurrentList().clear();
        }
        viewModel.setData(new ArrayList<>(), viewModel.createInitialKey(), null);
    }

    /**
     * 构建提示弹窗
     */
    public final AlertDialog2 buildCloseDialog() {
        // Only the negative button has a handler: it turns push off through updateAutoPush(false).
        return new AlertDialog2.AlertDialogBuilder(getActivity())
                .setTitle(getString(R.string.vip_article_list_close_push_dialog_title))
                .setMessage(getString(R.string.vip_article_list_close_push_dialog_message))
                .setNegativeText(getString(R.string.vip_article_list_close_push_dialog_function_close_button))
                .setPositiveText(getString(R.string.vip_article_list_close_push_dialog_function_cancel_button))
                .setCancelable2(true)
                .setManager(getDialogManager())
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        updateAutoPush(false);
                    }
                })
                .build();
    }

    public final void initDropDown() {
        // Built once and reused each time the user turns push off from the menu.
        AlertDialog2 dialog = buildCloseDialog();
        dropDownMenu = new MenuPopup(getFbActivity(), new MenuPopup.MenuListener() {
            @Override
            public void onPush() {
                updateAutoPush(true);
            }

            @Override
            public void onUnpush() {
                // Turning push off asks for confirmation first, while turning it on calls the
                // server at once.
                dialog.show();
            }

            @Override
            public void onRead() {
                getDialogManager().show2(getFbActivity(), getString(R.string.loading));
                // Observed with the fragment as owner; a true result marks the loaded list read
                // locally, while null or false only closes the loading dialog.
                viewModel
                        .markAllRead(displayLoc)
                        .observe(ArticleAudioFragment.this, this::onReadResult);
            }

            private void onReadResult(Boolean isAllRead) {
                if(isAllRead != null && isAllRead) {
                    viewModel.markListAsRead();
                }
                getDialogManager().dismissCurrent();
            }
        });
    }

    /**
     * 上拉加载更多
     */
    public final void loadMoreArticles() {
        // Ignores a pull while a page request is in flight.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        List<ArticleListBean> list = viewModel.getCurrentList();
        // With nothing loaded there is no cursor, so the spinner is stopped and the flag cleared.
        if (list == null || list.isEmpty()) {
            loadingMore = false;
            binding.articleListContainer.stopRefreshing();
            return;
        }
        if (list.size() > 0) {
            // The first item's score is the cursor and new rows are inserted at index 0, so pages
            // land at the top: with a first score of 500, the rows from loadNextPage(500) go
            // before that row.
            long score = list.get(0).getArticleSummary().getScore();
            viewModel.loadNextPage(score, new PagingViewModel.PageLoadCallback<ArticleListBean>() {
                @Override
                public void onSuccess(List<? extends ArticleListBean> datas) {
                    // An empty page shows the no more data toast and leaves the list unchanged.
                    if (datas.size() == 0) {
                        ToastUtils.showShort(R.string.vip_has_no_more_data);
                    } else {
                        viewModel.insertList(0, datas, viewModel.getCurrentKey());
                    }
                    loadingMore = false;
                    binding.articleListContainer.stopRefreshing();
                }

                @Override
                public void onError(Throwable t) {
                    // Errors only reset the flag and spinner, so the user can pull again.
                    loadingMore = false;
                    binding.articleListContainer.stopRefreshing();
                }
            }, ArticleAudioFragment.this);
        }
    }

    public final Article getCurrentArticle(){
        // The playing article wins; otherwise the last read article, which is null before member
        // info arrives.
        Article playerArticle = AudioPlayer.getInstance().getArticle();
        return playerArticle == null?lastReadArticle:playerArticle;
    }

    public final void initAudioViewManager(){
        audioViewManager = new FloatingAudioViewManager();

        // Attached with the fragment lifecycle and the floating audio view of the layout.
        audioViewManager.attachDefault(getFbActivity(), getLifecycle(), binding.floatingAudioView);
    }

    public final void initViews(){
        // setClickListener must be called before the view is initialized; a listener set later is
        // never wired to the header buttons.
        if (clickListener != null) {
            headerBinding.viewListHead.viewAudio.setOnClickListener(this::onLeftClick);
            headerBinding.viewListHead.viewVideo.setOnClickListener(this::onRightClick);
        }
        String leftText = audioType == 1 ?
                getString(R.string.vip_morning_reading_free) : getString(R.string.vip_radio_free);
        headerBinding.viewListHead.toKnowVip.vipTip.setText(leftText);
    }

    public final void initHeader() {
        // The arguments must be those set by newInstance; a missing int key reads as 0.
        articleType = getArguments().getInt("articleType");
        memberTypes = getArguments().getIntArray("memberTypes");
        displayLoc = getArguments().getInt("displayLoc");
        audioType = getArguments().getInt("audioType");
        // articleType 1 shows the header inside the layout; any other type hides it and inflates a
        // standalone header that initViewModel adds above the list.
        if (articleType == 1) {
            binding.viewHeader.getRoot().setVisibility(View.VISIBLE);
            headerBinding = binding.viewHeader;
        } else {
            binding.viewHeader.getRoot().setVisibility(View.GONE);
            headerBinding = VipArticleMorningHeaderBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.vip_article_morning_header, null, false));
        }
        if (audioType == 1) {
            headerBinding.viewListHead.viewRadioChangeContainer.setVisibility(View.GONE);
        } else {
            headerBinding.viewListHead.viewRadioChangeContainer.setVisibility(View.VISIBLE);
        }
        initDropDown();

        // Hidden until loadArticleList shows it after the member check.
        headerBinding.viewListHead.playAllContainer.setVisibility(View.INVISIBLE);

        headerBinding.viewListHead.toKnowVip.getRoot().setOnClickListener(this::onArticleClick);

        headerBinding.viewListHead.playAll.setOnClickListener(this::onPlayButtonClick);

        headerBinding.viewListHead.playListIcon.setOnClickListener(this::onTimeLineButtonClick);

        // A tap on the container itself closes the picker.
        binding.articleTimeLineContainer.setOnClickListener(this::onTimeLineCloseClick);

        initAudioViewManager();
    }

    public final void initViewModel() {
        // Scoped to the fragment, so it survives configuration changes and keeps its cached list.
        viewModel = new ViewModelProvider(this).get(ArticleListViewModel.class);
        viewModel.setMemberTypes(memberTypes, displayLoc);
        // Created through createAdapter so a subclass can supply its own adapter.
        adapter = createAdapter(getFbActivity(), displayLoc);
        adapter.setResultLauncher(this::onArticleResult);

        binding.articleListContainer.addRefreshListener(this::onLoadMore);

        PagingHelper pagingHelper = new PagingHelper.Builder<ArticleListBean, Long, RecyclerView.ViewHolder>()
                .setLifecycleOwner(this)
                .setRecyclerView(binding.viewArticleList)
                .setPagingViewModel(viewModel)
                .setPagingAdapter(adapter).build();
        // The standalone header is added to the list only when it is not embedded in the layout.
        if (articleType != 1) {
            pagingHelper.addHeaderAdapter(new MorningHeaderAdapter(headerBinding.getRoot()));
        }

        initViews();
        // Starts the member check last, after the adapter and header it updates exist.
        refreshMemberStatus();
    }

    public ArticleAudioListAdapter createAdapter(FbActivity act, int displayLoc) {
        return new ArticleAudioListAdapter(act, displayLoc);
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Unlike the click listener, this callback is read when member info arrives, so it can be set
     * later; it only ever receives true.
     */
    public void setMemberCallback(Consumer<Boolean> cb) {
        memberCallback = cb;
    }

    public void openArticle(FbActivity act, int memberType, long articleId) {
        // Non-members reach this from the play button with articleId 0.
        ArticleHelper.showMemberDialog(act, memberType, articleId);
    }

    public final void registerAudioListener(){
        // Removed again in onDestroy.
        AudioPlayer.getInstance().addListener(this);
    }
}
