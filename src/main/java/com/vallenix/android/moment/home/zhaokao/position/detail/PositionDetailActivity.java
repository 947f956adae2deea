/*
 * Shows one recruitment position's detail page for the route's id. onCreate makes the status bar
 * transparent, wires the listeners, fetches the detail through loadPositionDetail and may show a
 * one-time tip popup. The fetched PositionDetail is stored in positionDetail and handed to
 * bindPositionData, which passes each part to a section binder that shows or hides its container
 * depending on whether that data exists. Click handlers read positionDetail, and results from the
 * favorite and match-detail screens cause a refetch. Adding or removing the position from the
 * user's list edits positionDetail in place after the server replies, with no refetch. Every
 * analytics event starts from buildAnalyticsEvent on the same detail.
 */
package com.vallenix.android.moment.home.zhaokao.position.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.ArticleActionHolderHelper;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentPositionDetailActivityBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiRequest;
import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import androidx.core.util.Consumer;
import unnamed.DateTimeUtils;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import unnamed.PositionInfoViewHolder;
import unnamed.RouteHelper;
import unnamed.Router;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringUtils4;

@Route("/moment/position/detail/{id}")
public class PositionDetailActivity extends BaseActivity {

    /**
     * Holds the value of the route's {id} segment; it is used to fetch the detail, to add the
     * position to the user's list and to build the match-detail path.
     */
    @PathVariable
    private long id;

    @ViewBinding
    public MomentPositionDetailActivityBinding binding;
    /**
     * Null until the first fetch succeeds, so handlers that use it check for null first;
     * toggleMyPosition later edits its inMyPositionList and myPositionNum fields directly.
     */
    public PositionDetail positionDetail;

    /**
     * One instance is shared by all four lists; it adds a 12dp gap above every item except the
     * first. For three rows, gaps go above positions 1 and 2 only, and a view with no adapter
     * position (-1) also gets none.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            if (pos > 0) {
                outRect.top = DensityUtils.dp2px(12.0F);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏
        StatusBarUtils.setLayoutFlags(getWindow());
        // Colour 0 is fully transparent ARGB, the same colour onScrollChanged restores while the
        // header is still in view.
        StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        StatusBarUtils.clearLightAppearance(getWindow());

        bindListeners();
        // The page-view event is sent only from this first load, because it needs the fetched
        // detail; later reloads pass null, so the event fires once per activity creation.
        loadPositionDetail(this::trackDetailView);
        checkFavoritePopup();
    }

    public final void checkFavoritePopup() {
        // The flag is saved before the popup is shown, so the tip appears at most once while the
        // preference persists, even if showing it fails.
        boolean hasShow = SpUtils.getDefaultInstance().getBoolean("hasShowPositionFavoritePop");
        if (!hasShow) {
            SpUtils.getDefaultInstance().putBoolean2("hasShowPositionFavoritePop", true);
            // Posting waits until the favorite button has been laid out, so showAsDropDown has a
            // real anchor position.
            binding.favorite.post(this::showFavoritePopup);
        }
    }

    private void showFavoritePopup() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.moment_position_favorite_tip);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        PopupWindow popupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Negative offsets move the popup 92dp left and 106dp up from its default drop-down spot
        // under the favorite button's lower-left corner.
        int xOff = DensityUtils.dp2px(-92.0F);
        int yOff = DensityUtils.dp2px(-106.0F);
        popupWindow.showAsDropDown(binding.favorite, xOff, yOff);
    }

    /**
     * Creates a new event each call, filled with the detail's stats; callers add their own keys
     * and submit it. whether_hot is 1 only when showType is 3, whether_report mirrors
     * showCompeteStat, and memberList is joined with commas.
     */
    public final AnalyticsEventBuilder buildAnalyticsEvent(PositionDetail detail) {
        return AnalyticsEventBuilder.obtain()
                .putCourseSet()
                .putNumber("whether_hot", detail.showType == 3 ? 1 : 0)
                .putNumber("see_amount", detail.visitors)
                .putNumber("collect_amount", detail.favoriteNum)
                .putNumber("whether_report", detail.showCompeteStat ? 1 : 0)
                .putNumber("job_type", detail.examType)
                .putString("job_province", detail.publishProvince)
                .putNumber("recruit_id", detail.articleId)
                .putString("exam_name", detail.examName)
                .putString("member_list", StringUtils4.join(detail.memberList, ","));
    }

    public final void bindListeners() {
        // Scroll position moves the background image and switches the title bar between
        // transparent and opaque.
        binding.contentContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        binding.headerRecyclerView.addItemDecoration(itemDecoration);
        binding.positionInfoRecyclerView.addItemDecoration(itemDecoration);
        binding.positionRequireRecyclerView.addItemDecoration(itemDecoration);
        binding.positionDetailRecyclerView.addItemDecoration(itemDecoration);

        // comparePosition opens the favorite list screen through onFavoriteClick, while the
        // favorite button adds or removes this position through onCollectClick.
        binding.comparePosition.setOnClickListener(this::onFavoriteClick);
        binding.feedback.setOnClickListener(this::onFeedbackClick);
        binding.favorite.setOnClickListener(this::onCollectClick);
        binding.articleDetail.setOnClickListener(this::onArticleClick);
    }

    @SensorsDataInstrumented
    private void onArticleClick(View v) {
        // Before the detail has loaded, only the click tracking below runs.
        if (positionDetail != null) {
            // A plain Article carrying only the article id is enough for the helper's
            // commentFilter.
            Article data = new Article();
            data.setId(positionDetail.articleId);
            new ArticleActionHolderHelper(getSelf(), "vallenix.feeds.zhaokao.detail").buildActionMenu(null, null, false).commentFilter.apply(data);
            buildAnalyticsEvent(positionDetail)
                    .putString("recruit_detail", "公告详情")
                    .submitRaw("fb_job_detail");
        }
        // Runs on every path, including when the detail has not loaded yet.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCollectClick(View v) {
        toggleMyPosition();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View v) {
        if (positionDetail != null) {
            // Opens the match-feedback route with this position's id as a parameter.
            ApiRequest request = new ApiRequest.Builder().setUrl("/moment/position/match/feedback")
                    .putParam("positionId", positionDetail.positionId).build();
            Router.getInstance().open(v.getContext(), request);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFavoriteClick(View v) {
        // The list screen always opens with selectItemPositon 1; examTypeId is added only once the
        // detail has loaded. A result code of 101 makes onFavoriteResult refetch.
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl("/moment/zhaoKao/favorite")
                .putParam("selectItemPositon", 1);
        if (positionDetail != null) {
            builder.putParam("examTypeId", positionDetail.examType);
        }
        getHelper().startForResult(this, builder.build(), this::onFavoriteResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Moves the background up by exactly the scroll distance, so it scrolls away with the content.
     * Once scrollY reaches the background height minus the title bar height, the bar and status
     * bar turn white. Example: background 600px, title bar 150px gives a threshold of 450; at 450
     * the bar is white, at 449 it is transparent. Before layout the height is 0, so the threshold
     * is negative and the bar is white.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.bg.setTranslationY(-scrollY);
        int alphaThreshold = binding.bg.getHeight() - DefaultSizes.getTitleBarHeight();
        if (scrollY >= alphaThreshold) {
            binding.titleBar.setBackgroundResource(R.color.white_default);
            StatusBarUtils.applyStatusBarColor(getWindow(), 0xffffffff);
        } else {
            binding.titleBar.setBackgroundResource(R.color.transparent);
            StatusBarUtils.applyStatusBarColor(getWindow(), 0);
        }
    }

    private void onFavoriteResult(ActivityResult r) {
        // Only result code 101 refetches; the null callback keeps the page-view event from firing
        // again.
        if (r.getResultCode() == 101) {
            loadPositionDetail(null);
        }
    }

    private void onMatchResult(ActivityResult r) {
        // The match-detail screen signals a change with result code 102, which refetches the
        // detail.
        if (r.getResultCode() == 102) {
            loadPositionDetail(null);
        }
    }

    /**
     * Each section binder hides its own container when its data is missing, so a refetch with less
     * data hides sections that were shown before. The favorite button's selected state comes
     * straight from inMyPositionList.
     */
    public final void bindPositionData(@NonNull PositionDetail detail) {
        bindHeader(detail.positionBasicInfo, detail);
        bindPositionInfo(detail.positionInfoList);
        bindPersonNum(detail.articleId, detail.hasGlobalStatistic, detail.topDataList, detail.dataUpdateTime, detail.updating);
        bindCompeteStat(detail);
        bindHistoryScore(detail.statistic);
        bindJobRequirement(detail.jobRequirementList);
        bindPositionDetail(detail.positionDetailList);
        binding.footerView.setFooterText(getResources().getString(R.string.moment_position_desc));

        bindMyPositionNum(detail.myPositionNum);
        binding.favorite.setSelected(detail.inMyPositionList);
    }

    /**
     * The badge is capped at 999, so 1500 shows as "999". Zero or a negative count hides the badge
     * with INVISIBLE, which keeps its layout space.
     */
    public final void bindMyPositionNum(int myPositionNum) {
        if (myPositionNum > 0) {
            if (myPositionNum > 999) {
                myPositionNum = 999;
            }
            binding.comparePositionNum.setText(String.valueOf(myPositionNum));
            binding.comparePositionNum.setVisibility(View.VISIBLE);
        } else {
            binding.comparePositionNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On success the detail is stored first, then bound, then passed to the optional callback, so
     * the callback sees positionDetail already set. Callers may pass null.
     */
    public final void loadPositionDetail(Consumer<PositionDetail> callback) {
        ApiClient.getApi().getPositionDetail(id).subscribe(new BaseRspObserver<PositionDetail>(this) {
            @Override
            public void onRspData(@NonNull PositionDetail data) {
                positionDetail = data;
                bindPositionData(data);
                Consumer<PositionDetail> c = callback;
                if (c != null) {
                    c.accept(data);
                }
            }
        });
    }

    /**
     * Sends the base event with no extra keys; it is used as the callback of the first load only.
     */
    private void trackDetailView(PositionDetail detail) {
        buildAnalyticsEvent(detail).submitRaw("fb_job_detail");
    }

    /**
     * Does nothing until the detail has loaded. It branches on the stored inMyPositionList flag,
     * and local state changes only in the success callbacks, so the button follows what the server
     * accepted.
     */
    public final void toggleMyPosition() {
        PositionDetail d = positionDetail;
        if (d == null) {
            return;
        }
        if (positionDetail.inMyPositionList) {
            // The delete request takes the exam type plus a list of ids; here the list holds just
            // this position's id.
            DeleteMyPositionRequest request = new DeleteMyPositionRequest();
            request.examType = positionDetail.examType;
            List<Long> positionIdList = new ArrayList<>();
            positionIdList.add(positionDetail.positionId);
            request.positionId = positionIdList;
            ApiClient.getApi().deleteMyPosition(request).subscribe(new BaseRspObserver<Boolean>(this) {
                @Override
                public void onRspData(@NonNull Boolean data) {
                    binding.favorite.setSelected(false);
                    positionDetail.inMyPositionList = false;
                    // The count is changed locally by one instead of being refetched. Example: 5
                    // becomes 4, and bindMyPositionNum hides the badge when it reaches 0.
                    positionDetail.myPositionNum--;
                    bindMyPositionNum(positionDetail.myPositionNum);
                    // The same action name is sent on both add and remove, so listeners refresh
                    // either way.
                    AppRuntime.getInstance().sendAction("update_add_my_position");

                    buildAnalyticsEvent(positionDetail)
                            .putString("join_myjob", "未加入")
                            .submitRaw("fb_job_detail");
                }
            });
        } else {
            // Adding sends the route id rather than positionDetail.positionId, together with the
            // exam type.
            ApiClient.getApi().addMyPosition(id, positionDetail.examType).subscribe(new BaseRspObserver<Boolean>(this) {
                @Override
                public void onRspData(@NonNull Boolean success) {
                    binding.favorite.setSelected(true);
                    positionDetail.inMyPositionList = true;
                    // Example: 999 becomes 1000 here but still displays as "999" because of the
                    // cap in bindMyPositionNum.
                    positionDetail.myPositionNum++;
                    bindMyPositionNum(positionDetail.myPositionNum);
                    ToastUtils.showShort("收藏成功");
                    AppRuntime.getInstance().sendAction("update_add_my_position");

                    buildAnalyticsEvent(positionDetail)
                            .putString("join_myjob", "加入")
                            .submitRaw("fb_job_detail");

                }
            });
        }

    }


    /**
     * A new adapter is set on each bind, so a refetch replaces the rows instead of adding to them.
     */
    public final void bindJobRequirement(List<PositionDetail.KvInfo> jobRequirementList) {
        if (!CollectionUtils2.isEmpty(jobRequirementList)) {
            KvInfoAdapter adapter = new KvInfoAdapter(this, jobRequirementList);
            binding.positionRequireRecyclerView.setAdapter(adapter);
            binding.positionRequireContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionRequireContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only when statistic is non-null and its passScoreList has entries; the question-mark
     * listener is set again on each bind.
     */
    public final void bindHistoryScore(PositionDetail.PositionStatistic statistic) {
        if (statistic != null && !CollectionUtils.isEmpty(statistic.passScoreList)) {
            binding.historyScoreContainer.setVisibility(View.VISIBLE);
            binding.historyScoreView.setItems(statistic.passScoreList);
            binding.historyScoreQuestionMark.setOnClickListener(this::onScoreLineClick);
        } else {
            binding.historyScoreContainer.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onScoreLineClick(View view) {
        // Builds three paragraphs, each a dot image followed by a bold dark 15sp heading, a 13dp
        // space and grey 14sp body text.
        SpanUtils spanUtils = new SpanUtils();
        SpannableStringBuilder contentBuilder = spanUtils.appendImage(R.drawable.moment_position_score_dot, 2)
                .append("温馨提示").setBold().setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true).appendSpace(DensityUtils.dp2px(13.0F))
                .append("由于机构改革、职能变化等因素，以下历年数据可能源自于该职位极其相似的历年职位，仅供参考")
                .setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true)
                .appendImage(R.drawable.moment_position_score_dot, 2)
                .append("司局进面分数线").setBold().setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true).appendSpace(DensityUtils.dp2px(13.0F))
                .append("所属用人司局历年招考中的所有职位的最低进面分数线的均值")
                .setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true)
                .appendImage(R.drawable.moment_position_score_dot, 2)
                .append("招录机关分数线").setBold().setForegroundColor(Color.parseColor("#3c464f")).setFontSize(15, true).appendSpace(DensityUtils.dp2px(13.0F))
                .append("所属招考部门历年招考中的所有职位的最低进面分数线的均值")
                .setForegroundColor(Color.parseColor("#8A9095")).setFontSize(14, true)
                .create();
        // Uses the activity's dialogManager; the empty negative text is passed on to the dialog
        // builder unchanged.
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setTitle("进面分数线")
                .setMessage(contentBuilder)
                .setMessageGravity(Gravity.START)
                .setPositiveText("知道了")
                .setNegativeText("")
                .build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same show-or-hide rule as bindJobRequirement, applied to the position detail rows.
     */
    public final void bindPositionDetail(List<PositionDetail.KvInfo> positionDetailList) {
        if (!CollectionUtils2.isEmpty(positionDetailList)) {
            KvInfoAdapter adapter = new KvInfoAdapter(this, positionDetailList);
            binding.positionDetailRecyclerView.setAdapter(adapter);
            binding.positionDetailContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionDetailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule as bindJobRequirement, applied to the position info rows.
     */
    public final void bindPositionInfo(List<PositionDetail.KvInfo> positionInfoList) {
        if (!CollectionUtils2.isEmpty(positionInfoList)) {
            KvInfoAdapter adapter = new KvInfoAdapter(this, positionInfoList);
            binding.positionInfoRecyclerView.setAdapter(adapter);
            binding.positionInfoContainer.setVisibility(View.VISIBLE);
        } else {
            binding.positionInfoContainer.setVisibility(View.GONE);
        }
    }

    public final void bindPersonNum(long articleId, boolean hasGlobalStatistic, List<PositionDetail.PersonNum> topDataList, long updateTime, boolean updating) {
        // With no entries the whole section is hidden and none of the slots are touched.
        if (CollectionUtils.isEmpty(topDataList)) {
            binding.personNumContainer.setVisibility(View.GONE);
            return;
        }

        binding.personNumContainer.setVisibility(View.VISIBLE);
        // The enroll-data link appears only with a global statistic; its click opens enroll
        // details for this article id.
        if (hasGlobalStatistic) {
            binding.enrollData.setVisibility(View.VISIBLE);
            binding.enrollData.setOnClickListener(v -> onEnrollDetailClick(articleId, v));
        } else {
            binding.enrollData.setVisibility(View.GONE);
        }

        // The first entry always fills the first slot; at most three entries are shown, and any
        // beyond the third are ignored.
        binding.requireNum.setText(topDataList.get(0).value);
        binding.requireNumTitle.setText(topDataList.get(0).name);

        // With only two entries, the second slot is filled and the second divider becomes
        // INVISIBLE, but the third slot's text is not cleared and keeps whatever it showed before.
        if (topDataList.size() > 1) {
            binding.passedNum.setText(topDataList.get(1).value);
            binding.passedNumTitle.setText(topDataList.get(1).name);
            binding.personNumDivider1.setVisibility(View.VISIBLE);
        } else {
            binding.personNumDivider1.setVisibility(View.INVISIBLE);
        }

        if (topDataList.size() > 2) {
            binding.payedNum.setText(topDataList.get(2).value);
            binding.payedNumTitle.setText(topDataList.get(2).name);
            binding.personNumDivider2.setVisibility(View.VISIBLE);
        } else {
            binding.personNumDivider2.setVisibility(View.INVISIBLE);
        }

        // A time of 0 or less hides the line; otherwise it is formatted with formatDateDots after
        // the fixed label.
        if (updateTime > 0) {
            binding.updateTime.setText(String.format("数据更新时间：%s", DateTimeUtils.formatDateDots(updateTime)));
            binding.updateTime.setVisibility(View.VISIBLE);
        } else {
            binding.updateTime.setVisibility(View.GONE);
        }
        binding.updateStatus.setVisibility(updating ? View.VISIBLE : View.GONE);

        binding.personNumQuestionMark.setOnClickListener(this::onPersonNumClick);
    }

    @SensorsDataInstrumented
    private void onPersonNumClick(View view) {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setTitle("报名大数据")
                .setMessageRes(R.string.moment_position_person_num)
                .setMessageGravity(Gravity.START)
                .setPositiveText("知道了")
                .setNegativeText("").build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Besides the header view, builds key/value rows from the basic info. The recruit count always
     * gets the 人 suffix, and the unit row is always added even when unit is empty. Code and system
     * rows are added only when non-empty. Example: empty code with a system set gives three rows:
     * count, unit, system.
     */
    public final void bindHeader(Position.PositionBasicInfo positionBasicInfo, PositionDetail detail) {
        if (positionBasicInfo != null) {
            // The header's match click captures this bind's detail, so after a refetch it uses the
            // new detail once bindHeader runs again.
            binding.headerView.bindPosition(positionBasicInfo, id, (v) -> onMatchDetailClick(detail, v));
            List<PositionDetail.KvInfo> headerList = new ArrayList<>();
            PositionDetail.KvInfo recruitNumItem = new PositionDetail.KvInfo();
            recruitNumItem.infoName = "招录人数";
            recruitNumItem.infoContent = positionBasicInfo.recruitNum + "人";
            headerList.add(recruitNumItem);
            if (!TextUtils.isEmpty(positionBasicInfo.positionCode)) {
                PositionDetail.KvInfo positionCodeItem = new PositionDetail.KvInfo();
                positionCodeItem.infoName = "职位代码";
                positionCodeItem.infoContent = positionBasicInfo.positionCode;
                headerList.add(positionCodeItem);
            }

            PositionDetail.KvInfo unitItem = new PositionDetail.KvInfo();
            unitItem.infoName = "报考单位";
            unitItem.infoContent = positionBasicInfo.unit;
            headerList.add(unitItem);

            if (!TextUtils.isEmpty(positionBasicInfo.system)) {
                PositionDetail.KvInfo systemItem = new PositionDetail.KvInfo();
                systemItem.infoName = "所属系统";
                systemItem.infoContent = positionBasicInfo.system;
                // Only the system row sets type to 1; every other row keeps its default type.
                systemItem.type = 1;
                headerList.add(systemItem);
            }

            KvInfoAdapter adapter = new KvInfoAdapter(this, headerList);
            binding.headerRecyclerView.setAdapter(adapter);
            binding.headerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.headerContainer.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onMatchDetailClick(PositionDetail detail, View v) {
        buildAnalyticsEvent(detail)
                .putString("match_details", "true")
                .submitRaw("fb_job_detail");
        buildAnalyticsEvent(detail)
                .putNumber("stars_amount", detail.positionBasicInfo.matchDegreeStars)
                .submitRaw("fb_job_match_detail");

        // Formats the route id into the match-detail path; a result code of 102 from that screen
        // refetches through onMatchResult.
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(String.format("/moment/position/match/detail/%d", id));
        getHelper().startForResult(this, builder.build(), this::onMatchResult);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * When shown, the report-click event is sent on every bind, including refetches, with job_type
     * set again and job_ID added.
     */
    public final void bindCompeteStat(PositionDetail detail) {
        if (detail.showCompeteStat) {
            binding.competeStatContainer.setVisibility(View.VISIBLE);
            binding.competeStatContainer.setOnClickListener(v -> onCompeteStatClick(detail, v));
            buildAnalyticsEvent(detail)
                    .putNumber("job_type", detail.examType)
                    .putNumber("job_ID", detail.positionId)
                    .submitRaw("fb_baokao_report_click");
        } else {
            binding.competeStatContainer.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onCompeteStatClick(PositionDetail detail, View v) {
        // Opens the compete-stat link with the base context rather than the activity.
        RouteHelper.openUrl(getBaseContext(), detail.competeStatLink);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEnrollDetailClick(long articleId, View view) {
        // Opens the enroll detail route built from the article id captured when bindPersonNum ran.
        Router.getInstance().openPath(getBaseContext(), String.format("/moment/gonggao/enroll/detail/%d", articleId));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows key/value rows with a single view type, each row a PositionInfoViewHolder; it keeps
     * the list it was given, and a null list gives zero items.
     */
    public class KvInfoAdapter extends RecyclerView.Adapter {
        public FbActivity activity;
        public List<PositionDetail.KvInfo> infoList;

        public KvInfoAdapter(FbActivity activity, List<PositionDetail.KvInfo> infoList) {
            this.activity = activity;
            this.infoList = infoList;
        }

        @Override
        public int getItemCount() {
            return infoList != null ? infoList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns PositionInfoViewHolder.
            PositionInfoViewHolder viewHolder = (PositionInfoViewHolder) holder;
            viewHolder.bind(activity, infoList.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PositionInfoViewHolder(parent);
        }
    }
}
