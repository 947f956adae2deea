/*
 * Shows the daily practice home for a course. It fetches home data for the course and the chosen
 * quiz, then fills a vertical list: a VIP info header first, then a filter row, then one row per
 * daily module. The tiCourse path value and the selectedQuiz id drive each fetch. onCreate, the
 * quiz picker and a membership broadcast all call loadData. Each response may replace quizs and
 * selectedQuiz, and it hands the module list to DailyModelAdapter, which picks a holder by each
 * model's localViewType.
 */
package com.vallenix.android.module.vip.cram.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.module.vip.cram.widget.QuizPopupWindow;
import com.vallenix.android.module.vip.databinding.VipCramActivityBinding;
import com.vallenix.android.module.vip.databinding.VipCramActivityTypeSelectItemBinding;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BindingViewHolder;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils;
import unnamed.CramApi;
import unnamed.DensityUtils;
import unnamed.MemberHelper;
import unnamed.MemberRepository;
import unnamed.WindowStyleUtils;

@Route("/{tiCourse}/member/cram/home")
public class CramActivity extends BaseActivity {
    /**
     * Filled from the route path. It is used for every fetch, for the header's member page and for
     * the row pager adapters.
     */
    @PathVariable
    private String tiCourse;
    @ViewBinding
    private VipCramActivityBinding binding;
    /**
     * Created in onCreate and shown only from the title click.
     */
    public QuizPopupWindow quizPopup;
    public DailyModelAdapter adapter = new DailyModelAdapter();
    /**
     * The list the picker shows; each response with non-empty subQuizs replaces it.
     */
    public List<CramItemBean.QuizsBean> quizs = new ArrayList<>();
    /**
     * A placeholder with id 0 until a response supplies a real quiz, so the first fetch sends id
     * 0.
     */
    public CramItemBean.QuizsBean selectedQuiz = new CramItemBean.QuizsBean();

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers for the membership sync action so that onBroadcast receives it.
        return super.getBroadcastRegistry().register("sync.member.status", this);
    }

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucent(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Any membership sync reloads the page, since the response carries the VIP flag that the
        // rows use.
        if (action.equals("sync.member.status")) {
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout manager and adapter are set before loadData, so the list is ready when the
        // first response arrives.
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onQuizClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        addSpaceDecoration(binding.recyclerView);
        loadData();
        // The popup reports the picked quiz back through onQuizSelected.
        quizPopup = new QuizPopupWindow(this, bean -> {
            onQuizSelected(bean);
        });
        trackVipStatus();
    }


    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onQuizClick(View view) {
        showQuizPopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showQuizPopup() {
        // Passes the current list and selection at show time, so the popup reflects the latest
        // response.
        quizPopup.showAt(getWindow().getDecorView(), quizs, selectedQuiz);
    }

    private void onQuizSelected(CramItemBean.QuizsBean clickedBean) {
        binding.titleText.setText(clickedBean.getName());
        // Replacing selectedQuiz before loadData makes the next fetch use the picked quiz's id.
        selectedQuiz = clickedBean;
        loadData();
    }

    /**
     * Keeps the current quiz across reloads by matching ids. With ids [5, 7] and a current id of
     * 7, it returns the list's own bean with id 7. With a current id of 0 nothing matches, so it
     * returns the bean with id 5. A null or empty list returns quiz as given, and a null quiz
     * returns the first entry.
     */
    public static CramItemBean.QuizsBean selectQuiz(List<CramItemBean.QuizsBean> quizs, CramItemBean.QuizsBean quiz) {
        if (quizs == null || quizs.isEmpty()) {
            return quiz;
        }
        if (quiz == null) {
            return quizs.get(0);
        }
        for (CramItemBean.QuizsBean bean : quizs) {
            if (bean.getId() == quiz.getId()) {
                return bean;
            }
        }
        return quizs.get(0);
    }

    public final void loadData() {
        // Both onData and onError dismiss this loading dialog.
        getDialogManager().show2(this, getString(R.string.loading));
        CramApi.getInstance()
                .fetchHome(tiCourse, selectedQuiz.getId())
                .map(MemberHelper::handleResponse)
                .subscribe(new ApiObserver<CramItemBean>() {
                    @Override
                    public void onData(CramItemBean cramItemBean) {
                        getDialogManager().dismissCurrent();
                        // Starts from the empty state and shows the title and list only as far as
                        // the data allows. A null response or an empty module list leaves the
                        // empty view showing.
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                        if (cramItemBean == null) {
                            return;
                        }
                        AnalyticsTracker.trackById(
                                10013302L, "xcmember",
                                cramItemBean.isVip() ? "是" : "否"
                        );
                        List<CramItemBean.QuizsBean> subQuizs = cramItemBean.getSubQuizs();
                        // The title, and with it the quiz picker, is shown only when the response
                        // lists sub-quizzes.
                        if (CollectionUtils.isNotEmpty(subQuizs)) {
                            // 请求完成后，保留当前试卷，否则默认选第一个
                            selectedQuiz = selectQuiz(subQuizs, selectedQuiz);
                            quizs = subQuizs;
                            binding.titleText.setVisibility(View.VISIBLE);
                        }
                        // Set even when the title stays hidden; with the initial placeholder and
                        // no sub-quizzes, the name is null.
                        binding.titleText.setText(selectedQuiz.getName());
                        List<CramItemBean.DailyModel> dailyModels = cramItemBean.getDailyModels();
                        if (CollectionUtils.isEmpty(dailyModels)) {
                            return;
                        }
                        // 隐藏背景
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // 添加单独view-type
                        CramItemBean.DailyModel infoModule = new CramItemBean.DailyModel();
                        // 2 and 3 match the checks in onCreateViewHolder. These two rows carry no
                        // type or templates.
                        infoModule.setLocalViewType(2);
                        CramItemBean.DailyModel filterModule = new CramItemBean.DailyModel();
                        filterModule.setLocalViewType(3);
                        // Inserts into the response's own list, so the modules now start at
                        // position 2.
                        dailyModels.add(0, infoModule);
                        dailyModels.add(1, filterModule);
                        // vip and tiCourse are set before updateDailyModels so that the rebinding
                        // pass sees them. The header holder reads tiCourse only when it is
                        // created.
                        adapter.vip = cramItemBean.isVip();
                        adapter.tiCourse = tiCourse;
                        adapter.updateDailyModels(dailyModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path shows the same empty state as a null response.
                        super.onError(e);
                        getDialogManager().dismissCurrent();
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.titleText.setVisibility(View.GONE);
                    }

                });
    }

    public final void trackVipStatus() {
        // Runs once per create, separately from loadData. It sends one analytics event built from
        // the membership state and the launching intent's extras.
        MemberRepository.getInstance().fetchUserMemberState(tiCourse).subscribe(new BaseObserver<UserMemberState>() {

            @Override
            public void onData(@NonNull UserMemberState userMemberState) {
                AnalyticsEventBuilder.obtain()
                        .putIntentExtras(getSelf().getIntent())
                        .putNumber("vip_type", userMemberState.getMemberType())
                        .putString("vip_status", userMemberState.isMember() ? "会员" : "非会员")
                        .putDate("vip_enddate", userMemberState.getExpireTime())
                        .putString("vip_rights_module", "每日演练")
                        .submitRaw("fb_vip_daily_practise");
            }
        });
    }


    public final class DailyModelAdapter extends RecyclerView.Adapter {
        public List<CramItemBean.DailyModel> dailyModels = new ArrayList<>();
        public boolean vip;
        public String tiCourse;

        /**
         * A null list is ignored, but the whole list is still redrawn.
         */
        public void updateDailyModels(List<CramItemBean.DailyModel> dailyModels) {
            if (dailyModels != null) {
                this.dailyModels = dailyModels;
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only module rows are bound by position; the header and filter rows are set up once,
            // when created.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).bindDailyModel(dailyModels.get(position), position, vip, tiCourse);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return new VipInfoHeaderHolder(parent, tiCourse);
            }
            if (viewType == 3) {
                return new TypeSelectHolder(parent);
            }
            return new ItemHolder(parent);
        }

        @Override
        public int getItemCount() {
            return dailyModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every entry must have localViewType set: 2 and 3 for the inserted rows, 0 for
            // modules.
            return dailyModels.get(position).getLocalViewType();
        }
    }

    /**
     * tiCourse is assigned after the View constructor attaches the click listener. This works
     * because onVipInfoClick reads the field only when clicked.
     */
    public static final class VipInfoHeaderHolder extends RecyclerView.ViewHolder {
        public String tiCourse;

        public VipInfoHeaderHolder(@NonNull ViewGroup parent, String tiCourse) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_cram_activity_item_header, parent, false));
            this.tiCourse = tiCourse;
        }

        public VipInfoHeaderHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.vipInfoBtn).setOnClickListener(this::onVipInfoClick);
        }

        @SensorsDataInstrumented
        private void onVipInfoClick(View view) {
            MemberHelper.openMemberPage(view.getContext(), tiCourse, "dailyexercise_index_2");
            AnalyticsTracker.trackById(10013303L);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.dailyTypeMark)
        public ImageView dailyTypeMark;
        @BindView(R.id.prefixTab)
        public TabLayout prefixTab;
        @BindView(R.id.viewPager)
        public ViewPager viewPager;
        /**
         * Used to size the pager: each template item takes itemHeight plus itemGap.
         */
        public int itemHeight = DensityUtils.dp2px(91f);
        public int itemGap = DensityUtils.dp2px(8f);

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_cram_activity_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through CramActivity$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bindDailyModel(CramItemBean.DailyModel dailyModel, int index, boolean isVip, String tiCourse) {
            if (dailyModel == null) {
                return;
            }
            int type = dailyModel.getType();
            // Types 1 and 2 pick the row title and mark; any other value leaves both as they were.
            if (type == 1) {
                title.setText("考点练习");
                dailyTypeMark.setImageResource(R.drawable.vip_cram_item_type_point);
            } else if (type == 2) {
                title.setText("套卷练习");
                dailyTypeMark.setImageResource(R.drawable.vip_cram_item_type_paper);
            }
            CramPageAdapter cramPageAdapter = new CramPageAdapter(dailyModel.getTemplates(), isVip, tiCourse, type);
            List<CramItemBean.TemplateBean> templates = dailyModel.getTemplates();
            // The height comes from the first template only. With three items it is 3 × (91dp +
            // 8dp) = 297dp, converted to pixels. If the first template or its item list is
            // missing, the height is left unchanged.
            if (templates != null && !templates.isEmpty() && templates.get(0) != null && templates.get(0).getTemplateItems() != null) {
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                int size = dailyModel.getTemplates().get(0).getTemplateItems().size();
                layoutParams.height = (itemGap + itemHeight) * size;
                viewPager.setLayoutParams(layoutParams);
            }
            viewPager.setAdapter(cramPageAdapter);
            // Gives each row's pager its own id from the adapter position, so pagers in different
            // rows never share one. The first module row, at position 2, gets id 3.
            int pageId = 1;
            pageId += index;
            viewPager.setId(pageId);
            // Keeps every page of the row created instead of dropping off-screen pages.
            int offScreenPageLimit = cramPageAdapter.getCount();
            viewPager.setOffscreenPageLimit(offScreenPageLimit);
            // Linked after setAdapter, so the tabs come from this row's adapter.
            prefixTab.setupWithViewPager(viewPager);
            prefixTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Inner rather than static so it can pass the activity's own binding to the filter renderer
     * along with the row's binding. Rendering happens once, at creation.
     */
    public final class TypeSelectHolder extends BindingViewHolder<VipCramActivityTypeSelectItemBinding> {

        public TypeSelectHolder(@NonNull ViewGroup parent) {
            super(parent, VipCramActivityTypeSelectItemBinding.class);
            CramExerciseFilterSettings.INSTANCE.render(binding, CramActivity.this.binding);
        }

    }

    /**
     * Pulls each row 14dp under the next, except the last. With 5 rows, positions 0 to 3 get a
     * bottom offset of -14dp and position 4 gets none, so consecutive rows overlap.
     */
    public static void addSpaceDecoration(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemCount = parent.getAdapter().getItemCount();
                if (parent.getChildAdapterPosition(view) < itemCount - 1) {
                    outRect.bottom = -DensityUtils.dp2px(14f);
                }
            }
        });
    }
}
