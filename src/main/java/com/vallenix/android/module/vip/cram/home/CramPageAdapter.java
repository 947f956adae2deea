/*
 * Builds the daily-practice pager: each page holds one template and lists that template's items in
 * a vertical RecyclerView. CramPageAdapter creates a TemplateAdapter per page and passes it the
 * member flag, cram type and daily model type. The TemplateAdapter hands these values to each
 * ItemHolder on bind, and ItemHolder also writes them onto the item bean, which it keeps as the
 * row view's tag. Tapping a row's title opens a ModelSelectorDialog; the chosen difficulty is
 * stored on the item and the row is redrawn. Tapping start challenge either begins practice with
 * an analytics event or shows a membership dialog.
 */
package com.vallenix.android.module.vip.cram.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.vip.KnowMemberDialog;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.module.vip.cram.widget.ModelSelectorDialog;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CramUtils;
import unnamed.MemberRepository;
import androidx.viewpager.widget.PagerAdapter;

public class CramPageAdapter extends PagerAdapter {
    public List<CramItemBean.TemplateBean> templates = new ArrayList<>();
    public final boolean memberOnly;
    public final String cramType;
    public final int dailyModelType;

    public CramPageAdapter(List<CramItemBean.TemplateBean> templates, boolean memberOnly, String cramType, int dailyModelType) {
        // A null list keeps the empty default, so getCount returns 0 instead of throwing.
        if (templates != null) {
            this.templates = templates;
        }
        this.memberOnly = memberOnly;
        this.cramType = cramType;
        this.dailyModelType = dailyModelType;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without a parent and then added to the container by hand, so the
        // pager owns it until destroyItem removes it.
        View root = LayoutInflater.from(container.getContext()).inflate(R.layout.vip_cram_daily_card, null);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), RecyclerView.VERTICAL, false));
        CramItemBean.TemplateBean templateBean = templates.get(position);
        // The member flag and cram type are set before the adapter is attached and filled, so the
        // first bind already sees them.
        TemplateAdapter adapter = new TemplateAdapter(templateBean.getName(), dailyModelType);
        TemplateAdapter.setMemberOnly(adapter, memberOnly);
        TemplateAdapter.setCramType(adapter, cramType);
        recyclerView.setAdapter(adapter);
        adapter.setTemplateItems(templateBean.getTemplateItems());
        container.addView(root);
        // The root view itself is the page key that isViewFromObject compares by identity and
        // destroyItem casts back to View.
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return templates.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return templates.get(position).getName();
    }

    public static void trackDailyPractise(String cramType, int modelType) {
        trackDailyPractiseClick(cramType, modelType);
    }

    /**
     * 每日一练 - 开始挑战
     */
    public static void trackDailyPractiseClick(String cramType, int modelType) {
        // The event is only sent once the member state arrives; vip fields come from that state
        // and the filter fields are read from CramExerciseFilterSettings at that moment.
        MemberRepository.getInstance().fetchUserMemberState(cramType).subscribe(new BaseObserver<UserMemberState>() {
            @Override
            public void onData(@NonNull UserMemberState memberState) {
                // Worked labels: a selected type of 0 gives question_source "模拟题" and any other
                // value gives "真题"; a modelType of 1 gives sheet_type "考点练习" and, for example, 2
                // gives "套卷练习".
                AnalyticsEventBuilder.obtain()
                        .putNumber("vip_type", memberState.getMemberType())
                        .putString("vip_status", memberState.isMember() ? "会员" : "非会员")
                        .putDate("vip_enddate", memberState.getExpireTime())
                        .putString("vip_rights_module", "每日演练")
                        .putString("question_source", CramExerciseFilterSettings.INSTANCE.getSelectedType() == 0 ? "模拟题" : "真题")
                        .putNumber("question_year", CramExerciseFilterSettings.INSTANCE.getYearScope())
                        .putString("sheet_type", modelType == 1 ? "考点练习" : "套卷练习")
                        .submitRaw("fb_vip_daily_practise_challenge");
            }
        });
    }

    /**
     * Receives the item's stored adapter position and the item itself after a new difficulty is
     * applied to it.
     */
    public interface ItemSelectListener {
        void onItemChosen(int adapterPosition, CramItemBean.TemplateItemBean template);
    }

    public static final class TemplateAdapter extends RecyclerView.Adapter {
        public List<CramItemBean.TemplateItemBean> templateItems = new ArrayList<>();
        public boolean memberOnly;
        public String cramType;
        /**
         * By default a chosen difficulty only redraws that one row via notifyItemChanged.
         */
        public ItemSelectListener itemListener = this::onItemChanged;
        public final String templateName;
        public final int dailyModelType;

        public TemplateAdapter(String templateName, int dailyModelType) {
            this.templateName = templateName;
            this.dailyModelType = dailyModelType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind hands the holder this adapter's current flag, type, listener, position,
            // template name and model type.
            if (holder instanceof ItemHolder) {
                CramItemBean.TemplateItemBean templateItem = templateItems.get(position);
                ((ItemHolder) holder).bind(templateItem, cramType, this.memberOnly,
                        itemListener, position, templateName, dailyModelType);
            }
        }

        @Override
        public int getItemCount() {
            return templateItems.size();
        }

        private void onItemChanged(int position, CramItemBean.TemplateItemBean template) {
            notifyItemChanged(position);
        }

        /**
         * These static setters must run before items are bound, or rows keep the default false
         * flag and null type.
         */
        public static void setMemberOnly(TemplateAdapter adapter, boolean memberOnly) {
            adapter.memberOnly = memberOnly;
        }

        public static void setCramType(TemplateAdapter adapter, String cramType) {
            adapter.cramType = cramType;
        }

        /**
         * A null list keeps the previous items but still triggers a full refresh.
         */
        public void setTemplateItems(List<CramItemBean.TemplateItemBean> templateItems) {
            if (templateItems != null) {
                this.templateItems = templateItems;
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Holds one template item row. The item bean set as the view tag in bind is what every click
     * handler reads back.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.startChallenge)
        public TextView startChallenge;
        public ItemSelectListener listener;
        public boolean memberOnly;
        public String cramType;

        public ItemHolder(@NonNull ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_cram_daily_item, parent, false));
        }

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row's context must be an FbActivity, or this cast throws when the holder is
            // created.
            FbActivity activity = ((FbActivity) itemView.getContext());
            // Each holder owns one selector dialog, reused for every item later bound to it.
            ModelSelectorDialog modelSelectorDialog = new ModelSelectorDialog(activity,
                    activity.getDialogManager(), difficulty -> {
                onDifficultyChosen(itemView, difficulty);
            });
            title.setOnClickListener(v -> {
                // Reads the item stored by bind, so a tap before the first bind would find no
                // item.
                CramItemBean.TemplateItemBean templateItem = (CramItemBean.TemplateItemBean) itemView.getTag();
                CramItemBean.DifficultyBean currentDifficulty =
                        templateItem.getLocalCurrentDifficultyBean();
                modelSelectorDialog.showWithDifficulties(templateItem.getDifficultys(), currentDifficulty);
            });
            // memberOnly and cramType are read when the tap happens, so they reflect the latest
            // bind.
            startChallenge.setOnClickListener(v -> startChallenge(itemView, memberOnly, this.cramType));
        }

        /**
         * Applies a difficulty chosen in the dialog. It stores the difficulty on the item, calls
         * the listener with the position recorded in bind, and then calls
         * CramUtils.applyDifficulty.
         */
        private void onDifficultyChosen(View itemView,
                                        CramItemBean.DifficultyBean difficulty) {
            title.setText(difficulty.getDesc());
            CramItemBean.TemplateItemBean templateItem = (CramItemBean.TemplateItemBean) itemView.getTag();
            templateItem.setLocalCurrentDifficultyBean(difficulty);
            // With the default listener this calls notifyItemChanged, so the row is bound again
            // and its title and desc are rebuilt from the stored difficulty.
            listener.onItemChosen(templateItem.getLocalAdapterPosition(), templateItem);
            CramUtils.applyDifficulty(templateItem, difficulty);
        }


        public void bind(CramItemBean.TemplateItemBean templateItem,
                         String cramType,
                         boolean memberOnly,
                         ItemSelectListener listener,
                         int adapterPosition,
                         String templateName,
                         int dailyModelType) {
            // A null item leaves the row, its tag and its listener as they were.
            if (templateItem == null) return;
            this.listener = listener;
            // The position, template name and model type are written onto the bean so that later
            // click handlers can read them from the tag.
            templateItem.setLocalAdapterPosition(adapterPosition);
            templateItem.setLocalTemplateName(templateName);
            templateItem.setLocalDailyModelType(dailyModelType);
            this.memberOnly = memberOnly;
            this.cramType = cramType;
            // The item must already carry a current difficulty, because its type builds the title
            // and its desc fills the second line.
            CramItemBean.DifficultyBean currentDifficulty = templateItem.getLocalCurrentDifficultyBean();
            title.setText(CramUtils.buildTitle(templateItem.getType(), currentDifficulty.getType()));
            desc.setText(currentDifficulty.getDesc());
            itemView.setTag(templateItem);
        }

        /**
         * A false memberOnly shows the membership dialog and tracks event 10013304 instead of
         * starting practice; only a true value starts practice for the tagged item.
         */
        public final void startChallenge(@NonNull View itemView, boolean memberOnly,
                                         final String cramType) {
            if (!memberOnly) {
                FbActivity activity = (FbActivity) itemView.getContext();
                // The dialog opens only after the member info for this cram type arrives.
                MemberRepository.getInstance().fetchMemberByPrefix(cramType).subscribe(new BaseObserver<MemberInfo>(activity) {
                    @Override
                    public void onData(@NonNull MemberInfo memberInfo) {
                        new KnowMemberDialog(activity, memberInfo.getMemberType(), 8).show();
                    }
                });
                AnalyticsTracker.trackById(10013304L);
                return;
            }
            CramItemBean.TemplateItemBean templateItem = (CramItemBean.TemplateItemBean) itemView.getTag();
            CramUtils.startPractice(itemView.getContext(), cramType, templateItem);
            // Tracking uses the model type that bind stored on the item.
            trackDailyPractise(cramType, templateItem.getLocalDailyModelType());
        }
    }
}
