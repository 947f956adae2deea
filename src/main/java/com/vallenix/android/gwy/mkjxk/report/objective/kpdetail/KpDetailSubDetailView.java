/*
 * Fills a key-point detail section inside a given parent: a title, then one row per third-level
 * key point, each with an improvement suggestion and a block for its wrongly answered questions.
 * Its context comes from the activity-scoped KpDetailViewModel and is read once in the
 * constructor, so setJamReportExtra and setKeyPointStates must have run before this view is built.
 * For objective questions, a horizontal strip of numbered chips decides which question's right
 * answer, user answer and analysis fill the shared answer views, and the first chip starts
 * selected. Subjective key points put preset and user scores into those same views instead. The go
 * button and chips reach a solution page through openSolution, whose path and parameters depend on
 * whether the report is an exercise.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportKpDetail;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.vallenix.android.gwy.mkjxk.data.KeyPointLevel3;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.CollapsibleTextHelper;
import unnamed.Function2;
import unnamed.KeyPointState;
import unnamed.Router;
import unnamed.ViewUtils5;

/**
 * 考点详解页面
 * 4个模块：复盘建议、错题部分：N条考点对应的错题，点击可展开其附带的解析信息；答案解析，选中展开；提分建议
 */
public class KpDetailSubDetailView {
    /**
     * Read from the view model in the constructor. openSolution uses its isExercise flag, course,
     * exercise id and jam id to build the route.
     */
    public JamReportExtra jamReportExtra;

    /**
     * Only the first element is read, for its index, which becomes provinceId on a non-exercise
     * solution route; that route therefore needs at least one entry.
     */
    public List<KeyPointState> subDetails;

    @BindView(R.id.review_advice_title_txt)
    public TextView reviewAdviceTitleTxt;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;

    public FbActivity activity;

    /**
     * Inflating with a root attaches the layout to parent, and ButterKnife then binds the fields
     * by searching parent. ViewModelProvider with the activity returns the instance shared across
     * that activity, and both values are copied at this point, so later setter calls are not seen
     * here.
     */
    public KpDetailSubDetailView(FbActivity activity, ViewGroup parent) {
        LayoutInflater.from(activity).inflate(R.layout.mkds_kp_content_sub_detail_view, parent);
        ButterKnife.bind(this, parent);

        this.activity = activity;
        KpDetailViewModel kpDetailViewModel = new ViewModelProvider(activity).get(KpDetailViewModel.class);
        jamReportExtra = kpDetailViewModel.getJamReportExtra();
        subDetails = kpDetailViewModel.getKeyPointStates();
    }

    /**
     * A level-2 keypointId of exactly -2 selects the question-detail title format, and any other
     * id selects the key-point one; both are filled with the level-2 name. Each call installs a
     * fresh adapter, and nested scrolling is turned off so this list does not join the nested
     * scrolls of an enclosing scrolling parent.
     */
    public void bindDetail(AnalysisReportKpDetail detail) {
        if (detail.keyPointLevel2.keypointId == -2) {
            reviewAdviceTitleTxt.setText(String.format(activity.getString(R.string.mkds_question_detail1), detail.keyPointLevel2.keypointName));
        } else {
            reviewAdviceTitleTxt.setText(String.format(activity.getString(R.string.mkds_keypoint_detail1), detail.keyPointLevel2.keypointName));
        }
        KpDetailAdapter adapter = new KpDetailAdapter(detail.keyPointLevel3s);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds the id list from items and finds questionId in it with indexOf, so the solution
     * page opens at that position. With duplicate ids the first match wins, and an id not in the
     * list gives -1.
     */
    public final void openSolutionAt(List<KeyPointLevel3.QuestionAnalysis> items, Long questionId) {
        List<Long> ids = new ArrayList<>();
        for (KeyPointLevel3.QuestionAnalysis qa : items) {
            ids.add(qa.questionId);
        }
        int selectedIndex = ids.indexOf(questionId);
        openSolution(ids, selectedIndex);
    }

    public class KpDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<KeyPointLevel3> items;

        public KpDetailAdapter(List<KeyPointLevel3> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KpDetailViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            KpDetailViewHolder vh = (KpDetailViewHolder) holder;
            KeyPointLevel3 keyPoint = items.get(position);
            vh.bind(keyPoint);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * The answer, my-answer and comment views are shared by objective and subjective content, so
     * whichever bind path runs last decides what they show.
     */
    public class KpDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.kp_title_txt)
        public TextView kpTitleTxt;

        @BindView(R.id.wrong_question_container)
        public View wrongQuestionContainer;//错题容器
        @BindView(R.id.wrong_question_go)
        public TextView wrongQuestionGo;//去看解析
        @BindView(R.id.wrong_question_list)
        public RecyclerView wrongQuestionListRecy;//错题列表：选中的展开答案
        @BindView(R.id.wrong_question_more_cover)
        public View wrongQuestionMoreCover;
        @BindView(R.id.right_answer)
        public TextView rightAnswer;//正确答案
        @BindView(R.id.my_answer)
        public TextView myAnswer;//我的错误答案
        @BindView(R.id.wrong_reason_container)
        public View wrongReasonContainer;//错误分析容器
        @BindView(R.id.question_comment_expand)
        public ImageView questionCommentExpand;//题目点评的折叠 i
        @BindView(R.id.question_comment_container)
        public View questionCommentContainer;//题目点评
        @BindView(R.id.question_comment_content)
        public UbbView questionCommentContent;//题目点评的内容
        @BindView(R.id.question_comment_cover)
        public View questionCommentCover;//遮罩
        @BindView(R.id.promote_advice_expand)
        public ImageView promoteAdviceExpand;//提分建议的折叠 i
        @BindView(R.id.promote_advice_content)
        public UbbView promoteAdviceContent;//提分建议的内容
        @BindView(R.id.promote_advice_cover)
        public View promoteAdviceCover;//遮罩
        @BindView(R.id.promote_advice_container)
        public ViewGroup promoteAdviceContainer;//提分建议

        public KpDetailViewHolder(@NonNull ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.mkds_kp_content_sub_detail_item, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(KeyPointLevel3 keyPoint) {
            kpTitleTxt.setText(keyPoint.keypointName);
            //提分建议
            CollapsibleTextHelper.bindCollapsible(keyPoint.suggestion, promoteAdviceContainer, promoteAdviceContent, promoteAdviceExpand, promoteAdviceCover, R.color.mkds_color_3c464f, 5);
            bindWrongQuestions(keyPoint);
        }

        /**
         * A null or empty analysis list falls back to the subjective block when subjective data
         * exists. Otherwise it hides the whole wrong-question container and returns before any
         * list setup.
         */
        public final void bindWrongQuestions(KeyPointLevel3 keyPoint) {
            List<KeyPointLevel3.QuestionAnalysis> questionAnalyses = keyPoint.questionAnalyses;
            if (questionAnalyses == null || questionAnalyses.size() <= 0) {
                if (keyPoint.subjectiveQuestionData != null) {//主观题
                    bindSubjective(keyPoint);
                } else {
                    wrongQuestionContainer.setVisibility(View.GONE);
                }
                return;
            }
            // Set explicitly because a recycled holder may have had this container hidden by an
            // earlier key point.
            wrongQuestionContainer.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    wrongQuestionListRecy.getContext(),
                    RecyclerView.HORIZONTAL,
                    false);
            wrongQuestionListRecy.setLayoutManager(layoutManager);
            //固定第一个被选中
            for (KeyPointLevel3.QuestionAnalysis qa : questionAnalyses) {
                qa.localIsSelect = false;
            }
            // The selection flags live on the data objects and survive earlier binds, so all are
            // cleared first. Marking item 0 matches the new adapter, whose selectedIndex starts at
            // the int default of 0; select relies on this when it unmarks the old choice.
            questionAnalyses.get(0).localIsSelect = true;
            WrongQuestionAdapter adapter = new WrongQuestionAdapter(questionAnalyses);
            // On a new choice the shared answer views are refilled for that question. If the
            // chosen chip is the last visible one and not the final item, the strip scrolls to
            // bring the next chip into view. Example: with 6 chips and 0 to 3 visible, tapping 3
            // scrolls to 4, while tapping 5, the final one, only refills the answers.
            adapter.setOnSelectListener((selectedIndex) -> {
                KeyPointLevel3.QuestionAnalysis analysis = adapter.getItems().get(selectedIndex);
                bindAnalysis(analysis);
                if (layoutManager.findLastVisibleItemPosition() == selectedIndex &&
                        selectedIndex != adapter.getItemCount() - 1) {
                    wrongQuestionListRecy.scrollToPosition(selectedIndex + 1);
                }
                return null;
            });
            wrongQuestionListRecy.setAdapter(adapter);
            // Fills the answer views for the first question, which starts selected, because the
            // listener fires only on later changes.
            bindAnalysis(questionAnalyses.get(0));
            wrongQuestionListRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The more-cover shows while items remain past the right edge. With 6 items
                    // and last visible position 3, 3 < 5 shows it; once position 5 is visible, it
                    // hides.
                    if (layoutManager.findLastVisibleItemPosition() < questionAnalyses.size() - 1) {
                        wrongQuestionMoreCover.setVisibility(View.VISIBLE);
                    } else {
                        wrongQuestionMoreCover.setVisibility(View.GONE);
                    }
                }
            });
            wrongQuestionGo.setOnClickListener(v -> onWrongQuestionGo(adapter, v));
        }

        @SensorsDataInstrumented
        private void onWrongQuestionGo(WrongQuestionAdapter adapter, View v) {
            // Opens the solution page at the adapter's current selection within the full list. The
            // list was non-empty when the adapter was made, because bindWrongQuestions returns
            // early for an empty one. The click is recorded with the analytics tracker on both
            // paths.
            if (adapter.getItems() != null && adapter.getItems().size() >= 0) {
                int selectedIndex = adapter.getSelectedIndex();
                openSolutionAt(adapter.getItems(), adapter.getItems().get(selectedIndex).questionId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Used when a key point has no objective analyses but does have subjective data. The go
         * button then opens a solution page with that single question at index 0.
         */
        public final void bindSubjective(KeyPointLevel3 keyPoint) {
            wrongQuestionContainer.setVisibility(View.VISIBLE);
            bindSubjectiveScore(keyPoint.subjectiveQuestionData);
            wrongQuestionGo.setOnClickListener(v -> onSubjectiveGo(keyPoint, v));
        }

        @SensorsDataInstrumented
        private void onSubjectiveGo(KeyPointLevel3 keyPoint, View v) {
            List<Long> questionIds = new ArrayList<>();
            questionIds.add(keyPoint.subjectiveQuestionData.questionId);
            openSolution(questionIds, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Fills the shared answer views with scores instead of answers, each label followed by the
         * score and 分 in its own color. For example, presetScore 20 and userScore 12 give the
         * full-score label with 20分 and the user-score label with 12分. The tip goes into the
         * collapsible comment area.
         */
        public final void bindSubjectiveScore(KeyPointLevel3.SubjectiveAnalysis subjectiveData) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(activity.getString(R.string.mkds_full_score))
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_333333))
                    .append(subjectiveData.presetScore + "分")
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_1b0000));
            rightAnswer.setText(spanUtils.create());
            spanUtils = new SpanUtils();
            spanUtils.append(activity.getString(R.string.mkds_mine_score))
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_333333))
                    .append(subjectiveData.userScore + "分")
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_002624));
            myAnswer.setText(spanUtils.create());
            CollapsibleTextHelper.bindCollapsible(subjectiveData.tip, questionCommentContainer, questionCommentContent, questionCommentExpand, questionCommentCover, R.color.mkds_color_636b72, 10);
        }

        /**
         * An empty or null answer leaves only the label, because the letter span is appended only
         * for non-empty text. The analysis text replaces whatever the previous selection put in
         * the comment area.
         */
        public final void bindAnalysis(KeyPointLevel3.QuestionAnalysis analysis) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(activity.getString(R.string.mkds_right_answer))
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_333333));
            if (!TextUtils.isEmpty(analysis.rightAnswer)) {
                spanUtils.append(toLetter(analysis.rightAnswer))
                        .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_1b0000));
            }
            rightAnswer.setText(spanUtils.create());
            spanUtils = new SpanUtils();
            spanUtils.append(activity.getString(R.string.mkds_my_answer))
                    .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_333333));
            if (!TextUtils.isEmpty(analysis.userAnswer)) {
                spanUtils.append(toLetter(analysis.userAnswer))
                        .setForegroundColor(activity.getResources().getColor(R.color.mkds_color_002624));
            }
            myAnswer.setText(spanUtils.create());
            CollapsibleTextHelper.bindCollapsible(analysis.analysis, questionCommentContainer, questionCommentContent, questionCommentExpand, questionCommentCover, R.color.mkds_color_636b72, 10);
        }

        /**
         * Turns a numeric answer into a letter counted from A: 0 gives A, 2 gives C and 10 gives
         * K. Text that does not parse as an integer comes back unchanged, because the exception is
         * swallowed.
         */
        public final String toLetter(String userAnswer) {
            try {
                int key = Integer.valueOf(userAnswer);
                return "" + (char) ('A' + key);
            } catch (Exception e) {
            }
            return userAnswer;
        }
    }

    /**
     * Drives the chip strip and owns its single selection. select keeps selectedIndex and each
     * item's localIsSelect flag in step, and the chips redraw from the flags.
     */
    public class WrongQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int selectedIndex;
        public List<KeyPointLevel3.QuestionAnalysis> items;
        public Function2<Integer, Void> onSelectListener;

        public WrongQuestionAdapter(List<KeyPointLevel3.QuestionAnalysis> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WrongQuestionViewHolder(parent);
        }

        //位置0，1，2
        public int getSelectedIndex() {
            return selectedIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WrongQuestionViewHolder vh = (WrongQuestionViewHolder) holder;
            KeyPointLevel3.QuestionAnalysis questionAnalysis = items.get(position);
            vh.bind(questionAnalysis, position, this::select);
        }

        /**
         * Moves the selection only when the index changes. It unflags the old item, flags the new
         * one, rebinds both rows, updates the field and then tells the listener. Example: with
         * selection 0, tapping 2 redraws rows 0 and 2 and calls the listener with 2; tapping 2
         * again does nothing.
         */
        private Void select(Integer selectedIndex) {
            if (this.selectedIndex != selectedIndex) {
                items.get(this.selectedIndex).localIsSelect = false;
                items.get(selectedIndex).localIsSelect = true;
                notifyItemChanged(this.selectedIndex);
                notifyItemChanged(selectedIndex);
                this.selectedIndex = selectedIndex;
                if (onSelectListener != null) {
                    onSelectListener.apply(selectedIndex);
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public List<KeyPointLevel3.QuestionAnalysis> getItems() {
            // Returns an empty list in place of null, so callers can iterate without a null check.
            return items == null ? new ArrayList<>() : items;
        }

        public void setOnSelectListener(Function2<Integer, Void> onSelectListener) {
            this.onSelectListener = onSelectListener;
        }
    }

    public class WrongQuestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.index)
        public TextView index;

        @BindView(R.id.bg)
        public View bg;
        @BindView(R.id.icon_question_select)
        public View iconQuestionSelect;

        public WrongQuestionViewHolder(@NonNull ViewGroup parent) {
            super(ViewUtils5.inflate(parent, R.layout.mkds_kp_content_wrong_question_item, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the question's position counted from 1, so questionIndex 0 reads 1, and marks the
         * chip selected from localIsSelect. A click passes this row's bound position to selectFun,
         * which is the adapter's select.
         */
        public void bind(KeyPointLevel3.QuestionAnalysis questionAnalysis, int position, Function2<Integer, Void> selectFun) {
            index.setText(String.valueOf(questionAnalysis.questionIndex + 1));
            index.setSelected(questionAnalysis.localIsSelect);
            bg.setSelected(questionAnalysis.localIsSelect);
            iconQuestionSelect.setVisibility(questionAnalysis.localIsSelect ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(v -> onItemClick(selectFun, position, v));
        }

        @SensorsDataInstrumented
        public static void onItemClick(Function2<Integer, Void> selectFun, int position, View v) {
            if (selectFun != null) {
                selectFun.apply(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Exercise reports go to the resit solution path built from the course and exercise id, with
     * the start position passed as index. All other reports go to the jam solution path built from
     * the course and jam id, with the position passed as gotoIndex and provinceId taken from the
     * first key-point state. Both routes set onlyError to true.
     */
    public final void openSolution(List<Long> questionIds, int selectedIndex) {
        if (jamReportExtra.isExercise) {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/exercise/%s/resit_question_solution", jamReportExtra.tiCourse, jamReportExtra.exerciseId))
                    .putParam("questionIds", questionIds)
                    .putParam("onlyError", true)
                    .putParam("index", selectedIndex)
                    .build();
            Router.getInstance().route(activity, apiRequest);
        } else {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/mkds/%s/jam_question_solution", jamReportExtra.tiCourse, jamReportExtra.jamId))
                    .putParam("provinceId", subDetails.get(0).index)
                    .putParam("questionIds", questionIds)
                    .putParam("onlyError", true)
                    .putParam("gotoIndex", selectedIndex)
                    .build();
            Router.getInstance().route(activity, apiRequest);
        }
    }
}
