/*
 * Renders a subject report item in a RecyclerView: a chart comparing each subject's correct ratio
 * with a target ratio, a row of page dots, and a pager with one page per subject. bindSubjects
 * fills all of these from one list. Pager swipes and chart taps go through listeners that keep the
 * chart selection, dots, pager page and ratio texts on the same index. RadarChartView is used for
 * three or more subjects and LessRadarView for one or two. Each page is a SubjectReportFragment
 * showing a brief and a KeyPointAdapter list, collapsed to six rows when it is longer.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager;
import com.vallenix.android.ui.chart.RadarChartView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.PageDotAdapter;
import unnamed.FragmentPagerAdapterBase;
import unnamed.ViewHelper2;
import unnamed.ViewUtils5;

public class SubjectReportViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.item_title)
    public TextView itemTitle;
    @BindView(R.id.item_subtitle)
    public TextView itemSubtitle;
    @BindView(R.id.radar_chart)
    public RadarChartView radarChartView;
    @BindView(R.id.my_correct_ratio)
    public TextView myCorrectRatio;
    @BindView(R.id.target_correct_ratio)
    public TextView targetCorrectRatio;
    @BindView(R.id.target_correct_faq)
    public ImageView targetCorrectFaq;
    @BindView(R.id.subject_title)
    public TextView subjectTitle;
    @BindView(R.id.subject_dot_list)
    public RecyclerView subjectDotList;
    @BindView(R.id.subjectPager)
    public WrapContentViewPager subjectPager;
    @BindView(R.id.radar_chart_view_less)
    public LessRadarView radarChartViewLess;

    public SubjectReportViewHolder(@NonNull ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_evaluation_report_subject, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Built on the first FAQ tap and reused for later taps on this holder.
     */
    public AlertDialog2 dialog;

    /**
     * Kept so that a rebind can detach the previous listener before attaching a new one. Otherwise
     * every bind of a recycled holder would add one more listener to the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Needs an activity whose support FragmentManager can host the pager pages. When
     * CollectionUtils3.isEmpty reports the list empty, the method returns before anything is set,
     * and the views keep their earlier state.
     */
    public void bindSubjects(final List<EvaluationReportDetail.SubjectReport> subjects, final FbActivity activity)
    {
        if (CollectionUtils3.isEmpty(subjects)) {
            return;
        }
        itemTitle.setText("能力分布");
        itemSubtitle.setText("你的各科成绩");
        targetCorrectFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFaqDialog(activity, v);
            }
        });
        // setup first item
        updateSubject(subjects.get(0));

        PageDotAdapter adapter = new PageDotAdapter(subjects.size());
        subjectDotList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        subjectDotList.setAdapter(adapter);
        // An offscreen limit equal to the subject count keeps every page's fragment alive, so
        // swiping back does not rebuild pages.
        subjectPager.setOffscreenPageLimit(subjects.size());
        subjectPager.setAdapter(new SubjectPagerAdapter(activity.getSupportFragmentManager(), subjects));
        if (pageChangeListener != null) {
            subjectPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Only the chart variant currently shown is moved to the new position; the other
                // one is hidden.
                if (radarChartViewLess.getVisibility() == View.VISIBLE) {
                    LessRadarView.selectPosition(radarChartViewLess, position);
                }
                else {
                    radarChartView.setSelection(position);
                }
                adapter.setSelectedPosition(position);
                updateSubject(subjects.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
        };
        subjectPager.addOnPageChangeListener(pageChangeListener);

        // The three lists are filled in subject order, so index i in each one matches pager page i
        // and dot i.
        List<String> titles = new ArrayList<>();
        final List<Float> correctRatios = new ArrayList<>();
        final List<Float> targetRatios = new ArrayList<>();
        for (EvaluationReportDetail.SubjectReport subject : subjects) {
            titles.add(subject.getTitle());
            correctRatios.add(subject.getCorrectRatio());
            targetRatios.add(subject.getTargetRatio());
        }

        // Both chart variants share this listener, so a tap on either one moves the dots, the
        // pager and the ratio texts together.
        RadarChartView.OnSelectListener selectListener = new RadarChartView.OnSelectListener()
        {
            @Override
            public void onSelect(int lastPosition, int position)
            {
                selectSubject(adapter, subjects, lastPosition, position);
            }
        };

        // LessRadarView appends a blank entry to each list when there is a single subject, which
        // is why selectSubject has to reject an index past the end.
        if (titles.size() < 3) { // radar is invisible for less than three values
            radarChartViewLess.setVisibility(View.VISIBLE);
            radarChartView.setVisibility(View.GONE);
            LessRadarView.bindView(radarChartViewLess, titles, correctRatios, targetRatios, selectListener);
        }
        else {
            radarChartView.setVisibility(View.VISIBLE);
            radarChartViewLess.setVisibility(View.GONE);
            // The target data set is passed first and the correct-ratio set second, each with its
            // own icon. Titles are restyled through styleRadarTitle whenever their selected state
            // is drawn.
            radarChartView
                    .setData(titles,
                            Arrays.asList(
                                    new RadarChartView.DataSet(targetRatios,
                                            0x1AEA4AD2, 0xFFEA4AD2, DensityUtils.dp(1.5f),
                                            RadarChartView.DataSet.DEFAULT_ICON),
                                    new RadarChartView.DataSet(correctRatios,
                                            0x33FFBF2D, 0xFFFFBF2D, DensityUtils.dp(1.5f),
                                            com.vallenix.android.module.jingpinban.R.drawable.jpb_evaluation_report_subject_radar_select_icon)
                            )
                    )
                    .setTitleDecorator((titleView, selected) -> styleRadarTitle(titleView, selected))
                    .setOnSelectListener(selectListener);
        }
    }

    /**
     * The message puts the company name from FbAppConfig into a fixed sentence. The click is
     * reported to SensorsDataAutoTrackHelper after the dialog is shown.
     */
    @SensorsDataInstrumented
    private void showFaqDialog(FbActivity activity, View v)
    {
        if (dialog == null) {
            dialog = new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setNegativeText(null)
                    .setPositiveText("知道了")
                    .setMessage(String.format("%s教研团队根据历年考情估算得到的目标正确率",
                            FbAppConfig.getInstance().getCompanyName()))
                    .build();
        }
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handles a selection from either chart. With one subject, LessRadarView pads its lists to two
     * entries, so a tap on the right gives position 1 while subjects.size() is 1; the view then
     * goes back to lastPosition 0 and nothing else changes. In other cases setCurrentItem moves
     * the pager, which fires onPageSelected when the page actually changes, so the dot and text
     * updates run there again.
     */
    private void selectSubject(PageDotAdapter adapter, List<EvaluationReportDetail.SubjectReport> subjects, int lastPosition, int position)
    {
        if (position >= subjects.size()) {
            LessRadarView.selectPosition(radarChartViewLess, lastPosition);
            return;
        }
        adapter.setSelectedPosition(position);
        subjectPager.setCurrentItem(position);
        updateSubject(subjects.get(position));
    }

    /**
     * Called for a radar title together with its selected state. Size, color, weight and
     * background differ only by that flag, and the sizes 16 and 12 match the ones LessRadarView
     * uses for its selected and unselected labels.
     */
    public static void styleRadarTitle(TextView titleView, boolean selected)
    {
        ViewUtils5.setHeight(titleView, DensityUtils.dp(22.5f));
        ViewUtils5.setMargins(titleView, DensityUtils.dp(5), DensityUtils.dp(9), DensityUtils.dp(5), DensityUtils.dp(9));
        titleView.setPadding(DensityUtils.dp(5.5f), 0, DensityUtils.dp(5.5f), 0);
        // Setting the same params object again requests a new layout, so the view is laid out with
        // the height and margins set above.
        titleView.setLayoutParams(titleView.getLayoutParams());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextSize(selected ? 16 : 12);
        titleView.setTextColor(selected ? 0xFFEA4AD2 : 0xFF636E92);
        titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Resource 0 removes the background, so an unselected title loses any highlight left from
        // an earlier selection.
        titleView.setBackgroundResource(selected ? com.vallenix.android.module.jingpinban.R.drawable.jpb_evaluation_report_subject_radar_title_bg : 0);
    }

    /**
     * Ratios are fractions that are scaled to whole percents with rounding; for example, 0.756
     * becomes "76%". The default locale decides how the digits are written.
     */
    public final void updateSubject(EvaluationReportDetail.SubjectReport subject)
    {
        subjectTitle.setText(subject.getTitle());
        myCorrectRatio.setText(String.format(Locale.getDefault(), "%.0f%%", subject.getCorrectRatio() * 100));
        targetCorrectRatio.setText(String.format(Locale.getDefault(), "%.0f%%", subject.getTargetRatio() * 100));
    }

    public static class SubjectPagerAdapter extends FragmentPagerAdapterBase
    {
        public final List<EvaluationReportDetail.SubjectReport> subjectReports;

        public SubjectPagerAdapter(@NonNull FragmentManager fm, List<EvaluationReportDetail.SubjectReport> subjectReports)
        {
            super(fm, 1);
            this.subjectReports = subjectReports;
        }

        /**
         * Each call builds a new fragment from the subject's brief and key points. The data
         * travels in the fragment's arguments rather than in fields.
         */
        @NonNull
        @Override
        public Fragment getItem(int position)
        {
            EvaluationReportDetail.SubjectReport subjectReport = subjectReports.get(position);
            return SubjectReportFragment.newInstance(subjectReport.getBrief(), subjectReport.getKeypoints());
        }

        @Override
        public int getCount()
        {
            return subjectReports.size();
        }
    }

    /**
     * One pager page, showing the subject brief and its key-point list. The list starts collapsed
     * to six rows when it has more than six, and expandGroup toggles between collapsed and
     * expanded.
     */
    public static class SubjectReportFragment extends FbFragment
    {
        @BindView(R.id.subject_brief)
        public TextView subjectBrief;
        @BindView(R.id.subject_keypoint_list)
        public RecyclerView keypointListView;
        @BindView(R.id.expand_mask)
        public View expandMask;
        @BindView(R.id.keypoint_square_bg)
        public View keypointSquareBg;
        @BindView(R.id.expand_text)
        public TextView expandText;
        @BindView(R.id.expand_group)
        public LinearLayout expandGroup;

        /**
         * Created together with the fragment and reused; setExpanded only swaps the list it shows.
         */
        public final KeyPointAdapter keyPointAdapter = new KeyPointAdapter();
        public ArrayList<EvaluationReportDetail.KeyPointReport> keyPoints;
        /**
         * Whether the full list is shown. Inside this code, setExpanded is the only writer besides
         * this initial value.
         */
        public boolean expanded = false;

        /**
         * Putting the data in an arguments Bundle lets the system recreate the fragment with the
         * same content. putParcelableArrayList requires the key points to be Parcelable.
         */
        public static SubjectReportFragment newInstance(String brief, ArrayList<EvaluationReportDetail.KeyPointReport> keyPoints)
        {

            Bundle args = new Bundle();
            args.putString("brief", brief);
            args.putParcelableArrayList("keypoints", keyPoints);
            SubjectReportFragment fragment = new SubjectReportFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            return inflater.inflate(com.vallenix.android.module.jingpinban.R.layout.jpb_evaluation_report_subject_pager,
                    container, false);
        }

        /**
         * Arguments are read here, after the content view exists, because setupKeyPoints writes to
         * the bound views. Without arguments the page keeps what its layout shows.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState)
        {
            super.onActivityCreated(savedInstanceState);
            if (getArguments() != null) {
                subjectBrief.setText(getArguments().getString("brief"));
                keyPoints = getArguments().getParcelableArrayList("keypoints");
                setupKeyPoints();
            }
        }

        /**
         * With no key points, the list, its background and the expand control are hidden. With
         * more than six, the expand control is shown, the bottom padding becomes 45dp instead of
         * 25dp, and the list starts collapsed. With six or fewer, the control stays hidden and the
         * list starts expanded; for example, 4 key points lead to setExpanded(true).
         */
        public final void setupKeyPoints()
        {
            if (CollectionUtils3.isEmpty(keyPoints)) {
                keypointListView.setVisibility(View.GONE);
                keypointSquareBg.setVisibility(View.GONE);
                expandGroup.setVisibility(View.GONE);
                return;
            }
            keypointListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            keypointListView.setAdapter(keyPointAdapter);
            keypointListView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets no top gap and every later row gets 8dp, so the 25dp top
                    // padding alone sets the space above the first row.
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : DensityUtils.dp(8);
                }
            });
            boolean needExpand = keyPoints.size() > 6;
            expandGroup.setVisibility(needExpand ? View.VISIBLE : View.GONE);
            expandGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onExpandClicked(v);
                }
            });
            keypointListView.setPadding(0, DensityUtils.dp(25), 0, DensityUtils.dp(needExpand ? 45 : 25));
            setExpanded(!needExpand);
        }

        /**
         * The collapsed state shows the mask and the first six entries through subList, which is a
         * view of keyPoints and needs at least six entries. setupKeyPoints collapses the list only
         * when it has more than six, and the toggle is reachable only in that case.
         */
        public final void setExpanded(boolean expanded)
        {
            this.expanded = expanded;
            expandMask.setVisibility(this.expanded ? View.GONE : View.VISIBLE);
            expandText.setText(this.expanded ? "收起" : "展开全部考点");
            keyPointAdapter.setKeyPoints(this.expanded ? keyPoints : keyPoints.subList(0, 6));
        }

        @SensorsDataInstrumented
        private void onExpandClicked(View view)
        {
            setExpanded(!expanded);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Shows one row per key point, with its title, a correct/total count such as "3/5", and a bar
     * whose width is a share of the space its constraints give it.
     */
    public static class KeyPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        public List<EvaluationReportDetail.KeyPointReport> keyPoints = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            EvaluationReportDetail.KeyPointReport keyPoint = keyPoints.get(position);
            View barEnd = new ViewHelper2(holder.itemView)
                    .setText(com.vallenix.android.module.jingpinban.R.id.keypoint_name, keyPoint.getTitle())
                    .setText(com.vallenix.android.module.jingpinban.R.id.correct_ratio_text,
                            String.format("%s/%s", keyPoint.getCorrectCount(), keyPoint.getTotalCount()))
                    .getView(com.vallenix.android.module.jingpinban.R.id.bar_end);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) barEnd.getLayoutParams();
            // The share is the key point's ratio but never less than 0.08. A ratio of 0 or 0.02
            // still draws a short bar, while 0.5 gives a share of 0.5.
            lp.matchConstraintPercentWidth = Math.max(0.08f, keyPoint.getRatio());
            barEnd.setLayoutParams(lp);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.vallenix.android.module.jingpinban.R.layout.jpb_evaluation_report_subject_keypoint_item,
                    parent, false);
            // Rows need no extra fields, so an anonymous ViewHolder only wraps the view, and
            // binding looks up the children by id each time.
            return new RecyclerView.ViewHolder(view) {

            };
        }

        @Override
        public int getItemCount()
        {
            return keyPoints.size();
        }

        /**
         * Keeps the given list by reference and redraws every row. When it is a subList, the rows
         * read through to the backing keyPoints.
         */
        public void setKeyPoints(List<EvaluationReportDetail.KeyPointReport> keyPoints)
        {
            this.keyPoints = keyPoints;
            notifyDataSetChanged();
        }
    }

    /**
     * Used in place of the radar chart for one or two subjects. It has two clickable labels, two
     * ratio bars and a selection icon for each side, and reports taps through the same
     * OnSelectListener the radar chart uses.
     */
    public static class LessRadarView extends FrameLayout
    {
        @BindView(R.id.text_left)
        public TextView leftText;
        @BindView(R.id.text_right)
        public TextView rightText;
        @BindView(R.id.my_ratio)
        public View myRatio;
        @BindView(R.id.target_ratio)
        public View targetRatio;
        @BindView(R.id.selected_icon_left)
        public View selectedIconLeft;
        @BindView(R.id.selected_icon_right)
        public View selectedIconRight;

        public LessRadarView(@NonNull Context context)
        {
            this(context, null);
        }

        public LessRadarView(@NonNull Context context, @Nullable AttributeSet attrs)
        {
            this(context, attrs, 0);
        }

        public LessRadarView(@NonNull Context context,
                @Nullable AttributeSet attrs,
                int defStyleAttr)
        {
            super(context, attrs, defStyleAttr);
            inflateChartView();
        }

        /**
         * The layout is inflated unattached and bound before it is added, so the bound fields
         * point at views inside this frame. It is added at full width and at its own height.
         */
        public final void inflateChartView()
        {
            View view = LayoutInflater.from(getContext()).inflate(com.vallenix.android.module.jingpinban.R.layout
                    .jpb_evaluation_report_subject_chart_view_less,
                    this,
                    false);
            ButterKnife.bind(this, view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public static void bindView(LessRadarView view, List<String> titles, List<Float> correctRatios,
                List<Float> targetRatios, RadarChartView.OnSelectListener listener)
        {
            view.bindRatios(titles, correctRatios, targetRatios, listener);
        }

        /**
         * Needs at least one entry in each list and writes into them: a single subject gets a
         * blank title and zero ratios appended, so that indices 0 and 1 both exist. Bars are
         * scaled from a total T of 80dp in pixels; for example, correct ratios 0.6 and 0.3 give a
         * width of (int)(0.9 × T) and a right margin of (int)(0.4 × T). The target bar uses the
         * target ratios in the same way. The method ends with the left side selected, matching
         * pager page 0.
         */
        public final void bindRatios(List<String> titles, List<Float> correctRatios, List<Float> targetRatios, final RadarChartView.OnSelectListener listener)
        {
            if (titles.size() == 1) { // in case only 1 item left
                titles.add("");
                correctRatios.add(0f);
                targetRatios.add(0f);
            }
            int totalWidth = DensityUtils.dp(80);
            ViewUtils5.setWidth(myRatio, (int) ((correctRatios.get(0) + correctRatios.get(1)) * totalWidth));
            ViewUtils5.setRightMargin(myRatio, (int) ((1 - correctRatios.get(0)) * totalWidth));
            ViewUtils5.setWidth(targetRatio, (int) ((targetRatios.get(0) + targetRatios.get(1)) * totalWidth));
            ViewUtils5.setRightMargin(targetRatio, (int) ((1 - targetRatios.get(0)) * totalWidth));
            leftText.setText(titles.get(0));
            rightText.setText(titles.get(1));
            leftText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onLeftClicked(listener, v);
                }
            });
            rightText.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onRightClicked(listener, v);
                }
            });
            selectLeft();
        }

        /**
         * Selects the left side first, then reports a move from 1 to 0 whatever the earlier state
         * was, so a repeated tap still reaches selectSubject.
         */
        @SensorsDataInstrumented
        private void onLeftClicked(RadarChartView.OnSelectListener listener, View v)
        {
            selectLeft();
            listener.onSelect(1, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Mirror of onLeftClicked, reporting 0 to 1. With a padded single subject, selectSubject
         * answers by selecting the left side again.
         */
        @SensorsDataInstrumented
        private void onRightClicked(RadarChartView.OnSelectListener listener, View v)
        {
            selectRight();
            listener.onSelect(0, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

        /**
         * selectRight and selectLeft each set both sides, so the result never depends on the
         * earlier state, and one selection icon is visible at a time.
         */
        public final void selectRight()
        {
            selectedIconRight.setVisibility(VISIBLE);
            selectedIconLeft.setVisibility(GONE);
            rightText.setTextSize(16);
            rightText.setSelected(true);
            rightText.setTypeface(Typeface.DEFAULT_BOLD);
            leftText.setTextSize(12);
            leftText.setSelected(false);
            leftText.setTypeface(Typeface.DEFAULT);
        }

        public final void selectLeft()
        {
            selectedIconLeft.setVisibility(VISIBLE);
            selectedIconRight.setVisibility(GONE);
            leftText.setTextSize(16);
            leftText.setSelected(true);
            leftText.setTypeface(Typeface.DEFAULT_BOLD);
            rightText.setTextSize(12);
            rightText.setSelected(false);
            rightText.setTypeface(Typeface.DEFAULT);
        }

        /**
         * Used by the pager listener and by selectSubject. Any position other than 0 selects the
         * right side.
         */
        public static void selectPosition(LessRadarView radarChartViewLess, int position)
        {
            radarChartViewLess.setSelectedPosition(position);
        }

        private void setSelectedPosition(int position)
        {
            if (position == 0) {
                selectLeft();
            }
            else {
                selectRight();
            }
        }
    }
}
