/*
 * Sets up a single-question exercise screen with a submit button and a more menu. bindExerciseBar
 * inflates the bar menu before binding the views, then installs QuestionPagerAdapter, whose
 * getItem picks a fragment kind for each page from the question. Submitting passes checks in
 * order: an exercise already submitted, answer validation for some sheet types, then a paused
 * controller. Only after these does it ask for confirmation and call controller.refresh. The
 * static helpers isSubmittableType, isExamineSheet and validateAnswers hold the type rules.
 */
package com.vallenix.android.split.gwy.question.exercise.question.view;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.exercise.objective.solution.examine.interviewexamine.LegacyExamineQuestionFragment;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.split.question.common.fragment.BaseUnSupportFragment;
import com.vallenix.android.split.question.common.fragment.BaseWritingFragment;
import com.vallenix.android.split.question.common.fragment.ChapterFragment;
import com.vallenix.android.split.question.common.fragment.KeyWordWritingFragment;
import com.vallenix.android.split.question.common.fragment.LinkUpFragment;
import com.vallenix.android.split.question.common.fragment.SKetchQuestionFragment;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionDialogs;
import com.vallenix.android.split.question.common.view.QuestionIndexView;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import unnamed.AbilityUtils;
import unnamed.CachedFragmentPagerAdapter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ExercisePageListener;
import unnamed.ExerciseQuestionHost;
import unnamed.ChapterQuestionSuite;
import unnamed.QuestionTypes;

public class SingleQuestionExerciseView implements ExercisePageListener {

  public final BaseActivity activity;

  /**
   * Null until bindExerciseBar binds the views; the constructor binds nothing.
   */
  @BindView(R.id.question_bar_submit)
  public View barSubmit;
  @BindView(R.id.question_bar_more)
  public View barMore;

  @BindView(R.id.question_index)
  public QuestionIndexView questionIndex;

  public SingleQuestionExerciseView(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void bindExerciseBar(String logBase, ExerciseBar exerciseBar, ViewPager pager, ExerciseQuestionHost controller) {
    exerciseBar.inflateMenu(R.menu.split_single_question_exercise_question_bar);
    ButterKnife.bind(this, activity);
    pager.setAdapter(new QuestionPagerAdapter(activity.getSupportFragmentManager(), controller));
    Sheet sheet = controller.getExercise().sheet;
    barMore.setOnClickListener(v -> showMoreMenu(logBase, sheet, controller, v));

    // The index is shown once, for page 0; no page listener is added to refresh it.
    QuestionDialogs.showQuestionIndex(questionIndex, controller, 0);

    barSubmit.setOnClickListener(v -> onSubmitClick(controller, v));
  }

  @Override
  public void release() {
    // do nothing
  }

  @SensorsDataInstrumented
  private void showMoreMenu(String logBase, Sheet sheet, ExerciseQuestionHost controller, final View v) {
    // 更多
    boolean needPop = AbilityUtils.isReportEnabled(logBase)
        && AbilityUtils.isReportSheet(sheet)
        && controller.getLayoutHelper().isQuestionPage(getCurrentIndex());
    PopupWindow menu = needPop ? new QuestionMenuHelper.QuestionMoreMenu()
        .createDefaultMenu(activity, logBase, getQuestionId(controller)) :
        new QuestionMenuHelper.SolutionMenu()
            .createSolutionMenu(activity);
    menu.showAsDropDown(barMore, 0, DensityUtils.dpToPx(6.0F));
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * True for exactly five codes: 170, 172, 173, 176 and 210; any other value, 0 included, is
   * false.
   */
  public static boolean isSubmittableType(int type) {
    return type == 170
        || type == 172
        || type == 176
        || type == 173
        || type == 210;
  }

  /**
   * The features flag is checked first, then the type list. For example, a sheet with null
   * features and type 172 counts as examine, and one with type 3 does not.
   */
  public static boolean isExamineSheet(@NonNull Sheet sheet) {
    if (sheet.features != null && sheet.features.isExamineExercise()) {
      return true;
    }
    return isSubmittableType(sheet.getType());
  }

  @SensorsDataInstrumented
  private void onSubmitClick(ExerciseQuestionHost controller, final View v) {
    // 提交答卷
    if (controller.getExercise() != null && controller.getExercise().isSubmitted()) {
      ToastUtils.showShort("已提交，不可重复提交");
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // With a null exercise, validateAnswers returns null, so the flow goes on.
    String error = validateAnswers(controller.getExercise(), controller.getOptionCache().getAnswers());
    if (CollectionUtils.isNotEmpty(error)) {
      ToastUtils.showShort(error);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // A paused controller refreshes at once, with no confirmation dialog.
    if (controller.isPaused()) {
      controller.refresh();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    AlertDialog2 dialog = new AlertDialog2.AlertDialogBuilder(activity)
        .setManager(activity.getDialogManager3())
        .setMessage("你还有题目未完成，确定交卷吗？")
        .setListener(new AlertDialog2.AlertListener() {

          @Override
          public void onPositive() {
            // Only the positive button acts; dismissing the dialog submits nothing.
            controller.refresh();
          }
        }).build();
    dialog.show();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Only sheet types 172 and 176 are checked. An empty map, or any entry whose answer is null or
   * not answered, gives the same error text. Every other case, a null exercise or sheet included,
   * returns null, meaning no error.
   */
  public static String validateAnswers(Exercise exercise, Map<Long, UserAnswer> options) {
    if (exercise != null && exercise.getSheet() != null) {
      if (exercise.getSheet().getType() == 172
          || exercise.getSheet().getType() == 176) {
        if (CollectionUtils.isEmpty(options)) {
          return "提交答案不可为空";
        }
        for (UserAnswer option : options.values()) {
          if (option.getAnswer() == null || !option.getAnswer().isAnswered()) {
            return "提交答案不可为空";
          }
        }
      }
    }
    return null;
  }

  public final long getQuestionId(ExerciseQuestionHost controller) {
    return controller.getLayoutHelper().getQuestionId(getCurrentIndex());
  }

  /**
   * Builds each page on demand from the controller's layout helper, which also gives the page
   * count.
   */
  public static class QuestionPagerAdapter extends CachedFragmentPagerAdapter {
    public ExerciseQuestionHost controller;

    public QuestionPagerAdapter(FragmentManager fm, ExerciseQuestionHost controller) {
      super(fm);
      this.controller = controller;
    }

    @Override
    public Fragment getItem(int i) {
      ChapterQuestionSuite suite = controller.getLayoutHelper();
      if (suite.isChapter(i)) {
        return ChapterFragment.newInstance(suite.getChapter(i));
      }
      Long questionId = suite.getQuestionId(i);
      String keypath = controller.getExercise().sheet.name;
      Question question = controller.getQuestion(questionId);
      if(question.type == 93){
        return LegacyExamineQuestionFragment.newInstance(questionId, keypath);
      }else if (SKetchQuestionFragment.isSketchQuestion(question)) {
        BaseQuestionFragment fragment = SKetchQuestionFragment.newInstance(questionId, keypath);
        fragment.setInteractive(controller.getExercise() == null || (!controller.getExercise().isSubmitted()));
        return fragment;
      } else if (KeyWordWritingFragment.isWritingQuestion(controller.getExercise().getSheet(), question)) {
        BaseQuestionFragment fragment = KeyWordWritingFragment.newInstance(questionId, keypath);
        fragment.setInteractive(controller.getExercise() == null || (!controller.getExercise().isSubmitted()));
        return fragment;
      }else if(LinkUpFragment.isLinkUpType(question)){
        BaseQuestionFragment fragment = LinkUpFragment.newInstance(questionId, keypath);
        fragment.setInteractive(controller.getExercise() == null || (!controller.getExercise().isSubmitted()));
        return fragment;
      }else if (QuestionTypes.isLegacyType(question.type)) {
        return BaseWritingFragment.newInstance(questionId, keypath);
      } else {
        return BaseUnSupportFragment.newInstance(questionId, keypath);
      }
    }

    @Override
    public int getCount() {
      return controller.getLayoutHelper().getCount();
    }
  }
}
