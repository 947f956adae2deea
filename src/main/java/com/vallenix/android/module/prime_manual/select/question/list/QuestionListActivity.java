/*
 * Shows a paged list of questions in one category, with the category name as the title. onCreate
 * builds a QuestionListViewModel from the course and category. It then builds a
 * QuestionListAdapter3 that receives the view model's setLoading, the course, the lecture and the
 * category's ptype. The PagingView helper binds to the content root and loads the first page.
 */
package com.vallenix.android.module.prime_manual.select.question.list;

import android.os.Bundle;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.prime_manual.R;
import com.vallenix.android.module.shenlun.questions.ShenlunCategory;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestion;
import com.vallenix.android.module.shenlun.questions.ShenlunQuestionViewHolder;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.QuestionListAdapter3;

@Route("/{tiCourse}/prime/{lectureId}/question/list")
public class QuestionListActivity extends BaseActivity {
    public PagingView<ShenlunQuestion, Integer, ShenlunQuestionViewHolder> pagingHelper = new PagingView<>();

    @PathVariable
    public String tiCourse;
    @PathVariable
    public long lectureId;
    @RequestParam
    public ShenlunCategory shenlunCategory;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.prime_manual_question_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shenlunCategory is dereferenced without a check, so the route must always pass it.
        titleBar.setTitle(shenlunCategory.getName());
        QuestionListViewModel viewModel = new QuestionListViewModel(tiCourse, shenlunCategory);
        // The adapter gets only the ptype, while the view model filters on both type and ptype.
        QuestionListAdapter3 adapter = new QuestionListAdapter3(
                viewModel::setLoading,
                tiCourse,
                lectureId,
                shenlunCategory.getPtype());
        pagingHelper.bindViews(findViewById(android.R.id.content));
        pagingHelper.bindAdapterAndLoad(this, viewModel, adapter);
    }
}
