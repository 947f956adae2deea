/*
 * Shows a dialog with a tutoring-time balance fetched by id. The first show inflates and binds the
 * layout, then loadDes requests the data; later opens repeat the request only if it has not yet
 * succeeded. A successful response is kept in des and drives a summary line, a flat list of phase,
 * header, subject and footer rows drawn by three item binders, and the height of the shadow
 * container. The booking button opens a teacher picker, built once and fed from des when it
 * exists. Tapping the root view or the close icon dismisses the dialog.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.lihang.ShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils3;
import unnamed.DateTimeUtils;
import unnamed.DateUtils3;
import unnamed.DensityUtils;
import unnamed.ShareUrls;

public class FudaokeTimeDesDialog extends BaseDialog {

    /**
     * Id sent with the volume request and, before data arrives, handed to the teacher picker.
     */
    public long fudaokeId;
    /**
     * Shown in place of the time summary when the loaded total is zero or below.
     */
    public String fallbackText;

    public FbActivity activity;
    public MultiTypeAdapter adapter;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.tip)
    public TextView tip;
    @BindView(R.id.during)
    public TextView during;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.go_lecture)
    public View goLecture;
    @BindView(R.id.empty_divider)
    public View emptyDivider;
    @BindView(R.id.shadow_container)
    public ShadowLayout shadowContainer;

    /**
     * Last successful response; it stays null until onData runs and decides how the teacher picker
     * is built.
     */
    public FudaokeTimeDes des;
    /**
     * Set only on success, so a failed load is tried again on the next show().
     */
    public boolean loaded;
    public SelectTeacherDialog teacherDialog;

    public FudaokeTimeDesDialog(FbActivity activity, long fudaokeId, String fallbackText) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.fudaokeId = fudaokeId;
        this.fallbackText = fallbackText;
    }

    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onGoLectureClick(DialogManager dialogManager, View v) {
        if (null == teacherDialog) {
            if (null != des) {
                teacherDialog = new SelectTeacherDialog(activity, dialogManager, des.teachers);
            } else {
                teacherDialog = new SelectTeacherDialog(activity, dialogManager, fudaokeId);
            }
        }
        teacherDialog.show();

        AnalyticsTracker.trackById(60010101L, "order-position", "浮层中");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With no phases the card gets a fixed 325 dp height and shows the empty divider; otherwise it
     * matches the parent's height.
     */
    public final void updateShadowHeight(List<FudaokeTimeDes.PhaseVolume> phaseVolumes) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shadowContainer.getLayoutParams();
        if (CollectionUtils3.isEmpty(phaseVolumes)) {
            emptyDivider.setVisibility(View.VISIBLE);
            params.height = DensityUtils.dp2px(325.0F);
        } else {
            emptyDivider.setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Setting the params again is what applies the new height.
        shadowContainer.setLayoutParams(params);
    }

    /**
     * Each row class is registered with one binder, so buildItems may only emit these three
     * classes or the adapter has no binder for an item.
     */
    public final void initRecyclerView() {
        adapter = new MultiTypeAdapter();
        adapter.register(ItemTitleView.ItemTitle.class, new ItemTitleView());
        adapter.register(ItemContentView.ItemContent.class, new ItemContentView());
        adapter.register(ItemFooterView.ItemFooter.class, new ItemFooterView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the card while dm shows its dialog and the request runs. Both callbacks make the card
     * visible again and dismiss dm, so the card ends up visible whether the request succeeds or
     * fails.
     */
    public final void loadDes() {
        DialogManager dm = new DialogManager(activity.getLifecycle());
        dm.show2(activity, "");
        shadowContainer.setVisibility(View.INVISIBLE);
        ShareUrls.getShareConfig().getTutorialVolume(fudaokeId)
                .subscribe(new ApiObserverNew<BaseRsp<FudaokeTimeDes>>(activity) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        shadowContainer.setVisibility(View.VISIBLE);
                        dm.dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<FudaokeTimeDes> rsp) {
                        shadowContainer.setVisibility(View.VISIBLE);
                        // loaded is set only here, so only a successful response stops show() from
                        // requesting again.
                        loaded = true;
                        dm.dismissCurrent();
                        des = rsp.getData();
                        bindTimeSummary(des);
                        bindPhaseVolumes(des);
                        updateShadowHeight(des.phaseVolumes);
                    }
                });
    }

    public final void bindPhaseVolumes(FudaokeTimeDes des) {
        // A null list keeps the adapter's earlier items in place, which are none on the first
        // load.
        if (null == des.phaseVolumes) {
            return;
        }
        List<Object> items = buildItems(des.phaseVolumes);
        // The whole list is replaced at once, so every row is redrawn.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public final void bindTimeSummary(FudaokeTimeDes des) {
        // Only a positive total builds the styled line; zero or a negative total shows
        // fallbackText. The line is: label, formatted remaining time, a 20 dp gap, label,
        // formatted total, with labels and values in different colours and all of them bold.
        if (des.totalTime > 0) {
            SpanUtils utils = new SpanUtils();
            utils.append("剩余时长：").setForegroundColor(getContext().getResources().getColor(R.color.jpb_3c464f)).setBold()
                    .append(DateUtils3.formatDuration(des.remainTime)).setForegroundColor(getContext().getResources().getColor(R.color.jpb_6e7ca9)).setBold()
                    .appendSpace(DensityUtils.dp2px(20.0F)).append("总时长：")
                    .setForegroundColor(getContext().getResources().getColor(R.color.jpb_3c464f)).setBold()
                    .append(DateUtils3.formatDuration(des.totalTime)).setForegroundColor(getContext().getResources().getColor(R.color.jpb_6e7ca9)).setBold();
            during.setText(utils.create());
        } else {
            during.setText(fallbackText);
        }
    }

    /**
     * Turns phases into rows in display order: for each phase a title row, then, if it has
     * subjects, a header row with index 0 and one row per subject numbered from 1, then a footer.
     * Example: phases with 2 and 0 subjects give title, header(0), subject(1), subject(2), footer,
     * title, footer, which is seven items.
     */
    public final List<Object> buildItems(List<FudaokeTimeDes.PhaseVolume> phaseVolumes) {
        List<Object> items = new ArrayList<>();
        for (FudaokeTimeDes.PhaseVolume phaseVolume : phaseVolumes) {
            // The ItemTitle constructor takes remaining time before total time, the same order
            // used here.
            items.add(new ItemTitleView.ItemTitle(phaseVolume.phase.title, DateUtils3.formatDate(phaseVolume.endTime),
                    phaseVolume.expireType, DateUtils3.formatDuration(phaseVolume.remainTime),
                    DateUtils3.formatDuration(phaseVolume.totalTime)));

            List<FudaokeTimeDes.SubjectVolume> subjectVolumes = phaseVolume.subjectVolumes;
            if (CollectionUtils3.isNotEmpty(subjectVolumes)) {
                // header row, index 0
                items.add(new ItemContentView.ItemContent("科目", "总时长", "已使用", "剩余时长", 0));
                // Subjects are numbered from 1 because 0 marks the header, and bindContent styles
                // and shades rows by this index.
                for (int index = 0; index < subjectVolumes.size(); index++) {
                    FudaokeTimeDes.SubjectVolume subjectVolume = subjectVolumes.get(index);
                    FudaokeTimeDes.Subject subject = subjectVolume.subject;
                    items.add(new ItemContentView.ItemContent(subject.title,
                            DateUtils3.formatDuration(subjectVolume.totalTime),
                            DateUtils3.formatDuration(subjectVolume.hasUsedTime),
                            DateUtils3.formatDuration(subjectVolume.remainTime), index + 1));
                }
            }
            // The footer closes every phase, with or without subjects.
            items.add(new ItemFooterView.ItemFooter());
        }
        return items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, then bound. Binding must come before
        // initRecyclerView and the listeners, which read the bound fields.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jpb_fudaoke_time_des_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initRecyclerView();

        view.setOnClickListener(v -> {
            onContainerClick(v);
        });

        close.setOnClickListener(v -> {
            onCloseClick(v);
        });

        // One DialogManager, tied to the activity lifecycle, is shared by every booking click on
        // this dialog instance.
        DialogManager dialogManager = new DialogManager(activity.getLifecycle());
        goLecture.setOnClickListener(v -> {
            onGoLectureClick(dialogManager, v);
        });
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the views loadDes touches are already
        // bound.
        super.show();
        if (!loaded) {
            loadDes();
        }
        // This event is tracked on every show, whether or not the data has loaded.
        AnalyticsTracker.trackById(60010102L);
    }

    public static class ItemTitleView extends ItemViewBinder<ItemTitleView.ItemTitle, ItemTitleView.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ItemTitle itemTitle) {
            viewHolder.bindTitle(itemTitle);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            return new ViewHolder(viewGroup);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            public TextView title;
            @BindView(R.id.expire_type)
            public TextView expireType;
            @BindView(R.id.valid_time)
            public TextView validTime;
            @BindView(R.id.left_time)
            public TextView leftTime;

            public ViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_fudaoke_time_item_title, parent,
                        false));
                ButterKnife.bind(this, itemView);
            }

            public void bindTitle(ItemTitle itemTitle) {
                title.setText(itemTitle.phaseTitle);
                // Type 1 hides the status label. Any other type shows it with expireTypeText,
                // which returns empty text for types other than 2 and 3.
                if (itemTitle.phaseExpireType == 1) {
                    expireType.setVisibility(View.GONE);
                } else {
                    expireType.setVisibility(View.VISIBLE);
                    expireType.setText(FudaokeTimeDes.ExpireType.expireTypeText(itemTitle.phaseExpireType));
                }

                // phaseEndTime was already formatted by buildItems with DateUtils3.formatDate.
                validTime.setText("有效期至：" + itemTitle.phaseEndTime);
                SpanUtils utils = new SpanUtils();
                // Renders the label followed by the remaining and total strings joined by a slash,
                // with the value part bold and darker.
                utils.append("剩余时长：").setForegroundColor(itemView.getResources().getColor(R.color.jpb_aeb6c2))
                        .append(itemTitle.phaseRemainTime + "/" + itemTitle.phaseTotalTime)
                        .setForegroundColor(itemView.getResources().getColor(R.color.jpb_3c464f)).setBold();
                leftTime.setText(utils.create());
            }
        }

        public static class ItemTitle extends BaseData {
            public String phaseTitle;
            public String phaseEndTime;
            public int phaseExpireType;
            public String phaseTotalTime;
            public String phaseRemainTime;

            public ItemTitle(String phaseTitle, String phaseEndTime, int phaseExpireType, String phaseRemainTime,
                             String phaseTotalTime) {
                this.phaseTitle = phaseTitle;
                this.phaseEndTime = phaseEndTime;
                this.phaseExpireType = phaseExpireType;
                this.phaseRemainTime = phaseRemainTime;
                this.phaseTotalTime = phaseTotalTime;
            }
        }
    }

    /**
     * Footer rows carry no data: the layout is inflated into an anonymous holder and binding does
     * nothing.
     */
    public static class ItemFooterView extends ItemViewBinder<ItemFooterView.ItemFooter, RecyclerView.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemFooter itemFooter) {
            // empty
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.jpb_fudaoke_time_item_footer, viewGroup, false)) {
            };
        }

        public static class ItemFooter extends BaseData {
        }
    }

    public static class ItemContentView extends ItemViewBinder<ItemContentView.ItemContent, ItemContentView.ViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ItemContent itemContent) {
            viewHolder.bindContent(itemContent);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
            return new ViewHolder(viewGroup);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title)
            public TextView title;
            @BindView(R.id.total_time)
            public TextView totalTime;
            @BindView(R.id.used_time)
            public TextView usedTime;
            @BindView(R.id.left_time)
            public TextView leftTime;

            public ViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_fudaoke_time_item_content, parent,
                        false));
                ButterKnife.bind(this, itemView);
            }

            public void bindContent(@NonNull ItemContent itemContent) {
                // Index 0 is the header row, with normal weight and a lighter colour; subject rows
                // get a bold title and a darker colour. Both branches set every style because a
                // recycled holder keeps whatever was set last.
                if (itemContent.index == 0) {
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    title.setTextColor(itemView.getResources().getColor(R.color.jpb_aeb6c2));
                    totalTime.setTextColor(itemView.getResources().getColor(R.color.jpb_aeb6c2));
                    usedTime.setTextColor(itemView.getResources().getColor(R.color.jpb_aeb6c2));
                    leftTime.setTextColor(itemView.getResources().getColor(R.color.jpb_aeb6c2));
                } else {
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextColor(itemView.getResources().getColor(R.color.jpb_3c464f));
                    totalTime.setTextColor(itemView.getResources().getColor(R.color.jpb_3c464f));
                    usedTime.setTextColor(itemView.getResources().getColor(R.color.jpb_3c464f));
                    leftTime.setTextColor(itemView.getResources().getColor(R.color.jpb_3c464f));
                }
                // Even indices get the shaded background and odd ones none, so rows alternate
                // starting with the header: 0 and 2 are shaded, 1 and 3 are plain. The null
                // background clears any shade left on a recycled view.
                if (itemContent.index % 2 == 0) {
                    itemView.setBackgroundResource(R.drawable.jpb_circle_f8f9fa_3_bg);
                } else {
                    itemView.setBackground(null);
                }
                title.setText(itemContent.subjectTitle);
                totalTime.setText(itemContent.subjectTotalTime);
                usedTime.setText(itemContent.subjectUsedTime);
                leftTime.setText(itemContent.subjectRemainTime);
            }
        }

        public static class ItemContent extends BaseData {
            public String subjectTitle;
            public String subjectTotalTime;
            public String subjectUsedTime;
            public String subjectRemainTime;
            /**
             * Position inside a phase's table: 0 for the header, 1 and up for subjects.
             */
            public int index;

            public ItemContent(String subjectTitle, String subjectTotalTime, String subjectUsedTime,
                               String subjectRemainTime, int index) {
                this.subjectTitle = subjectTitle;
                this.subjectTotalTime = subjectTotalTime;
                this.subjectUsedTime = subjectUsedTime;
                this.subjectRemainTime = subjectRemainTime;
                this.index = index;
            }
        }
    }
}
