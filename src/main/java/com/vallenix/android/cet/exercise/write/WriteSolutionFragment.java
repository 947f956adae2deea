/*
 * Renders the feedback for one writing question: an overall comment and a detailed review taken
 * from the exercise report, optionally followed by a question analysis and a model essay.
 * onActivityCreated reads the course, exercise and question ids from the arguments and starts a
 * SolutionViewModel and an AnswerMapLoader, both keyed by questionId. It then chains showSolution
 * and renderSolution, so rendering waits until both the solution and the user's answer are
 * available. addFeedbackViews builds a list of BaseItemView sections, turns each into a view and
 * applies its padding callback. The report comes from the activity-scoped ReportViewModel; if it
 * has not arrived yet, the overall comment is omitted.
 */
package com.vallenix.android.cet.exercise.write;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.word.search.SearchWordGuideLogic;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.data.AnswerAnalysis;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.report.ReportViewModel;
import com.vallenix.android.cet.exercise.solution.SolutionViewModel;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.question.common.data.Solution;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessoryUtils;
import unnamed.AnalysisSuggestionView;
import unnamed.AnswerMapLoader;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.UbbContentRender;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.DividerViewBuilder;
import unnamed.ExerciseContentView;
import unnamed.HtmlTextUtils;
import unnamed.PageInfo;
import unnamed.QuestionUtils;
import unnamed.SearchWordSourceFactory;
import com.vallenix.android.cet.exercise.view.AnalysisSection;
import unnamed.ViewUtils5;
import unnamed.WordClickBinder;

public class WriteSolutionFragment extends FbFragment {

    /**
     * Bundle key for the exercise id. The course and question keys are written as literals and
     * must match the ones read in onActivityCreated.
     */
    private static final String EXERCISE_ID_KEY = "exercise.id";

    // 课程前缀
    public String coursePrefix;
    // 练习ID
    public long exerciseId;

    // 问题ID
    public long questionId;
    // 解决方案ViewModel
    public SolutionViewModel solutionViewModel;
    // 答案ViewModel
    public AnswerMapLoader answerViewModel;
    // 容器布局
    public LinearLayout container;

    /**
     * Packs the three values into the arguments so they survive recreation; onActivityCreated
     * reads them back under the same keys.
     */
    public static WriteSolutionFragment newInstance(String coursePrefix, long exerciseId, long questionId) {
        WriteSolutionFragment fragment = new WriteSolutionFragment();
        Bundle args = new Bundle();
        args.putString("ti.course.prefix", coursePrefix);
        args.putLong(WriteSolutionFragment.EXERCISE_ID_KEY, exerciseId);
        args.putLong("key.question.id", questionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载并返回内容视图
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL); // 设置为垂直方向
        // Kept so that renderSolution can clear and refill the same layout on every render.
        this.container = layout; // 赋值给成员变量container
        return this.container;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取传递过来的参数
        Bundle arguments = getArguments();
        // When arguments exist they replace the saved state as the source, so the values always
        // come from newInstance.
        if (arguments != null) {
            savedInstanceState = arguments;
        }
        // 从参数中获取课程前缀、练习ID和问题ID
        if (savedInstanceState != null) {
            coursePrefix = savedInstanceState.getString("ti.course.prefix");
            exerciseId = savedInstanceState.getLong(WriteSolutionFragment.EXERCISE_ID_KEY);
            questionId = savedInstanceState.getLong("key.question.id");
        }
        // 问题ID必须大于0
        if (questionId <= 0) {
            // A missing or zero id stops here with a toast, which leaves the layout empty and both
            // view model fields null.
            ToastUtils.showLong("Illegal solution id");
            return;
        }
        // 初始化解决方案ViewModel
        solutionViewModel = new ViewModelProvider(this).get(SolutionViewModel.class);
        solutionViewModel.setCoursePrefix(coursePrefix);
        solutionViewModel.loadKey(questionId);

        // 初始化答案ViewModel
        answerViewModel = new ViewModelProvider(this).get(AnswerMapLoader.class);
        // The answer loader is also scoped by the course as source and the exercise id as owner,
        // in addition to the questionId key it shares with the solution loader.
        answerViewModel.setSource(coursePrefix);
        answerViewModel.setOwnerId(exerciseId);
        answerViewModel.loadKey(questionId);

        // 观察解决方案的变化
        if (solutionViewModel.getValue(questionId) != null) {
            showSolution(solutionViewModel.getValue(questionId));
        } else {
            solutionViewModel.getLiveData(questionId).observe(getViewLifecycleOwner(), this::showSolution);
        }
    }

    /**
     * 显示解决方案
     *
     * @param solution 解决方案
     */
    public void showSolution(Solution solution) {
        // Same cache-or-observe pattern for the answer; each answer emission re-renders with the
        // solution captured at this point.
        if (answerViewModel.getValue(questionId) != null) {
            renderSolution(solution, answerViewModel.getValue(questionId));
        } else {
            answerViewModel.getLiveData(questionId)
                    .observe(getViewLifecycleOwner(), answer -> onAnswerLoaded(solution, answer));
        }
    }

    /**
     * 渲染解决方案
     *
     * @param solution 解决方案
     * @param answer   用户答案
     */
    public void renderSolution(Solution solution, UserAnswer answer) {
        // Clearing first makes a repeated render replace the sections instead of appending to
        // them.
        container.removeAllViews();
        addFeedbackViews(container, solution, answer);
        // Word lookup and its guide are bound to the whole fragment view after the sections have
        // been added.
        PageInfo pageInfo = SearchWordSourceFactory.createSearchWordSource(coursePrefix); // 创建页面信息
        WordClickBinder.bind(getView(), pageInfo);
        SearchWordGuideLogic.checkAndShowGuide(getView(), pageInfo);
    }

    /**
     * 添加反馈视图
     *
     * @param container 父容器
     * @param solution  解决方案
     * @param answer    用户答案
     */
    public final void addFeedbackViews(LinearLayout container, Solution solution, UserAnswer answer) {
        List<BaseItemView> commentHolderViews = new ArrayList<>();
        int innerPadding = DimenUtils.dpToPx(getContext(), 5);
        // The surrounding scroll view is handed to each UBB renderer below.
        ScrollView scrollView = QuestionViewUtils.findScrollView(container);
        // 获取练习报告
        ReportViewModel reportViewModel = new ViewModelProvider(getActivity(),
                new ReportViewModel.ReportViewModelFactory(coursePrefix, exerciseId)).get(ReportViewModel.class);
        // The same factory arguments and the activity scope return the activity's existing
        // ReportViewModel, so its current report is read without waiting; it is null if not yet
        // delivered.
        ExerciseReport report = reportViewModel.getReportLiveData().getValue();
        // 获取答案分析
        AnswerAnalysis answerAnalysis = null;
        // Only the first analysis entry is used, both here and in the sections below.
        if (report != null && !CollectionUtils.isEmpty(report.getAnalysis())) {
            answerAnalysis = report.getAnalysis().get(0);
        }
        // 添加总评评论视图
        if (answerAnalysis != null) {
            // Overall comment section, using 15dp text and 5dp top padding.
            commentHolderViews.add(new AnalysisSection(getContext(), false, "总评",
                    new UbbContentRender(getContext(), report.getAnalysis().get(0).getComment(), scrollView)
                            .setTextSize(DimenUtils.dpToPx(getContext(), 15))
                            .setPaddingTop(innerPadding), null));
        }
        // 添加详细评点视图
        if (answer != null) {
            // The detailed review needs the user's answer; the analysis passed to it is null when
            // the report has none.
            AnalysisSuggestionView analysisSuggestionView = new AnalysisSuggestionView(getContext(), answer, answerAnalysis != null ? report.getAnalysis().get(0) : null);
            commentHolderViews.add(new AnalysisSection(getContext(), false, "详细点评", analysisSuggestionView, null)
                    .setData(WriteSolutionFragment::setCommentPadding));
        }
        // 添加分割线和解析视图
        if (showSolutionSection()) {
            commentHolderViews.add(new DividerViewBuilder(getContext()).setData(WriteSolutionFragment::setFirstSectionPadding));
            // A null solution gives no accessories and empty content instead of failing.
            Accessory[] accessories = solution == null ? new Accessory[0] : solution.accessories;
            BaseItemView solutionComponent =
                    new AnalysisSection(getContext(), false, "题干解析",
                            new ExerciseContentView(getContext(), solution == null ? "" : solution.getContent(),
                                    AccessoryUtils.findAccessory(accessories, "stfx"),
                                    AccessoryUtils.findAccessory(accessories, "xztg")
                            ), null);
            solutionComponent.setData(WriteSolutionFragment::setAnalysisPadding);
            commentHolderViews.add(solutionComponent);
        }
        // 添加分割线和参考视图
        if (showReferenceSection()) {
            commentHolderViews.add(new DividerViewBuilder(getContext()).setData(WriteSolutionFragment::setSecondSectionPadding));
            // The model essay is read from solutionAccessories, not accessories, and is added only
            // when its content is not blank.
            Accessory[] accessories = solution == null ? new Accessory[0] : solution.solutionAccessories;
            LabelContentAccessory labelContentAccessory = AccessoryUtils.getLabelAccessory(accessories, "reference");
            if (labelContentAccessory != null && !HtmlTextUtils.isBlankText(labelContentAccessory.getContent())) {
                commentHolderViews.add(new AnalysisSection(getContext(), false, "范文示例",
                        new UbbContentRender(getContext(), labelContentAccessory.getContent(), scrollView)
                                .setTextSize(DimenUtils.dpToPx(getContext(), 16))
                                .setTextColor(getResources().getColor(R.color.black_default))
                                .setPaddingTop(innerPadding), null)
                        .setData(WriteSolutionFragment::setReferencePadding));
            }
        }
        // Components whose createView returns null are skipped. A padding callback set through
        // setData runs on the view after it has been added.
        for (BaseItemView component : commentHolderViews) {
            View view = component.createView();
            if (view != null) {
                ViewUtils5.addView(container, view);
                if (component.getData() != null) {
                    component.getData().onViewCreated(view);
                }
            }
        }
    }

    /**
     * 判断是否显示解析部分
     *
     * @return 是否显示解析部分
     */
    public boolean showSolutionSection() {
        // Public and non-final, so a subclass can turn the section on.
        return false;
    }

    /**
     * 判断是否显示参考部分
     *
     * @return 是否显示参考部分
     */
    public boolean showReferenceSection() {
        return false;
    }


    /**
     * 答案加载完成后的处理
     *
     * @param solution 解决方案
     * @param answer   用户答案
     */
    private void onAnswerLoaded(Solution solution, UserAnswer answer) {
        // Receives the solution captured when the answer LiveData was observed, so each answer
        // update renders against that solution.
        renderSolution(solution, answer);
    }

    /**
     * Padding callbacks run after each section's view is created; this one gives the detailed
     * review 10dp of top padding only.
     */
    public static void setCommentPadding(View view) {
        int topPadding = DimenUtils2.dp(10);
        ViewUtils5.setPadding(view, 0, topPadding, 0, 0);
    }

    /**
     * Dividers get 20dp side padding and 10dp top padding; both divider callbacks set identical
     * values.
     */
    public static void setFirstSectionPadding(View view) {
        int leftAndRightPadding = DimenUtils2.dp(20);
        int topPadding = DimenUtils2.dp(10);
        ViewUtils5.setPadding(view, leftAndRightPadding, topPadding, leftAndRightPadding, 0);
    }

    public static void setSecondSectionPadding(View view) {
        int leftAndRightPadding = DimenUtils2.dp(20);
        int topPadding = DimenUtils2.dp(10);
        ViewUtils5.setPadding(view, leftAndRightPadding, topPadding, leftAndRightPadding, 0);
    }

    /**
     * The analysis and reference sections get 15dp top padding and no side padding.
     */
    public static void setAnalysisPadding(View view) {
        int topPadding = DimenUtils2.dp(15);
        ViewUtils5.setPadding(view, 0, topPadding, 0, 0);
    }

    public static void setReferencePadding(View view) {
        int topPadding = DimenUtils2.dp(15);
        ViewUtils5.setPadding(view, 0, topPadding, 0, 0);
    }
}
